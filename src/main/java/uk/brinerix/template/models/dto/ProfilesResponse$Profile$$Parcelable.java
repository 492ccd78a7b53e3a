/*
 * Writes a Profile into an Android Parcel and reads it back in the same field sequence. Each
 * record opens with an identity key from the shared IdentityCollection, so a profile, avatar or
 * image that appears twice in one parcel is written once and restored as one object. The avatar
 * and image are handed to their own wrappers with that same collection. The dummy flag and
 * nameContentDescription are written as well.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Profile. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class ProfilesResponse$Profile$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.ProfilesResponse.Profile> {
    private uk.brinerix.template.models.dto.ProfilesResponse.Profile object$$2;
    /**
     * Every rebuild starts with an empty IdentityCollection, so keys are only meaningful inside
     * one parcel.
     */
    public static final Creator<ProfilesResponse$Profile$$Parcelable> CREATOR = new Creator<ProfilesResponse$Profile$$Parcelable>() {

        @Override
        public ProfilesResponse$Profile$$Parcelable createFromParcel(Parcel source$$1) {
            return new ProfilesResponse$Profile$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public ProfilesResponse$Profile$$Parcelable[] newArray(int size$$0) {
            return new ProfilesResponse$Profile$$Parcelable[size$$0];
        }
    };

    public ProfilesResponse$Profile$$Parcelable(uk.brinerix.template.models.dto.ProfilesResponse.Profile object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.ProfilesResponse.Profile object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        // -1 marks a profile not yet written into this parcel; otherwise only its earlier key is
        // written.
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            // The key goes before the fields so read() can decide whether to build a new object or
            // return one already built.
            destination$$1.writeInt(identityMap.put(object$$5));
            destination$$1.writeInt(object$$5.id);
            destination$$1.writeString(object$$5.token);
            destination$$1.writeString(object$$5.name);
            destination$$1.writeString(object$$5.email);
            // master is written as a plain int, so any value round-trips, not only 0 and 1.
            destination$$1.writeInt(object$$5.master);
            // Nested objects share identityMap, so an avatar or image already written elsewhere in
            // this parcel is written as its key only.
            uk.brinerix.template.models.dto.AvatarsResponse$Avatar$$Parcelable.write(object$$5.avatar, destination$$1, flags$$1, identityMap);
            uk.brinerix.template.models.dto.Image$$Parcelable.write(object$$5.image, destination$$1, flags$$1, identityMap);
            // The boolean travels as an int: true becomes 1 and false becomes 0, and read() maps
            // only 1 back to true.
            destination$$1.writeInt(object$$5.dummy ? 1 : 0);
            destination$$1.writeString(object$$5.nameContentDescription);
        } else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.ProfilesResponse.Profile getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.ProfilesResponse.Profile read(Parcel source$$0, IdentityCollection identityMap) {
        // The first int is either a new key followed by a full record or the key of a profile read
        // earlier in this parcel.
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            if (identityMap.isReserved(key$$0$$)) {
                // A key that is known but only reserved belongs to a profile still being read, so
                // there is no finished object to return.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.ProfilesResponse.Profile) identityMap.get(key$$0$$));
        } else {
            // The empty profile is registered under a reserved key before its fields are read.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.ProfilesResponse.Profile object$$0 = new uk.brinerix.template.models.dto.ProfilesResponse.Profile();
            identityMap.put(key$$0, object$$0);
            // The reads must follow write() exactly in order and type; swapping, for example,
            // token and name would silently exchange their values.
            object$$0.id = source$$0.readInt();
            object$$0.token = source$$0.readString();
            object$$0.name = source$$0.readString();
            object$$0.email = source$$0.readString();
            object$$0.master = source$$0.readInt();
            object$$0.avatar = uk.brinerix.template.models.dto.AvatarsResponse$Avatar$$Parcelable.read(source$$0, identityMap);
            object$$0.image = uk.brinerix.template.models.dto.Image$$Parcelable.read(source$$0, identityMap);
            // Any value other than 1 reads back as false.
            object$$0.dummy = source$$0.readInt() == 1;
            object$$0.nameContentDescription = source$$0.readString();
            // Only once every field is set is the profile stored under the key from the parcel, so
            // later back-references return this object.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
