/*
 * Carries a SettingsItem through an Android Parcel by writing and reading its ten fields in one
 * fixed order. The write method records each instance in an IdentityCollection. The first time an
 * item is seen, it writes a new key followed by all fields. When the same item is seen again, it
 * writes only that key. The read method mirrors this: a known key returns the stored instance, and
 * an unknown one reserves a slot, builds a new item and fills it field by field. The order of
 * fields in write and read must match exactly, or values land in the wrong fields.
 */
package uk.brinerix.template.models.custom;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SettingsItem$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.custom.SettingsItem> {

  private uk.brinerix.template.models.custom.SettingsItem settingsItem$$1;

  public static final Creator<SettingsItem$$Parcelable> CREATOR = new Creator<SettingsItem$$Parcelable>() {
    @Override
    public SettingsItem$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel starts a fresh IdentityCollection, so shared instances are only
      // matched within this one parcel.
      return new SettingsItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SettingsItem$$Parcelable[] newArray(int size) {
      return new SettingsItem$$Parcelable[size];
    }
  };

  public SettingsItem$$Parcelable(uk.brinerix.template.models.custom.SettingsItem settingsItem$$2) {
    settingsItem$$1 = settingsItem$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(settingsItem$$1, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.custom.SettingsItem settingsItem$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    // A result of -1 means the item has not been written yet in this parcel.
    int identity$$1 = identityMap$$1.getKey(settingsItem$$2);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // The key returned by put is written ahead of the fields, so read can register the rebuilt
      // item under the same identity.
      parcel$$1.writeInt(identityMap$$1.put(settingsItem$$2));
      parcel$$1.writeString(settingsItem$$2.buttonText);
      parcel$$1.writeString(settingsItem$$2.subtitle);
      parcel$$1.writeString(settingsItem$$2.icon);
      parcel$$1.writeString(settingsItem$$2.stringKey);
      parcel$$1.writeString(settingsItem$$2.accessibilityID);
      // id is the only int among the strings, so read must call readInt at the same position.
      parcel$$1.writeInt(settingsItem$$2.id);
      parcel$$1.writeString(settingsItem$$2.text);
      parcel$$1.writeString(settingsItem$$2.title);
      parcel$$1.writeString(settingsItem$$2.friendlyUrl);
      parcel$$1.writeString(settingsItem$$2.type);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.custom.SettingsItem getParcel() {
    return settingsItem$$1;
  }

  public static uk.brinerix.template.models.custom.SettingsItem read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$2.readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      // A reserved key means the item for it is still being built, so meeting it again signals a
      // reference cycle.
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (uk.brinerix.template.models.custom.SettingsItem) identityMap$$2.get(identity$$2);
    }

    // The slot is reserved before any field is read, so a nested read that reaches this key hits
    // the reserved check above.
    int key$$3 = identityMap$$2.reserve();
    uk.brinerix.template.models.custom.SettingsItem settingsItem$$3;
    
    settingsItem$$3 = new uk.brinerix.template.models.custom.SettingsItem();
    identityMap$$2.put(key$$3, settingsItem$$3);
    settingsItem$$3.buttonText = parcel$$2.readString();
    settingsItem$$3.subtitle = parcel$$2.readString();
    settingsItem$$3.icon = parcel$$2.readString();
    settingsItem$$3.stringKey = parcel$$2.readString();
    settingsItem$$3.accessibilityID = parcel$$2.readString();
    settingsItem$$3.id = parcel$$2.readInt();
    settingsItem$$3.text = parcel$$2.readString();
    settingsItem$$3.title = parcel$$2.readString();
    settingsItem$$3.friendlyUrl = parcel$$2.readString();
    settingsItem$$3.type = parcel$$2.readString();
    
    // Storing the item under the key read from the parcel lets later repeats of that identity
    // return this same instance.
    identityMap$$2.put(identity$$2, settingsItem$$3);
    return settingsItem$$3;
  }
}
