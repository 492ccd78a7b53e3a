/*
 * Flattens a Blocks into an Android Parcel and back. The record is an identity key, then id, type,
 * blockType and position, then the content list, with each Widgets element written by
 * Widgets$$Parcelable under the same IdentityCollection. Sharing the collection means a Widgets
 * instance listed twice in a block is stored in full once and read back as one object. A null
 * content list is encoded as a size of -1, so it stays distinct from an empty list.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Blocks. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class Blocks$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Blocks> {
    private uk.brinerix.template.models.dto.Blocks object$$2;
    public static final Creator<Blocks$$Parcelable> CREATOR = new Creator<Blocks$$Parcelable>() {

        @Override
        public Blocks$$Parcelable createFromParcel(Parcel source$$1) {
            // A top-level unparcel starts fresh identity numbering.
            return new Blocks$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public Blocks$$Parcelable[] newArray(int size$$0) {
            return new Blocks$$Parcelable[size$$0];
        }
    };

    public Blocks$$Parcelable(uk.brinerix.template.models.dto.Blocks object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.Blocks object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        // -1 means the block is new to this collection; otherwise just the earlier key is written.
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            destination$$1.writeInt(identityMap.put(object$$5));
            destination$$1.writeInt(object$$5.id);
            destination$$1.writeString(object$$5.type);
            destination$$1.writeString(object$$5.blockType);
            destination$$1.writeInt(object$$5.position);
            // Size -1 marks a null list, and an empty list writes 0 with no items. For three
            // widgets the record holds 3 followed by three widget records.
            if (object$$5.content == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.content.size());
                for (uk.brinerix.template.models.dto.Widgets item$$1 : object$$5.content) {
                    // Each widget writes its own key first, so a repeated widget costs only one
                    // int.
                    uk.brinerix.template.models.dto.Widgets$$Parcelable.write(item$$1, destination$$1, flags$$1, identityMap);
                }
            }
        } else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Blocks getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.Blocks read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        // A known key returns the earlier instance without consuming the fields that follow in a
        // full record.
        if (identityMap.containsKey(key$$0$$)) {
            if (identityMap.isReserved(key$$0$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.Blocks) identityMap.get(key$$0$$));
        } else {
            // The block is registered under a reserved key before the widget reads, so the map
            // already holds it while nested records are rebuilt.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.Blocks object$$0 = new uk.brinerix.template.models.dto.Blocks();
            identityMap.put(key$$0, object$$0);
            object$$0.id = source$$0.readInt();
            object$$0.type = source$$0.readString();
            object$$0.blockType = source$$0.readString();
            object$$0.position = source$$0.readInt();
            // The size read back decides the result: a negative size leaves content null, 0 gives
            // an empty list, and n reads exactly n widget records in order.
            int size$$2 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.Widgets> list$$3 = null;
            if (size$$2 >= 0) {
                // content comes back as an ArrayList, or as null, whatever List implementation was
                // written.
                list$$3 = new java.util.ArrayList<uk.brinerix.template.models.dto.Widgets>(size$$2);
                for (int i$$4 = 0; i$$4 < size$$2; i$$4++) {
                    list$$3.add(uk.brinerix.template.models.dto.Widgets$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.content = list$$3;
            // The block is filed under the parcel's key only after its whole list has been read.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
