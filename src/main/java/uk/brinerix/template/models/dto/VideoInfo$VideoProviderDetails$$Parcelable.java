/*
 * Lets a VideoInfo.VideoProviderDetails travel through an Android Parcel by writing and reading
 * its four string fields in one fixed order. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read, which other wrappers can also call
 * with a shared collection. Through that collection, an instance already written in the same
 * parcel is sent as just its integer key, and read returns the same object again. Keep write and
 * read in the same field order, because the parcel carries no field names.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$VideoProviderDetails$$Parcelable implements Parcelable, ParcelWrapper<VideoInfo.VideoProviderDetails> {

    private VideoInfo.VideoProviderDetails videoProviderDetails$$2;

    public static final Parcelable.Creator<VideoInfo$VideoProviderDetails$$Parcelable> CREATOR = new Parcelable.Creator<VideoInfo$VideoProviderDetails$$Parcelable>() {
        public VideoInfo$VideoProviderDetails$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new VideoInfo$VideoProviderDetails$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public VideoInfo$VideoProviderDetails$$Parcelable[] newArray(int size) {
            return new VideoInfo$VideoProviderDetails$$Parcelable[size];
        }
    };

    public VideoInfo$VideoProviderDetails$$Parcelable(VideoInfo.VideoProviderDetails videoProviderDetails$$3) {
        this.videoProviderDetails$$2 = videoProviderDetails$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(this.videoProviderDetails$$2, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(VideoInfo.VideoProviderDetails videoProviderDetails$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identityCollection$$2) {
        // getKey gives -1 when this instance has not yet been written with this collection; any
        // other value means it was, and only that key goes out.
        int identity$$2 = identityCollection$$2.getKey(videoProviderDetails$$3);
        if (identity$$2 != -1) {
            parcel$$4.writeInt(identity$$2);
        } else {
            // put assigns a new key, and it is written ahead of the fields so read can register
            // the rebuilt object under that same key.
            parcel$$4.writeInt(identityCollection$$2.put(videoProviderDetails$$3));
            parcel$$4.writeString(videoProviderDetails$$3.accountId);
            parcel$$4.writeString(videoProviderDetails$$3.policyKey);
            parcel$$4.writeString(videoProviderDetails$$3.clientId);
            parcel$$4.writeString(videoProviderDetails$$3.name);
        }
    }

    public static VideoInfo.VideoProviderDetails read(Parcel parcel$$5, IdentityCollection identityCollection$$3) {
        int identity$$3 = parcel$$5.readInt();
        if (identityCollection$$3.containsKey(identity$$3)) {
            // A reserved key belongs to an object that read is still building further up the same
            // call chain, so it cannot be handed back yet.
            if (identityCollection$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (VideoInfo.VideoProviderDetails) identityCollection$$3.get(identity$$3);
        }
        // The object is put under a reservation before any field is read, then stored under the
        // parcel's key at the end, so a later matching key in this parcel resolves to this
        // instance.
        int reservation$$0 = identityCollection$$3.reserve();
        VideoInfo.VideoProviderDetails videoProviderDetails$$4 = new VideoInfo.VideoProviderDetails();
        identityCollection$$3.put(reservation$$0, videoProviderDetails$$4);
        videoProviderDetails$$4.accountId = parcel$$5.readString();
        videoProviderDetails$$4.policyKey = parcel$$5.readString();
        videoProviderDetails$$4.clientId = parcel$$5.readString();
        videoProviderDetails$$4.name = parcel$$5.readString();
        identityCollection$$3.put(identity$$3, videoProviderDetails$$4);
        return videoProviderDetails$$4;
    }

    @Override
    public int describeContents() {
        // Returning 0 says the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public VideoInfo.VideoProviderDetails getParcel() {
        return videoProviderDetails$$2;
    }

}
