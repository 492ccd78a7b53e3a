/*
 * Carries an AssetScreen through a Parcel as an identity key, its layout through the AssetLayout
 * wrapper, then its blocks as a count followed by one Blocks record per item. The same
 * IdentityCollection passes down into the layout and every block, so instances repeated inside the
 * screen can be recognised within one pass.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AssetScreen. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class AssetScreen$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetScreen> {
    private uk.brinerix.template.models.dto.AssetScreen object$$2;
    public static final Creator<AssetScreen$$Parcelable> CREATOR = new Creator<AssetScreen$$Parcelable>() {

        @Override
        public AssetScreen$$Parcelable createFromParcel(Parcel source$$1) {
            return new AssetScreen$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public AssetScreen$$Parcelable[] newArray(int size$$0) {
            return new AssetScreen$$Parcelable[size$$0];
        }
    };

    public AssetScreen$$Parcelable(uk.brinerix.template.models.dto.AssetScreen object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.AssetScreen object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        int key$$0$$ = identityMap.getKey(object$$5);
        // -1 from getKey means this screen is new in this pass, so it gets a key and its fields;
        // otherwise the earlier key alone lets read return the screen it already built.
        if (key$$0$$ == (-1)) {
            destination$$1.writeInt(identityMap.put(object$$5));
            uk.brinerix.template.models.dto.AssetLayout$$Parcelable.write(object$$5.layout, destination$$1, flags$$1, identityMap);
            // The count doubles as a null marker: a null list writes -1 and nothing more, an empty
            // list writes 0, and a list of two writes 2 followed by two Blocks records.
            if (object$$5.blocks == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.blocks.size());
                for (uk.brinerix.template.models.dto.Blocks item$$82 : object$$5.blocks) {
                    uk.brinerix.template.models.dto.Blocks$$Parcelable.write(item$$82, destination$$1, flags$$1, identityMap);
                }
            }
        } else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.AssetScreen getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.AssetScreen read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            // A reserved key with no object behind it marks an instance still being built, so
            // reading cannot go on and throws.
            if (identityMap.isReserved(key$$0$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.AssetScreen) identityMap.get(key$$0$$));
        } else {
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.AssetScreen object$$0 = new uk.brinerix.template.models.dto.AssetScreen();
            identityMap.put(key$$0, object$$0);
            // The layout is read before the blocks to mirror write, so the list count is the int
            // that follows the layout's bytes.
            object$$0.layout = uk.brinerix.template.models.dto.AssetLayout$$Parcelable.read(source$$0, identityMap);
            int size$$83 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.Blocks> list$$84 = null;
            // Any negative count, normally the -1 written for null, leaves the field null, so null
            // and empty lists keep their difference after the round trip.
            if (size$$83 >= 0) {
                list$$84 = new java.util.ArrayList<uk.brinerix.template.models.dto.Blocks>(size$$83);
                for (int i$$85 = 0; i$$85 < size$$83; i$$85++) {
                    list$$84.add(uk.brinerix.template.models.dto.Blocks$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.blocks = list$$84;
            // The final put under the key from the parcel lets any later occurrence of that key in
            // the same read return this screen.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
