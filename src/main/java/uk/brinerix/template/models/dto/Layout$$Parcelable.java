/*
 * Carries a Layout through an Android Parcel as an int identity key followed by twenty-five field
 * values. write() emits ints, strings and floats in one fixed sequence, and read() pulls them back
 * with the matching typed calls, assigning each one straight into the Layout's fields. CREATOR and
 * writeToParcel each open a fresh identity map and delegate to these static methods.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Layout. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class Layout$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Layout> {
    private uk.brinerix.template.models.dto.Layout object$$2;
    public static final Creator<Layout$$Parcelable> CREATOR = new Creator<Layout$$Parcelable>() {

        @Override
        public Layout$$Parcelable createFromParcel(Parcel source$$1) {
            return new Layout$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public Layout$$Parcelable[] newArray(int size$$0) {
            return new Layout$$Parcelable[size$$0];
        }
    };

    /**
     * Wraps an existing Layout; its fields are not written until writeToParcel runs.
     */
    public Layout$$Parcelable(uk.brinerix.template.models.dto.Layout object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    /**
     * The first time a Layout is met in a pass, getKey returns -1 and put hands out a key that is
     * written before the fields. For example, one Layout written twice into the same parcel gives
     * the key plus 25 values, and then that key alone.
     */
    public static void write(uk.brinerix.template.models.dto.Layout object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            destination$$1.writeInt(identityMap.put(object$$5));
            // A Parcel keeps no field names or types, so each write here must match the read of
            // the same field in both position and type. Swapping an int for a float, or moving a
            // string, garbles what read() assigns.
            destination$$1.writeInt(object$$5.id);
            destination$$1.writeString(object$$5.type);
            destination$$1.writeString(object$$5.layoutType);
            destination$$1.writeString(object$$5.style);
            destination$$1.writeString(object$$5.orientation);
            destination$$1.writeString(object$$5.navigationType);
            destination$$1.writeString(object$$5.paginationIndicator);
            // Grid rows, columns and the two ratios use writeFloat, so fractional values survive
            // the round trip.
            destination$$1.writeFloat(object$$5.rows);
            destination$$1.writeFloat(object$$5.columns);
            destination$$1.writeInt(object$$5.elementHorizontalSpacing);
            destination$$1.writeInt(object$$5.elementVerticalSpacing);
            destination$$1.writeFloat(object$$5.assetsFormatRatio);
            destination$$1.writeFloat(object$$5.assetDescriptionSize);
            destination$$1.writeString(object$$5.imageResizeType);
            destination$$1.writeString(object$$5.metadataPosition);
            destination$$1.writeInt(object$$5.numberMaxElements);
            // These show settings go as ints, whereas the showElements settings below are strings,
            // and each must be read back with the same kind of call.
            destination$$1.writeInt(object$$5.showAssetDescription);
            destination$$1.writeInt(object$$5.showElementLoader);
            destination$$1.writeInt(object$$5.showScreenTitle);
            destination$$1.writeInt(object$$5.showPlaylistTitle);
            destination$$1.writeString(object$$5.showElementsTitle);
            destination$$1.writeString(object$$5.showElementsRating);
            destination$$1.writeString(object$$5.showElementsViewBookmark);
            destination$$1.writeString(object$$5.showElementsFavorite);
            destination$$1.writeString(object$$5.viewAllPosition);
        } else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Layout getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.Layout read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        if (identityMap.containsKey(key$$0$$)) {
            if (identityMap.isReserved(key$$0$$)) {
                // A key still marked reserved means that Layout's reading has not finished, so
                // deserialization stops with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.Layout) identityMap.get(key$$0$$));
        } else {
            // The blank Layout is stored under a reserved key before any field is read, and under
            // the parcel's key afterwards, so a later repeat of that key returns this same object.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.Layout object$$0 = new uk.brinerix.template.models.dto.Layout();
            identityMap.put(key$$0, object$$0);
            // Reads follow write()'s sequence exactly: id first, then six strings from type to
            // paginationIndicator, then rows and columns, and so on to viewAllPosition.
            object$$0.id = source$$0.readInt();
            object$$0.type = source$$0.readString();
            object$$0.layoutType = source$$0.readString();
            object$$0.style = source$$0.readString();
            object$$0.orientation = source$$0.readString();
            object$$0.navigationType = source$$0.readString();
            object$$0.paginationIndicator = source$$0.readString();
            object$$0.rows = source$$0.readFloat();
            object$$0.columns = source$$0.readFloat();
            object$$0.elementHorizontalSpacing = source$$0.readInt();
            object$$0.elementVerticalSpacing = source$$0.readInt();
            object$$0.assetsFormatRatio = source$$0.readFloat();
            object$$0.assetDescriptionSize = source$$0.readFloat();
            object$$0.imageResizeType = source$$0.readString();
            object$$0.metadataPosition = source$$0.readString();
            object$$0.numberMaxElements = source$$0.readInt();
            object$$0.showAssetDescription = source$$0.readInt();
            object$$0.showElementLoader = source$$0.readInt();
            object$$0.showScreenTitle = source$$0.readInt();
            object$$0.showPlaylistTitle = source$$0.readInt();
            object$$0.showElementsTitle = source$$0.readString();
            object$$0.showElementsRating = source$$0.readString();
            object$$0.showElementsViewBookmark = source$$0.readString();
            object$$0.showElementsFavorite = source$$0.readString();
            object$$0.viewAllPosition = source$$0.readString();
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
