/*
 * Carries a SettingsAccessibilityIDs across an Android Parcel: write() puts an int key and, for an
 * object not yet in this parcel, ten strings for the page title, button container, account, login,
 * register, language, terms, privacy, help and about ids. read() mirrors it, so the order at both
 * ends must stay equal. Fields are accessed directly, so SettingsAccessibilityIDs needs a no-arg
 * constructor and fields visible in this package.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SettingsAccessibilityIDs. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class SettingsAccessibilityIDs$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs> {
    private uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs object$$2;
    public static final Creator<SettingsAccessibilityIDs$$Parcelable> CREATOR = new Creator<SettingsAccessibilityIDs$$Parcelable>() {

        @Override
        public SettingsAccessibilityIDs$$Parcelable createFromParcel(Parcel source$$1) {
            // A new IdentityCollection per parcel means keys never carry over between parcels.
            return new SettingsAccessibilityIDs$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public SettingsAccessibilityIDs$$Parcelable[] newArray(int size$$0) {
            return new SettingsAccessibilityIDs$$Parcelable[size$$0];
        }
    };

    public SettingsAccessibilityIDs$$Parcelable(uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        // With a new map, the wrapped object is written in full.
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        // getKey returns -1 for an object not written into this parcel yet; that is the only case
        // that writes fields.
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            destination$$1.writeInt(identityMap.put(object$$5));
            // Ten strings in fixed order; read() assigns them in the same sequence, so inserting
            // one here without matching it there shifts every later id.
            destination$$1.writeString(object$$5.pageTitle);
            destination$$1.writeString(object$$5.buttonContainer);
            destination$$1.writeString(object$$5.myAccount);
            destination$$1.writeString(object$$5.login);
            destination$$1.writeString(object$$5.register);
            destination$$1.writeString(object$$5.changeLanguage);
            destination$$1.writeString(object$$5.termsConditions);
            destination$$1.writeString(object$$5.privacy);
            destination$$1.writeString(object$$5.help);
            destination$$1.writeString(object$$5.about);
        } else {
            // Back-reference: the reader looks up the object it built for this key.
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs read(Parcel source$$0, IdentityCollection identityMap) {
        // Either a key already in the map or a fresh one that the ten strings follow.
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            // Still reserved means a cycle reached an object mid-construction; read() throws
            // instead of returning it.
            if (identityMap.isReserved(key$$0$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs) identityMap.get(key$$0$$));
        } else {
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs object$$0 = new uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs();
            // Registered under a reserved key before any field is read, and under the parcel's key
            // once all ten are set.
            identityMap.put(key$$0, object$$0);
            object$$0.pageTitle = source$$0.readString();
            object$$0.buttonContainer = source$$0.readString();
            object$$0.myAccount = source$$0.readString();
            object$$0.login = source$$0.readString();
            object$$0.register = source$$0.readString();
            object$$0.changeLanguage = source$$0.readString();
            object$$0.termsConditions = source$$0.readString();
            object$$0.privacy = source$$0.readString();
            object$$0.help = source$$0.readString();
            object$$0.about = source$$0.readString();
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
