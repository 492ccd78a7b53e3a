/*
 * Writes a Screen into an Android Parcel and reads it back: identity key, title, a nested Layout,
 * then the list of Blocks. The Layout and each Block are handled by their own wrappers with the
 * same IdentityCollection, so an instance repeated inside the screen is written once and later as
 * its key. read() must consume the values in exactly the order write() produces them.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Screen. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class Screen$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Screen> {
    private uk.brinerix.template.models.dto.Screen object$$2;
    /**
     * Each rebuild starts with an empty IdentityCollection, so keys apply only within one parcel.
     */
    public static final Creator<Screen$$Parcelable> CREATOR = new Creator<Screen$$Parcelable>() {

        @Override
        public Screen$$Parcelable createFromParcel(Parcel source$$1) {
            return new Screen$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public Screen$$Parcelable[] newArray(int size$$0) {
            return new Screen$$Parcelable[size$$0];
        }
    };

    public Screen$$Parcelable(uk.brinerix.template.models.dto.Screen object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.Screen object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        // -1 means this screen has not yet been written into this parcel; any other value is its
        // earlier key.
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            // Writing the key first lets read() tell a new record from a back-reference.
            destination$$1.writeInt(identityMap.put(object$$5));
            destination$$1.writeString(object$$5.title);
            // The Layout shares identityMap, so a layout already written earlier in this parcel is
            // emitted as its key only.
            uk.brinerix.template.models.dto.Layout$$Parcelable.write(object$$5.layout, destination$$1, flags$$1, identityMap);
            // A null blocks list is written as size -1, distinct from 0 for an empty list, so
            // read() restores null and empty as they were.
            if (object$$5.blocks == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.blocks.size());
                // Each Block goes through its own wrapper in list order, which read() relies on to
                // rebuild the list in the same order.
                for (uk.brinerix.template.models.dto.Blocks item$$61 : object$$5.blocks) {
                    uk.brinerix.template.models.dto.Blocks$$Parcelable.write(item$$61, destination$$1, flags$$1, identityMap);
                }
            }
        } else {
            // Already written: only the key is emitted, and read() returns the same screen object.
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Screen getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.Screen read(Parcel source$$0, IdentityCollection identityMap) {
        // This first int is a new key followed by fields, or a key read earlier in this parcel.
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            if (identityMap.isReserved(key$$0$$)) {
                // A key that is known but still reserved belongs to a screen whose reading has not
                // finished, so there is nothing complete to return.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.Screen) identityMap.get(key$$0$$));
        } else {
            // The new screen is registered under a reserved key before the title, layout and
            // blocks are read.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.Screen object$$0 = new uk.brinerix.template.models.dto.Screen();
            identityMap.put(key$$0, object$$0);
            object$$0.title = source$$0.readString();
            object$$0.layout = uk.brinerix.template.models.dto.Layout$$Parcelable.read(source$$0, identityMap);
            int size$$62 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.Blocks> list$$63 = null;
            // A size of -1 leaves blocks null, 0 gives an empty list, and 2 reads two Block
            // records in order.
            if (size$$62 >= 0) {
                list$$63 = new java.util.ArrayList<uk.brinerix.template.models.dto.Blocks>(size$$62);
                for (int i$$64 = 0; i$$64 < size$$62; i$$64++) {
                    list$$63.add(uk.brinerix.template.models.dto.Blocks$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.blocks = list$$63;
            // Only after every field is set is the screen stored under the key from the parcel,
            // for later back-references.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
