/*
 * Carries a DetailsAccessibilityIDs across an Android Parcel. createFromParcel runs read() with a
 * new IdentityCollection and wraps the result, writeToParcel runs write() with its own new one,
 * and getParcel() returns the wrapped object. In the parcel, each object is an int key, followed
 * by its thirteen id strings only the first time that object is met. The static read() and write()
 * take the map as an argument, so a caller packing several objects can share one map across them.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DetailsAccessibilityIDs. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class DetailsAccessibilityIDs$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs> {
    /**
     * The wrapped ids, set by the constructor and returned as they are by getParcel().
     */
    private uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs object$$2;
    public static final Creator<DetailsAccessibilityIDs$$Parcelable> CREATOR = new Creator<DetailsAccessibilityIDs$$Parcelable>() {

        @Override
        public DetailsAccessibilityIDs$$Parcelable createFromParcel(Parcel source$$1) {
            // A fresh map per parcel, so keys only match objects read earlier from this same
            // parcel.
            return new DetailsAccessibilityIDs$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public DetailsAccessibilityIDs$$Parcelable[] newArray(int size$$0) {
            return new DetailsAccessibilityIDs$$Parcelable[size$$0];
        }
    };

    public DetailsAccessibilityIDs$$Parcelable(uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        // -1 means this object has not gone into this parcel yet; any other value is the key it
        // got then.
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            // put() records the object and returns its new key, which is written first so read()
            // can tell a full record from a back-reference.
            destination$$1.writeInt(identityMap.put(object$$5));
            // Thirteen strings follow in exactly this order; a change here needs the same change
            // in read(), or each later value lands in the wrong field.
            destination$$1.writeString(object$$5.poster);
            destination$$1.writeString(object$$5.assetTitle);
            destination$$1.writeString(object$$5.description);
            destination$$1.writeString(object$$5.metadataInfo);
            destination$$1.writeString(object$$5.ratingStars);
            destination$$1.writeString(object$$5.viewAllButton);
            destination$$1.writeString(object$$5.seasonTitle);
            destination$$1.writeString(object$$5.seasonsListContainer);
            destination$$1.writeString(object$$5.episodeNumber);
            destination$$1.writeString(object$$5.episodeTitle);
            destination$$1.writeString(object$$5.selectedEpisodeNumber);
            destination$$1.writeString(object$$5.selectedEpisodeTitle);
            destination$$1.writeString(object$$5.relatedTitle);
        } else {
            // Seen before: only the key is written, and read() returns the instance it already
            // built.
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            // A key that is still only reserved points at an object not yet finished, so read()
            // throws rather than return a half-built instance.
            if (identityMap.isReserved(key$$0$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) identityMap.get(key$$0$$));
        } else {
            // The new instance is registered under a reserved key before its fields are read, then
            // again under the parcel's key once it is complete.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs object$$0 = new uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs();
            identityMap.put(key$$0, object$$0);
            object$$0.poster = source$$0.readString();
            object$$0.assetTitle = source$$0.readString();
            object$$0.description = source$$0.readString();
            object$$0.metadataInfo = source$$0.readString();
            object$$0.ratingStars = source$$0.readString();
            object$$0.viewAllButton = source$$0.readString();
            object$$0.seasonTitle = source$$0.readString();
            object$$0.seasonsListContainer = source$$0.readString();
            object$$0.episodeNumber = source$$0.readString();
            object$$0.episodeTitle = source$$0.readString();
            object$$0.selectedEpisodeNumber = source$$0.readString();
            object$$0.selectedEpisodeTitle = source$$0.readString();
            object$$0.relatedTitle = source$$0.readString();
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
