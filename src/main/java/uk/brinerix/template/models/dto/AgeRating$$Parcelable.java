/*
 * Lets an AgeRating travel through an Android Parcel. write emits an identity key and then the
 * fields, and read consumes them in exactly the same order. An IdentityCollection shared across
 * one write or one read records each instance already handled. A second occurrence of the same
 * object is therefore written as its key alone, and on reading it resolves back to the same
 * instance. The nested image is handed to Image$$Parcelable with the same collection, so
 * identities stay consistent across both types.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AgeRating$$Parcelable implements Parcelable, ParcelWrapper<AgeRating> {
    private AgeRating ageRating;
    /**
     * Each createFromParcel starts a fresh IdentityCollection, so keys from one unparcelling are
     * never reused in another.
     */
    public static final Creator<AgeRating$$Parcelable> CREATOR = new Creator<AgeRating$$Parcelable>() {

        @Override
        public uk.brinerix.template.models.dto.AgeRating$$Parcelable createFromParcel(Parcel source$$1) {
            return new uk.brinerix.template.models.dto.AgeRating$$Parcelable(uk.brinerix.template.models.dto.AgeRating$$Parcelable.read(source$$1, new IdentityCollection()));
        }

        @Override
        public uk.brinerix.template.models.dto.AgeRating$$Parcelable[] newArray(int size$$0) {
            return new uk.brinerix.template.models.dto.AgeRating$$Parcelable[size$$0];
        }
    };

    public  AgeRating$$Parcelable(AgeRating ageRating$$4) {
        ageRating = ageRating$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(ageRating, destination$$0, flags$$0, new IdentityCollection());
    }

    /**
     * If getKey returns -1 the object has not been seen yet. In that case put assigns a new key,
     * which is written first, followed by the image, level, countryCode, name, isSelected as 1 or
     * 0, and id. Otherwise only the existing key is written. Any change to this field order must
     * also be made in read.
     */
    public static void write(AgeRating ageRating$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap ) {
        int key$$0$$ = identityMap.getKey(ageRating$$5);
        if (key$$0$$ == (-1)) {
            destination$$1.writeInt(identityMap.put(ageRating$$5));
            uk.brinerix.template.models.dto.Image$$Parcelable.write(ageRating$$5.image, destination$$1, flags$$1, identityMap);
            destination$$1.writeInt(ageRating$$5.level);
            destination$$1.writeString(ageRating$$5.countryCode);
            destination$$1.writeString(ageRating$$5.name);
            destination$$1.writeInt(ageRating$$5.isSelected ? 1 : 0);
            destination$$1.writeInt(ageRating$$5.id);
        }
        else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AgeRating getParcel() {
        return ageRating;
    }

    /**
     * Reads the key first. A key that is already known returns the stored instance. A known key
     * that is still only reserved means this object is being built further up the same read, so an
     * exception is thrown. A new key causes a fresh object to be built field by field.
     */
    public static AgeRating read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        uk.brinerix.template.models.dto.AgeRating ageRating$$0;
        if (identityMap.containsKey(key$$0$$)) {
            if (identityMap.isReserved(key$$0$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            ageRating$$0 = ((AgeRating) identityMap.get(key$$0$$));
            return ageRating$$0;
        }
        else {
            int key$$0 = identityMap.reserve();
            ageRating$$0 = new uk.brinerix.template.models.dto.AgeRating();
            // The object is registered under the reserved key before its image is read. Any
            // reference back to it met during that nested read then finds it instead of starting
            // another copy.
            identityMap.put(key$$0, ageRating$$0);
            ageRating$$0.image = uk.brinerix.template.models.dto.Image$$Parcelable.read(source$$0, identityMap);
            ageRating$$0.level = source$$0.readInt();
            ageRating$$0.countryCode = source$$0.readString();
            ageRating$$0.name = source$$0.readString();
            // Only 1 reads as true, which mirrors the 1 or 0 written in write.
            ageRating$$0.isSelected = source$$0.readInt() == 1;
            ageRating$$0.id = source$$0.readInt();
            // Also registers the object under the key read from the stream, so later references
            // that use that key return this same instance.
            identityMap.put(key$$0$$, ageRating$$0);
            return ageRating$$0;
        }
    }
}
