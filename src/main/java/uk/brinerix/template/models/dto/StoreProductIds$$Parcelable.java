/*
 * Converts a StoreProductIds to and from an Android Parcel field by field, and nests each payment
 * gateway through that type's own wrapper. The static write and read take the identity map as a
 * parameter, so one map can be shared across nested objects. writeToParcel and CREATOR each start
 * a fresh map, so shared instances are only recognised within a single parcel.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for StoreProductIds. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class StoreProductIds$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.StoreProductIds> {
    /**
     * The wrapped instance: writeToParcel serialises it and getParcel returns it.
     */
    private uk.brinerix.template.models.dto.StoreProductIds object$$2;
    public static final Creator<StoreProductIds$$Parcelable> CREATOR = new Creator<StoreProductIds$$Parcelable>() {

        @Override
        public StoreProductIds$$Parcelable createFromParcel(Parcel source$$1) {
            // Each top-level read gets its own empty identity map, matching the fresh one
            // writeToParcel starts with.
            return new StoreProductIds$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public StoreProductIds$$Parcelable[] newArray(int size$$0) {
            return new StoreProductIds$$Parcelable[size$$0];
        }
    };

    public StoreProductIds$$Parcelable(uk.brinerix.template.models.dto.StoreProductIds object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    /**
     * Writes either a new key followed by every field, or only the existing key for an instance
     * already written into this parcel; read tells the two apart by whether it already holds that
     * key.
     */
    public static void write(uk.brinerix.template.models.dto.StoreProductIds object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            // put registers the instance and returns its new key, and that key must come first so
            // read can look it up before any fields.
            destination$$1.writeInt(identityMap.put(object$$5));
            // These seven values must be read back in exactly this order; each Parcel call
            // consumes the next slot, so swapping two writes silently puts values into the wrong
            // fields. The Parcel string calls also carry null strings.
            destination$$1.writeInt(object$$5.id);
            destination$$1.writeString(object$$5.productId);
            destination$$1.writeString(object$$5.productType);
            destination$$1.writeString(object$$5.productName);
            destination$$1.writeFloat(object$$5.price);
            destination$$1.writeString(object$$5.currency);
            destination$$1.writeString(object$$5.productInterval);
            // A null list is written as size -1 and an empty list as 0, so read can restore null
            // and empty as different values; two gateways write 2 and then each gateway's own
            // record.
            if (object$$5.paymentGateways == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.paymentGateways.size());
                for (uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways item$$65 : object$$5.paymentGateways) {
                    // Sharing the identity map means a gateway object referenced twice in this
                    // parcel is written in full once.
                    uk.brinerix.template.models.dto.AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.write(item$$65, destination$$1, flags$$1, identityMap);
                }
            }
        } else {
            // Only the key is written: the reader returns the object it already built for this key
            // earlier in the same parcel.
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.StoreProductIds getParcel() {
        return object$$2;
    }

    /**
     * Reads a key, then either returns the object already built for it or builds a new one from
     * the following fields in write order.
     */
    public static uk.brinerix.template.models.dto.StoreProductIds read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            if (identityMap.isReserved(key$$0$$)) {
                // A reserved key means this instance is still being built further up the call
                // chain, so no finished object exists to return.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.StoreProductIds) identityMap.get(key$$0$$));
        } else {
            // Reserving before the fields are read marks the instance as under construction for
            // the check above.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.StoreProductIds object$$0 = new uk.brinerix.template.models.dto.StoreProductIds();
            identityMap.put(key$$0, object$$0);
            object$$0.id = source$$0.readInt();
            object$$0.productId = source$$0.readString();
            object$$0.productType = source$$0.readString();
            object$$0.productName = source$$0.readString();
            object$$0.price = source$$0.readFloat();
            object$$0.currency = source$$0.readString();
            object$$0.productInterval = source$$0.readString();
            int size$$66 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways> list$$67 = null;
            // A negative size is write's null marker and leaves the list null; 0 gives an empty
            // ArrayList.
            if (size$$66 >= 0) {
                list$$67 = new java.util.ArrayList<uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways>(size$$66);
                for (int i$$68 = 0; i$$68 < size$$66; i$$68++) {
                    list$$67.add(uk.brinerix.template.models.dto.AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.paymentGateways = list$$67;
            // Registered again under the key read from the parcel, so later references carrying
            // that key resolve to this same object.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
