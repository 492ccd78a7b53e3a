/*
 * Lets a Widgets object travel through an Android Parcel, writing its scalar fields itself and
 * handing its layout, playlist and accessibility IDs to their own wrappers. The nested wrappers
 * share the same IdentityCollection, so an object reached twice within one parcel is written once
 * and later appears only as its key. read must take values in exactly the order write puts them.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs$$Parcelable;

public class Widgets$$Parcelable implements Parcelable, ParcelWrapper<Widgets> {

    private Widgets widgets$$2;

    public static final Parcelable.Creator<Widgets$$Parcelable> CREATOR = new Parcelable.Creator<Widgets$$Parcelable>() {
        public Widgets$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Widgets$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Widgets$$Parcelable[] newArray(int size) {
            return new Widgets$$Parcelable[size];
        }
    };

    public Widgets$$Parcelable(Widgets widgets$$3) {
        this.widgets$$2 = widgets$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(this.widgets$$2, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(Widgets widgets$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identityCollection$$2) {
        int identity$$2 = identityCollection$$2.getKey(widgets$$3);
        if (identity$$2 != -1) {
            parcel$$4.writeInt(identity$$2);
        } else {
            parcel$$4.writeInt(identityCollection$$2.put(widgets$$3));
            // Nested writes use the same collection, so a Layout or Playlist shared with another
            // widget in this parcel becomes a back-reference key the second time.
            Layout$$Parcelable.write(widgets$$3.layout, parcel$$4, flags$$1, identityCollection$$2);
            Playlist$$Parcelable.write(widgets$$3.playlist, parcel$$4, flags$$1, identityCollection$$2);
            parcel$$4.writeLong(widgets$$3.id);
            parcel$$4.writeInt(widgets$$3.position);
            parcel$$4.writeString(widgets$$3.type);
            parcel$$4.writeString(widgets$$3.slug);
            // The boolean goes out as 1 or 0, and read treats only 1 as true. playlistNameTitle is
            // never written, so it always reads back as false.
            parcel$$4.writeInt(widgets$$3.selected ? 1 : 0);
            WidgetAccessibilityIDs$$Parcelable.write(widgets$$3.accessibilityIDs, parcel$$4, flags$$1, identityCollection$$2);
        }
    }

    public static Widgets read(Parcel parcel$$5, IdentityCollection identityCollection$$3) {
        int identity$$3 = parcel$$5.readInt();
        if (identityCollection$$3.containsKey(identity$$3)) {
            if (identityCollection$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Widgets) identityCollection$$3.get(identity$$3);
        }
        int reservation$$0 = identityCollection$$3.reserve();
        Widgets widgets$$4 = new Widgets();
        // Registered under the reservation before the nested reads run; if one of them meets this
        // widget's key while it is still reserved, the loop check above throws.
        identityCollection$$3.put(reservation$$0, widgets$$4);
        widgets$$4.layout = Layout$$Parcelable.read(parcel$$5, identityCollection$$3);
        widgets$$4.playlist = Playlist$$Parcelable.read(parcel$$5, identityCollection$$3);
        widgets$$4.id = parcel$$5.readLong();
        widgets$$4.position = parcel$$5.readInt();
        widgets$$4.type = parcel$$5.readString();
        widgets$$4.slug = parcel$$5.readString();
        widgets$$4.selected = parcel$$5.readInt() == 1;
        widgets$$4.accessibilityIDs = WidgetAccessibilityIDs$$Parcelable.read(parcel$$5, identityCollection$$3);
        // Storing under the parcel's own key lets later back-references in this parcel return this
        // same instance.
        identityCollection$$3.put(identity$$3, widgets$$4);
        return widgets$$4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Widgets getParcel() {
        return widgets$$2;
    }

}
