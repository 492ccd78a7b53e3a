/*
 * Writes a Playlist into an Android Parcel and reads it back, field by field. write() and read()
 * are a mirrored pair: each record starts with an identity key, then the fields in a fixed
 * sequence. Nested Contents and Pagination objects are handed to their own wrappers with the same
 * IdentityCollection, so an instance shared inside one parcel is still shared after reading.
 * writeToParcel and CREATOR each start a fresh collection for every parcel.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Playlist. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class Playlist$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Playlist> {
    private uk.brinerix.template.models.dto.Playlist object$$2;
    /**
     * Android calls this to rebuild wrappers from a parcel, and every call starts with an empty
     * IdentityCollection, so keys never carry over from one parcel to another.
     */
    public static final Creator<Playlist$$Parcelable> CREATOR = new Creator<Playlist$$Parcelable>() {

        @Override
        public Playlist$$Parcelable createFromParcel(Parcel source$$1) {
            return new Playlist$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public Playlist$$Parcelable[] newArray(int size$$0) {
            return new Playlist$$Parcelable[size$$0];
        }
    };

    public Playlist$$Parcelable(uk.brinerix.template.models.dto.Playlist object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.Playlist object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        // -1 means this instance has not yet been written into this parcel; any other value is the
        // key it got the first time, and only that key is written.
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            // The key from put() goes first, so read() can tell a new record from a back-reference
            // before it reads any field.
            destination$$1.writeInt(identityMap.put(object$$5));
            destination$$1.writeInt(object$$5.id);
            destination$$1.writeString(object$$5.slug);
            destination$$1.writeString(object$$5.name);
            // A null list is written as size -1, which keeps it apart from an empty list (size 0),
            // so read() restores null and empty exactly as they were.
            if (object$$5.contents == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.contents.size());
                // Each item goes through the shared identityMap, so a Contents already written
                // earlier in this parcel costs only its key.
                for (uk.brinerix.template.models.dto.Contents item$$69 : object$$5.contents) {
                    uk.brinerix.template.models.dto.Contents$$Parcelable.write(item$$69, destination$$1, flags$$1, identityMap);
                }
            }
            uk.brinerix.template.models.dto.Pagination$$Parcelable.write(object$$5.pagination, destination$$1, flags$$1, identityMap);
            destination$$1.writeString(object$$5.playlistRef);
            if (object$$5.assetType == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.assetType.size());
                for (String item$$70 : object$$5.assetType) {
                    destination$$1.writeString(item$$70);
                }
            }
            // The enum is stored by its constant name, for example "COMBO_BOX", and a null filter
            // is stored as a null string.
            destination$$1.writeString(object$$5.viewAllFilter == null ? null : object$$5.viewAllFilter.name());
        } else {
            // Already written: only the key is emitted, and read() returns the object it built
            // from the first record.
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Playlist getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.Playlist read(Parcel source$$0, IdentityCollection identityMap) {
        // This is the first int that write() emitted, either a new key followed by fields or a key
        // seen earlier in this parcel.
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            // A known key that is still only reserved belongs to an object whose reading has not
            // finished, so there is no complete object to return and reading stops with an
            // exception.
            if (identityMap.isReserved(key$$0$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.Playlist) identityMap.get(key$$0$$));
        } else {
            // The new Playlist is registered under a freshly reserved key before any of its fields
            // are read.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.Playlist object$$0 = new uk.brinerix.template.models.dto.Playlist();
            identityMap.put(key$$0, object$$0);
            // These reads must keep exactly the order and types that write() used; one mismatched
            // read shifts every field after it.
            object$$0.id = source$$0.readInt();
            object$$0.slug = source$$0.readString();
            object$$0.name = source$$0.readString();
            int size$$71 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.Contents> list$$72 = null;
            // A size of -1 leaves the list null, 0 gives an empty list, and 3 reads three Contents
            // records in order.
            if (size$$71 >= 0) {
                list$$72 = new java.util.ArrayList<uk.brinerix.template.models.dto.Contents>(size$$71);
                for (int i$$73 = 0; i$$73 < size$$71; i$$73++) {
                    list$$72.add(uk.brinerix.template.models.dto.Contents$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.contents = list$$72;
            object$$0.pagination = uk.brinerix.template.models.dto.Pagination$$Parcelable.read(source$$0, identityMap);
            object$$0.playlistRef = source$$0.readString();
            int size$$74 = source$$0.readInt();
            java.util.ArrayList<String> list$$75 = null;
            if (size$$74 >= 0) {
                list$$75 = new java.util.ArrayList<String>(size$$74);
                for (int i$$76 = 0; i$$76 < size$$74; i$$76++) {
                    list$$75.add(source$$0.readString());
                }
            }
            object$$0.assetType = list$$75;
            String name$$77 = source$$0.readString();
            // valueOf throws IllegalArgumentException if the stored name matches no constant of
            // ViewAllFilter.
            object$$0.viewAllFilter = name$$77 == null ? null : uk.brinerix.template.models.dto.Playlist.ViewAllFilter.valueOf(name$$77);
            // Only now, with all fields set, is the object stored under the key read from the
            // parcel, so later references to that key return it.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
