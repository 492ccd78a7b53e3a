/*
 * Writes an Options into an Android Parcel and reads it back in the same order, so it can be
 * passed wherever a Parcelable is needed. write() and read() work through one IdentityCollection
 * per parcel: an instance met for the first time is written as a new key followed by its fields,
 * and a repeat as the key alone. The nested Background and Screen are handed to their own wrappers
 * with the same map, so their layout inside the parcel must also stay in step. getParcel() returns
 * the wrapped instance.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Options. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class Options$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Options> {
    private uk.brinerix.template.models.dto.Options object$$2;
    /**
     * Android rebuilds the wrapper through CREATOR.
     */
    public static final Creator<Options$$Parcelable> CREATOR = new Creator<Options$$Parcelable>() {

        @Override
        public Options$$Parcelable createFromParcel(Parcel source$$1) {
            // Each createFromParcel starts a fresh identity map, so shared instances are
            // recognised only within one parcel.
            return new Options$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public Options$$Parcelable[] newArray(int size$$0) {
            return new Options$$Parcelable[size$$0];
        }
    };

    public Options$$Parcelable(uk.brinerix.template.models.dto.Options object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.Options object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written to this parcel; any other value is the
        // key it was written under.
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            // put registers the instance and returns its new key, which goes ahead of the fields;
            // registering before the nested writes means a nested reference back to this instance
            // writes just the key.
            destination$$1.writeInt(identityMap.put(object$$5));
            destination$$1.writeInt(object$$5.id);
            destination$$1.writeString(object$$5.name);
            destination$$1.writeString(object$$5.originalName);
            destination$$1.writeString(object$$5.optionType);
            destination$$1.writeString(object$$5.customValue);
            destination$$1.writeInt(object$$5.position);
            // The boolean is stored as 1 or 0.
            destination$$1.writeInt(object$$5.requiresLogin ? 1 : 0);
            // Background and Screen use the same map, so an instance shared with another part of
            // the parcel is written once.
            uk.brinerix.template.models.dto.Background$$Parcelable.write(object$$5.background, destination$$1, flags$$1, identityMap);
            uk.brinerix.template.models.dto.Screen$$Parcelable.write(object$$5.screen, destination$$1, flags$$1, identityMap);
            destination$$1.writeString(object$$5.presentationType);
        } else {
            // For a repeat only the key is written; for example, the same Options listed twice
            // writes its key and ten fields the first time and the key alone the second.
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Options getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.Options read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        // A key already in the map means this instance was read earlier in the parcel; no fields
        // follow the key.
        if (identityMap.containsKey(key$$0$$)) {
            // A reserved key belongs to an instance still being built, so the read throws
            // ParcelerRuntimeException rather than return it.
            if (identityMap.isReserved(key$$0$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.Options) identityMap.get(key$$0$$));
        } else {
            // The empty Options is put in the map under a reserved key before any field, including
            // the nested Background and Screen, is read.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.Options object$$0 = new uk.brinerix.template.models.dto.Options();
            identityMap.put(key$$0, object$$0);
            object$$0.id = source$$0.readInt();
            object$$0.name = source$$0.readString();
            object$$0.originalName = source$$0.readString();
            object$$0.optionType = source$$0.readString();
            object$$0.customValue = source$$0.readString();
            object$$0.position = source$$0.readInt();
            // Any value other than 1 reads as false.
            object$$0.requiresLogin = source$$0.readInt() == 1;
            object$$0.background = uk.brinerix.template.models.dto.Background$$Parcelable.read(source$$0, identityMap);
            object$$0.screen = uk.brinerix.template.models.dto.Screen$$Parcelable.read(source$$0, identityMap);
            object$$0.presentationType = source$$0.readString();
            // Stores the finished instance under the key read from the parcel, so a later
            // occurrence of that key returns it.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
