/*
 * Carries a GenericSubscription through an Android Parcel. writeToParcel and CREATOR each start a
 * fresh identity map and hand off to the static write() and read(). write() emits an int key and
 * then the plan id, name, interval, headline and formatted price as strings, and read() consumes
 * that same sequence.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for GenericSubscription. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class GenericSubscription$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.GenericSubscription> {
    private uk.brinerix.template.models.dto.GenericSubscription object$$2;
    public static final Creator<GenericSubscription$$Parcelable> CREATOR = new Creator<GenericSubscription$$Parcelable>() {

        @Override
        public GenericSubscription$$Parcelable createFromParcel(Parcel source$$1) {
            // A new map for each parcel means keys resolve only against objects read earlier in
            // this same parcel.
            return new GenericSubscription$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public GenericSubscription$$Parcelable[] newArray(int size$$0) {
            return new GenericSubscription$$Parcelable[size$$0];
        }
    };

    public GenericSubscription$$Parcelable(uk.brinerix.template.models.dto.GenericSubscription object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    /**
     * getKey gives -1 for an object not yet written in this pass, and put then assigns it a key
     * that goes ahead of its fields. An object already seen is written as its bare key, so read()
     * returns the earlier instance.
     */
    public static void write(uk.brinerix.template.models.dto.GenericSubscription object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            destination$$1.writeInt(identityMap.put(object$$5));
            // The fields go out in a fixed order, so adding, removing or reordering one here needs
            // the same change in read().
            destination$$1.writeString(object$$5.planId);
            destination$$1.writeString(object$$5.planName);
            destination$$1.writeString(object$$5.planInterval);
            destination$$1.writeString(object$$5.headline);
            destination$$1.writeString(object$$5.formattedPrice);
        } else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.GenericSubscription getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.GenericSubscription read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            // A key still marked reserved belongs to an object whose reading has not finished, so
            // meeting it again is a loop that read() cannot resolve.
            if (identityMap.isReserved(key$$0$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.GenericSubscription) identityMap.get(key$$0$$));
        } else {
            // The object is stored under a reserved key before its fields are read, and afterwards
            // under the key taken from the parcel, so later references to that key get this same
            // instance.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.GenericSubscription object$$0 = new uk.brinerix.template.models.dto.GenericSubscription();
            identityMap.put(key$$0, object$$0);
            object$$0.planId = source$$0.readString();
            object$$0.planName = source$$0.readString();
            object$$0.planInterval = source$$0.readString();
            object$$0.headline = source$$0.readString();
            object$$0.formattedPrice = source$$0.readString();
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
