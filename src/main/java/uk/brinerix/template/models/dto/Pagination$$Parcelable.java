/*
 * Writes a Pagination (page, limit, total size and an optional Url) into an Android Parcel and
 * reads it back in the same order. Instances already written to the same parcel are sent as their
 * identity key only, and read() returns the instance it already built for that key. A null url is
 * written as a single 0 in the url's slot, which read() uses to tell a null url from a present
 * one.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Pagination. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class Pagination$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Pagination> {
    private uk.brinerix.template.models.dto.Pagination object$$2;
    public static final Creator<Pagination$$Parcelable> CREATOR = new Creator<Pagination$$Parcelable>() {

        @Override
        public Pagination$$Parcelable createFromParcel(Parcel source$$1) {
            // Each createFromParcel starts a fresh identity map, so sharing is recognised only
            // inside one parcel.
            return new Pagination$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public Pagination$$Parcelable[] newArray(int size$$0) {
            return new Pagination$$Parcelable[size$$0];
        }
    };

    public Pagination$$Parcelable(uk.brinerix.template.models.dto.Pagination object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.Pagination object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            // The new key comes before the three int fields and the url.
            destination$$1.writeInt(identityMap.put(object$$5));
            destination$$1.writeInt(object$$5.page);
            destination$$1.writeInt(object$$5.limit);
            destination$$1.writeInt(object$$5.totalSize);
            // A null url becomes a single 0; nothing else is written for it.
            if (object$$5.url == null) {
                destination$$1.writeInt(0);
            } else {
                // read() peeks at the first int of the data written here to decide that a url is
                // present.
                uk.brinerix.template.models.dto.Url$$Parcelable.write(object$$5.url, destination$$1, flags$$1, identityMap);
            }
        } else {
            // For a repeat only the key goes out, and read() returns the instance it built for it.
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Pagination getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.Pagination read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            // A reserved key means the instance is still being built, so the read throws instead
            // of returning it.
            if (identityMap.isReserved(key$$0$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.Pagination) identityMap.get(key$$0$$));
        } else {
            // The empty instance is put in the map under a reserved key before the fields and the
            // nested Url are read.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.Pagination object$$0 = new uk.brinerix.template.models.dto.Pagination();
            identityMap.put(key$$0, object$$0);
            object$$0.page = source$$0.readInt();
            object$$0.limit = source$$0.readInt();
            object$$0.totalSize = source$$0.readInt();
            // Remembers the position so the url marker can be read and then rewound.
            int position$$5 = source$$0.dataPosition();
            uk.brinerix.template.models.dto.Url value$$6 = null;
            // 0 marks a null url: the marker is consumed and url stays null. Any other value
            // starts the Url's own data, so the position is put back and Url$$Parcelable.read
            // reads that int again as its key; if the int after totalSize is 3, the parcel is
            // rewound by that one int.
            if (source$$0.readInt() != 0) {
                source$$0.setDataPosition(position$$5);
                value$$6 = uk.brinerix.template.models.dto.Url$$Parcelable.read(source$$0, identityMap);
            }
            object$$0.url = value$$6;
            // Registers the finished Pagination under the key read from the parcel.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
