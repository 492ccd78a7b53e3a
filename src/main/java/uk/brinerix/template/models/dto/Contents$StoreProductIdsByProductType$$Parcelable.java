/*
 * Turns a StoreProductIdsByProductType into a run of ints and strings on an Android Parcel and
 * builds it back. write() emits a key from the IdentityCollection, then productType, then the list
 * size, then each StoreProductIds through StoreProductIds$$Parcelable with the same collection.
 * read() walks the same sequence, so a product shared by two groups in one parcel comes back as
 * one object.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for StoreProductIdsByProductType. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class Contents$StoreProductIdsByProductType$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType> {
    private uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType object$$2;
    /**
     * Android calls CREATOR to rebuild the wrapper. Each rebuild starts a fresh
     * IdentityCollection, so keys only resolve within the parcel being read.
     */
    public static final Creator<Contents$StoreProductIdsByProductType$$Parcelable> CREATOR = new Creator<Contents$StoreProductIdsByProductType$$Parcelable>() {

        @Override
        public Contents$StoreProductIdsByProductType$$Parcelable createFromParcel(Parcel source$$1) {
            return new Contents$StoreProductIdsByProductType$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public Contents$StoreProductIdsByProductType$$Parcelable[] newArray(int size$$0) {
            return new Contents$StoreProductIdsByProductType$$Parcelable[size$$0];
        }
    };

    public Contents$StoreProductIdsByProductType$$Parcelable(uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        // A new IdentityCollection per call keeps the shared-instance keys local to this one
        // parcel.
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        // getKey gives -1 for an object this collection has not registered yet. Only that case
        // writes the fields.
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            // put registers the object and returns its new key. The key goes out first so read()
            // can tell a full record from a back-reference.
            destination$$1.writeInt(identityMap.put(object$$5));
            destination$$1.writeString(object$$5.productType);
            if (object$$5.storeProductIdsList == null) {
                // -1 marks a null list, which keeps it apart from an empty list: that one writes
                // size 0 and no items.
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.storeProductIdsList.size());
                for (uk.brinerix.template.models.dto.StoreProductIds item$$43 : object$$5.storeProductIdsList) {
                    uk.brinerix.template.models.dto.StoreProductIds$$Parcelable.write(item$$43, destination$$1, flags$$1, identityMap);
                }
            }
        } else {
            // This object was already written in this parcel, so only its key goes out. A group
            // first written as key 3 appears a second time as just the int 3.
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            if (identityMap.isReserved(key$$0$$)) {
                // A known key that is still only reserved has no finished object behind it.
                // Reading stops with this exception rather than hand out a half-built group.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType) identityMap.get(key$$0$$));
        } else {
            // Reserves a slot and registers the empty object before any field is read. Fields then
            // follow in write() order: productType, list size, items.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType object$$0 = new uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType();
            identityMap.put(key$$0, object$$0);
            object$$0.productType = source$$0.readString();
            int size$$44 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.StoreProductIds> list$$45 = null;
            // A size of -1 leaves the list null, replacing the empty ArrayList the no-argument
            // constructor made. Size 0 gives an empty list.
            if (size$$44 >= 0) {
                list$$45 = new java.util.ArrayList<uk.brinerix.template.models.dto.StoreProductIds>(size$$44);
                for (int i$$46 = 0; i$$46 < size$$44; i$$46++) {
                    list$$45.add(uk.brinerix.template.models.dto.StoreProductIds$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.storeProductIdsList = list$$45;
            // Registers the finished group under the key read from the parcel, so a later
            // back-reference with that key returns this same object.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
