/*
 * Carries a plan's SubscriptionData through a Parcel as an identity key, five strings, the id, the
 * list of payment gateways, the auto-renewal flag, the expiry date and the trial time. Each
 * gateway is handed to the PaymentGateways wrapper with the same IdentityCollection, so a gateway
 * instance shared within the pass is written once. Read rebuilds the fields in that same order,
 * and the list count also tells null from empty.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SubscriptionData. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class AvailableSubscriptionsResponse$SubscriptionData$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData> {
    private uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData object$$2;
    public static final Creator<AvailableSubscriptionsResponse$SubscriptionData$$Parcelable> CREATOR = new Creator<AvailableSubscriptionsResponse$SubscriptionData$$Parcelable>() {

        @Override
        public AvailableSubscriptionsResponse$SubscriptionData$$Parcelable createFromParcel(Parcel source$$1) {
            return new AvailableSubscriptionsResponse$SubscriptionData$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public AvailableSubscriptionsResponse$SubscriptionData$$Parcelable[] newArray(int size$$0) {
            return new AvailableSubscriptionsResponse$SubscriptionData$$Parcelable[size$$0];
        }
    };

    public AvailableSubscriptionsResponse$SubscriptionData$$Parcelable(uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        int key$$0$$ = identityMap.getKey(object$$5);
        // -1 from getKey means the plan has not been written in this pass; otherwise only its
        // earlier key is written and the reader returns the instance it already built.
        if (key$$0$$ == (-1)) {
            destination$$1.writeInt(identityMap.put(object$$5));
            destination$$1.writeString(object$$5.planId);
            destination$$1.writeString(object$$5.planName);
            destination$$1.writeString(object$$5.planInterval);
            destination$$1.writeString(object$$5.headline);
            destination$$1.writeString(object$$5.formattedPrice);
            // The id sits between formattedPrice and the gateway count, and read takes them in the
            // same sequence, so types must match as well: readInt here, readLong for expiryDate.
            destination$$1.writeInt(object$$5.id);
            // A null list writes -1 alone; a list of three gateways writes 3 followed by three
            // PaymentGateways records, each a key and, when first seen, its two strings.
            if (object$$5.paymentGateways == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.paymentGateways.size());
                for (uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways item$$57 : object$$5.paymentGateways) {
                    uk.brinerix.template.models.dto.AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.write(item$$57, destination$$1, flags$$1, identityMap);
                }
            }
            // The flag travels as an int: true as 1, false as 0.
            destination$$1.writeInt(object$$5.autoRenewal ? 1 : 0);
            destination$$1.writeLong(object$$5.expiryDate);
            destination$$1.writeInt(object$$5.trialTime);
        } else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            if (identityMap.isReserved(key$$0$$)) {
                // A reserved key with no object behind it marks an instance still being built, so
                // the read cannot continue.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData) identityMap.get(key$$0$$));
        } else {
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData object$$0 = new uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData();
            // Putting the empty plan under a reserved key before its fields are read lets a nested
            // reference to it resolve during the gateway reads.
            identityMap.put(key$$0, object$$0);
            object$$0.planId = source$$0.readString();
            object$$0.planName = source$$0.readString();
            object$$0.planInterval = source$$0.readString();
            object$$0.headline = source$$0.readString();
            object$$0.formattedPrice = source$$0.readString();
            object$$0.id = source$$0.readInt();
            int size$$58 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways> list$$59 = null;
            // A negative count, normally the -1 written for null, leaves the list null; a count of
            // 0 gives an empty list.
            if (size$$58 >= 0) {
                list$$59 = new java.util.ArrayList<uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways>(size$$58);
                for (int i$$60 = 0; i$$60 < size$$58; i$$60++) {
                    list$$59.add(uk.brinerix.template.models.dto.AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.paymentGateways = list$$59;
            // Only 1 reads as true; any other int reads as false.
            object$$0.autoRenewal = source$$0.readInt() == 1;
            object$$0.expiryDate = source$$0.readLong();
            object$$0.trialTime = source$$0.readInt();
            // The put under the key from the parcel lets later occurrences of that key in the same
            // read return this plan.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
