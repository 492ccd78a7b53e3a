/*
 * Carries an AssetResponse.Data through a Parcel as an identity key, then its asset by way of the
 * Contents wrapper, then its screen by way of the AssetScreen wrapper. The caller's
 * IdentityCollection is handed down to both, so an object reachable from the asset and from the
 * screen can be tracked as one instance across the pass.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Data. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class AssetResponse$Data$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetResponse.Data> {
    private uk.brinerix.template.models.dto.AssetResponse.Data object$$2;
    public static final Creator<AssetResponse$Data$$Parcelable> CREATOR = new Creator<AssetResponse$Data$$Parcelable>() {

        @Override
        public AssetResponse$Data$$Parcelable createFromParcel(Parcel source$$1) {
            // Top-level entry when Android unparcels this wrapper on its own; the new collection
            // is not shared with any other parcel read.
            return new AssetResponse$Data$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public AssetResponse$Data$$Parcelable[] newArray(int size$$0) {
            return new AssetResponse$Data$$Parcelable[size$$0];
        }
    };

    public AssetResponse$Data$$Parcelable(uk.brinerix.template.models.dto.AssetResponse.Data object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.AssetResponse.Data object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        int key$$0$$ = identityMap.getKey(object$$5);
        // For an unseen instance the key is followed by both fields; for one already written only
        // its key goes out, so a Data written twice in one pass costs a single int the second
        // time.
        if (key$$0$$ == (-1)) {
            destination$$1.writeInt(identityMap.put(object$$5));
            // Read takes the asset first and the screen second, so swapping these two calls
            // without swapping the reads would feed the asset's bytes to the AssetScreen reader.
            uk.brinerix.template.models.dto.Contents$$Parcelable.write(object$$5.asset, destination$$1, flags$$1, identityMap);
            uk.brinerix.template.models.dto.AssetScreen$$Parcelable.write(object$$5.screen, destination$$1, flags$$1, identityMap);
        } else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.AssetResponse.Data getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.AssetResponse.Data read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            // A reserved key with no object yet means the Data is still under construction, so
            // there is nothing complete to return and an exception ends the read.
            if (identityMap.isReserved(key$$0$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.AssetResponse.Data) identityMap.get(key$$0$$));
        } else {
            // Storing the new Data under a reserved key before its asset and screen are read lets
            // any nested reference to it resolve; the later put under the parcel's key serves
            // repeats further on.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.AssetResponse.Data object$$0 = new uk.brinerix.template.models.dto.AssetResponse.Data();
            identityMap.put(key$$0, object$$0);
            object$$0.asset = uk.brinerix.template.models.dto.Contents$$Parcelable.read(source$$0, identityMap);
            object$$0.screen = uk.brinerix.template.models.dto.AssetScreen$$Parcelable.read(source$$0, identityMap);
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
