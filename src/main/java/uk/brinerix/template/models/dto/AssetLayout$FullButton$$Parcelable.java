/*
 * Parcels an AssetLayout.FullButton as an identity key, five strings and one boolean stored as an
 * int. ButtonsPositioning's wrapper calls write and read for each list element and passes its
 * shared IdentityCollection. The standalone CREATOR and writeToParcel start a new one. Because the
 * Parcel keeps no field names, the reads in read must mirror the writes field by field.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for FullButton. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class AssetLayout$FullButton$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetLayout.FullButton> {
    private uk.brinerix.template.models.dto.AssetLayout.FullButton object$$2;
    public static final Creator<AssetLayout$FullButton$$Parcelable> CREATOR = new Creator<AssetLayout$FullButton$$Parcelable>() {

        @Override
        public AssetLayout$FullButton$$Parcelable createFromParcel(Parcel source$$1) {
            // A new IdentityCollection scopes back-references to this parcel alone.
            return new AssetLayout$FullButton$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public AssetLayout$FullButton$$Parcelable[] newArray(int size$$0) {
            return new AssetLayout$FullButton$$Parcelable[size$$0];
        }
    };

    public AssetLayout$FullButton$$Parcelable(uk.brinerix.template.models.dto.AssetLayout.FullButton object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.AssetLayout.FullButton object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        // -1 means the button is being written for the first time in this pass. A repeated button
        // writes only its existing key.
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            destination$$1.writeInt(identityMap.put(object$$5));
            // Strings go out in the sequence action, title, onImage, offImage, originalTitle, and
            // read assigns them in that same sequence.
            destination$$1.writeString(object$$5.action);
            destination$$1.writeString(object$$5.title);
            destination$$1.writeString(object$$5.onImage);
            destination$$1.writeString(object$$5.offImage);
            destination$$1.writeString(object$$5.originalTitle);
            // useOnImage is written as 1 for true and 0 for false.
            destination$$1.writeInt(object$$5.useOnImage ? 1 : 0);
        } else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        // 0 since no file descriptors are included.
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.AssetLayout.FullButton getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.AssetLayout.FullButton read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            // A reserved key with no finished object behind it means the stream refers to a button
            // still under construction, so reading fails.
            if (identityMap.isReserved(key$$0$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.AssetLayout.FullButton) identityMap.get(key$$0$$));
        } else {
            // The button is registered under a reserved key first, keeping key numbering aligned
            // with the order write assigned them.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.AssetLayout.FullButton object$$0 = new uk.brinerix.template.models.dto.AssetLayout.FullButton();
            identityMap.put(key$$0, object$$0);
            // Five string reads follow, in the same order as in write. Shifting any one of them
            // would put its value into the wrong field.
            object$$0.action = source$$0.readString();
            object$$0.title = source$$0.readString();
            object$$0.onImage = source$$0.readString();
            object$$0.offImage = source$$0.readString();
            object$$0.originalTitle = source$$0.readString();
            // Only the int 1 becomes true. For example, a stored 0 gives false.
            object$$0.useOnImage = source$$0.readInt() == 1;
            // Registers the button under the stream key too, so a later back-reference returns
            // this object.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
