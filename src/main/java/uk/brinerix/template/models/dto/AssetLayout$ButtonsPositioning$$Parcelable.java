/*
 * Parcels AssetLayout.ButtonsPositioning as an identity key followed by two lists: the full
 * buttons, then the icon buttons. Each list element is delegated to its own wrapper, and all of
 * them share the same IdentityCollection. A list is encoded as a size followed by its elements,
 * with -1 standing for null. read rebuilds both lists in the same order, so swapping the two
 * blocks on either side would feed FullButton data into IconButton reads. getParcel returns the
 * wrapped instance.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ButtonsPositioning. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class AssetLayout$ButtonsPositioning$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning> {
    private uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning object$$2;
    public static final Creator<AssetLayout$ButtonsPositioning$$Parcelable> CREATOR = new Creator<AssetLayout$ButtonsPositioning$$Parcelable>() {

        @Override
        public AssetLayout$ButtonsPositioning$$Parcelable createFromParcel(Parcel source$$1) {
            // Builds the object from the parcel with a new identity table, so keys from other
            // parcels never apply.
            return new AssetLayout$ButtonsPositioning$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public AssetLayout$ButtonsPositioning$$Parcelable[] newArray(int size$$0) {
            return new AssetLayout$ButtonsPositioning$$Parcelable[size$$0];
        }
    };

    public AssetLayout$ButtonsPositioning$$Parcelable(uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        // -1 means this instance has not been written yet in this pass, so a new key and both
        // lists are written. Otherwise only the known key goes out.
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            destination$$1.writeInt(identityMap.put(object$$5));
            // A null fullButton list is written as -1, keeping it distinct from an empty list,
            // which writes 0.
            if (object$$5.fullButton == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.fullButton.size());
                for (uk.brinerix.template.models.dto.AssetLayout.FullButton item$$49 : object$$5.fullButton) {
                    // Each FullButton writes its own key, so the same button listed twice is
                    // stored once and referenced after that.
                    uk.brinerix.template.models.dto.AssetLayout$FullButton$$Parcelable.write(item$$49, destination$$1, flags$$1, identityMap);
                }
            }
            // The icon list follows the full list directly in the stream, and read depends on that
            // order.
            if (object$$5.iconButton == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.iconButton.size());
                for (uk.brinerix.template.models.dto.AssetLayout.IconButton item$$50 : object$$5.iconButton) {
                    // Icon buttons share the same identity table as the full buttons, so keys stay
                    // unique across both lists.
                    uk.brinerix.template.models.dto.AssetLayout$IconButton$$Parcelable.write(item$$50, destination$$1, flags$$1, identityMap);
                }
            }
        } else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            // A key that is only reserved means the stream points back at a ButtonsPositioning
            // still being read, which is reported as an instance loop.
            if (identityMap.isReserved(key$$0$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning) identityMap.get(key$$0$$));
        } else {
            // The empty instance is registered before its lists are read, so elements that refer
            // back to it resolve to this object.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning object$$0 = new uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning();
            identityMap.put(key$$0, object$$0);
            // First size belongs to fullButton. For example, 3 reads three FullButtons, and -1
            // leaves the field null.
            int size$$51 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.FullButton> list$$52 = null;
            // Only non-negative sizes build a list, so the -1 written for null results in a null
            // field.
            if (size$$51 >= 0) {
                list$$52 = new java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.FullButton>(size$$51);
                for (int i$$53 = 0; i$$53 < size$$51; i$$53++) {
                    list$$52.add(uk.brinerix.template.models.dto.AssetLayout$FullButton$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.fullButton = list$$52;
            // Second size belongs to iconButton, read right after all the full buttons have been
            // consumed.
            int size$$54 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.IconButton> list$$55 = null;
            if (size$$54 >= 0) {
                list$$55 = new java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.IconButton>(size$$54);
                for (int i$$56 = 0; i$$56 < size$$54; i$$56++) {
                    list$$55.add(uk.brinerix.template.models.dto.AssetLayout$IconButton$$Parcelable.read(source$$0, identityMap));
                }
            }
            // Either list may end up null on its own, depending on the size that was written for
            // it.
            object$$0.iconButton = list$$55;
            // Also keyed by the stream's identity value, so later references in this parcel return
            // this instance.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
