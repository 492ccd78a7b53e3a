/*
 * Moves an AssetEntitlementResponse across an Android Parcel as an identity key followed by its
 * Data list. Each list element is handed to the Data wrapper's static write and read along with
 * the same IdentityCollection. The CREATOR and writeToParcel each start a fresh
 * IdentityCollection, so keys are shared only within one parcel pass. getParcel hands back the
 * instance that was passed to the constructor or rebuilt by the CREATOR.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AssetEntitlementResponse. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class AssetEntitlementResponse$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetEntitlementResponse> {
    private uk.brinerix.template.models.dto.AssetEntitlementResponse object$$2;
    public static final Creator<AssetEntitlementResponse$$Parcelable> CREATOR = new Creator<AssetEntitlementResponse$$Parcelable>() {

        @Override
        public AssetEntitlementResponse$$Parcelable createFromParcel(Parcel source$$1) {
            // Rebuilds the whole object graph with a new key table, then wraps the result so the
            // caller can unwrap it through getParcel.
            return new AssetEntitlementResponse$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public AssetEntitlementResponse$$Parcelable[] newArray(int size$$0) {
            return new AssetEntitlementResponse$$Parcelable[size$$0];
        }
    };

    public AssetEntitlementResponse$$Parcelable(uk.brinerix.template.models.dto.AssetEntitlementResponse object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.AssetEntitlementResponse object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        // A key of -1 means this instance has not yet been written in this pass, so its fields
        // follow. Otherwise only the earlier key is written, and read returns the object it
        // already built.
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            destination$$1.writeInt(identityMap.put(object$$5));
            if (object$$5.data == null) {
                // Size -1 marks a null list so read can restore null. An empty list writes 0 and
                // comes back empty, not null.
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.data.size());
                for (uk.brinerix.template.models.dto.AssetEntitlementResponse.Data item$$78 : object$$5.data) {
                    // Every element shares this identityMap, so a Data instance listed twice is
                    // written in full once and as a bare key the second time.
                    uk.brinerix.template.models.dto.AssetEntitlementResponse$Data$$Parcelable.write(item$$78, destination$$1, flags$$1, identityMap);
                }
            }
        } else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are placed in the parcel.
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.AssetEntitlementResponse getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.AssetEntitlementResponse read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            if (identityMap.isReserved(key$$0$$)) {
                // A known key that is still only reserved belongs to an instance whose read has
                // not finished, and that reference cannot be resolved here.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.AssetEntitlementResponse) identityMap.get(key$$0$$));
        } else {
            // The new response is registered under a reserved key before its list is read, so
            // nested reads that refer back to it get this same object.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.AssetEntitlementResponse object$$0 = new uk.brinerix.template.models.dto.AssetEntitlementResponse();
            identityMap.put(key$$0, object$$0);
            int size$$79 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.AssetEntitlementResponse.Data> list$$80 = null;
            // Any negative size leaves data null. For example, a size of 2 reads two Data entries
            // in order, and 0 yields an empty ArrayList.
            if (size$$79 >= 0) {
                list$$80 = new java.util.ArrayList<uk.brinerix.template.models.dto.AssetEntitlementResponse.Data>(size$$79);
                for (int i$$81 = 0; i$$81 < size$$79; i$$81++) {
                    list$$80.add(uk.brinerix.template.models.dto.AssetEntitlementResponse$Data$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.data = list$$80;
            // Also stores the object under the key read from the stream, which later
            // back-references in the same parcel use.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
