/*
 * Carries an Images instance through an Android Parcel by reducing each nested Image to its URL
 * string. write() emits an identity key, the poster URL and the wide-banner URL. read() takes back
 * the same three values and rebuilds each Image with the one-argument constructor, and CREATOR and
 * writeToParcel start a fresh identity map each time.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Images. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class Images$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images> {
    private uk.brinerix.template.models.dto.Images object$$2;
    public static final Creator<Images$$Parcelable> CREATOR = new Creator<Images$$Parcelable>() {

        @Override
        public Images$$Parcelable createFromParcel(Parcel source$$1) {
            return new Images$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public Images$$Parcelable[] newArray(int size$$0) {
            return new Images$$Parcelable[size$$0];
        }
    };

    public Images$$Parcelable(uk.brinerix.template.models.dto.Images object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    /**
     * An Images already written in this pass is emitted as its key alone; a new one gets a key
     * from put, followed by its two URLs.
     */
    public static void write(uk.brinerix.template.models.dto.Images object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            destination$$1.writeInt(identityMap.put(object$$5));
            // A missing Image is written as a null string and comes back as a null reference. For
            // example, a poster with url "a" and no wide banner writes the key, then "a", then
            // null.
            destination$$1.writeString(object$$5.poster == null ? null : object$$5.poster.getUrl());
            destination$$1.writeString(object$$5.wideBanner == null ? null : object$$5.wideBanner.getUrl());
        } else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Images getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.Images read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            if (identityMap.isReserved(key$$0$$)) {
                // A key still marked reserved belongs to an Images whose reading has not finished,
                // so reading aborts.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.Images) identityMap.get(key$$0$$));
        } else {
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.Images object$$0 = new uk.brinerix.template.models.dto.Images();
            identityMap.put(key$$0, object$$0);
            String poster$$0 = source$$0.readString();
            // Each poster and banner is rebuilt as a new Image, and the nested images take no part
            // in the identity map. Two Images that shared one Image object before parcelling
            // therefore hold separate copies afterwards.
            object$$0.poster = poster$$0 == null ? null : new Image(poster$$0);
            String wideBanner$$0 = source$$0.readString();
            object$$0.wideBanner = wideBanner$$0 == null ? null : new Image(wideBanner$$0);
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
