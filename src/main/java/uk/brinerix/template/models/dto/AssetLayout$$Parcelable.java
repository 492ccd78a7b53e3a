/*
 * Serializes an AssetLayout into a Parcel and rebuilds it, covering its strings, int and boolean
 * fields directly. Its image, background and buttons-positioning fields are delegated to the
 * matching nested wrappers' static write and read. One IdentityCollection travels through all
 * these calls, so shared sub-objects keep their identity. The fields must be read in the same
 * sequence they are written, because the Parcel stores no field names.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AssetLayout. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class AssetLayout$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetLayout> {
    private uk.brinerix.template.models.dto.AssetLayout object$$2;
    public static final Creator<AssetLayout$$Parcelable> CREATOR = new Creator<AssetLayout$$Parcelable>() {

        @Override
        public AssetLayout$$Parcelable createFromParcel(Parcel source$$1) {
            // A fresh IdentityCollection here means back-references resolve only within this one
            // parcel.
            return new AssetLayout$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public AssetLayout$$Parcelable[] newArray(int size$$0) {
            return new AssetLayout$$Parcelable[size$$0];
        }
    };

    public AssetLayout$$Parcelable(uk.brinerix.template.models.dto.AssetLayout object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.AssetLayout object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        int key$$0$$ = identityMap.getKey(object$$5);
        // -1 means the layout is new to this pass, so a fresh key and every field follow. A repeat
        // writes only its old key.
        if (key$$0$$ == (-1)) {
            destination$$1.writeInt(identityMap.put(object$$5));
            destination$$1.writeString(object$$5.screenType);
            // Image and Background write their own key first, so a shared or null-safe handling of
            // these sub-objects is decided inside those wrappers, not here.
            uk.brinerix.template.models.dto.AssetLayout$Image$$Parcelable.write(object$$5.image, destination$$1, flags$$1, identityMap);
            uk.brinerix.template.models.dto.AssetLayout$Background$$Parcelable.write(object$$5.background, destination$$1, flags$$1, identityMap);
            // expandEpisodeCell is stored as an int, and read takes it back with readInt at the
            // same position.
            destination$$1.writeInt(object$$5.expandEpisodeCell);
            destination$$1.writeString(object$$5.seasonSelectionType);
            // The boolean is packed as 1 or 0 because the stream is written with the int API.
            destination$$1.writeInt(object$$5.hideSeasonsIfOne ? 1 : 0);
            // Buttons positioning is written last, and read handles it last as well.
            uk.brinerix.template.models.dto.AssetLayout$ButtonsPositioning$$Parcelable.write(object$$5.buttonsPositioning, destination$$1, flags$$1, identityMap);
        } else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.AssetLayout getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.AssetLayout read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            if (identityMap.isReserved(key$$0$$)) {
                // A reserved, unfilled key means the stream referred to a layout that is still
                // being built, so deserialization cannot continue.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.AssetLayout) identityMap.get(key$$0$$));
        } else {
            // The layout is put under a reserved key before its nested objects are read, so any of
            // them that refer back to it get this instance.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.AssetLayout object$$0 = new uk.brinerix.template.models.dto.AssetLayout();
            identityMap.put(key$$0, object$$0);
            // Each read below matches a write above in the same position: string, Image,
            // Background, int, string, boolean int, then ButtonsPositioning.
            object$$0.screenType = source$$0.readString();
            object$$0.image = uk.brinerix.template.models.dto.AssetLayout$Image$$Parcelable.read(source$$0, identityMap);
            object$$0.background = uk.brinerix.template.models.dto.AssetLayout$Background$$Parcelable.read(source$$0, identityMap);
            object$$0.expandEpisodeCell = source$$0.readInt();
            object$$0.seasonSelectionType = source$$0.readString();
            // Only 1 counts as true, so any other stored int becomes false.
            object$$0.hideSeasonsIfOne = source$$0.readInt() == 1;
            object$$0.buttonsPositioning = uk.brinerix.template.models.dto.AssetLayout$ButtonsPositioning$$Parcelable.read(source$$0, identityMap);
            // Also registers the layout under the key from the stream for later back-references.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
