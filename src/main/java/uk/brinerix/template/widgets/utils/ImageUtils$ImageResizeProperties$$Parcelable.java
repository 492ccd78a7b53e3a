/*
 * Wraps an ImageUtils.ImageResizeProperties so it can travel as an Android Parcelable. Its four
 * private fields are copied by reflection through InjectionUtil. write records each instance in an
 * IdentityCollection: an instance already seen in the same write is stored only as its key, while
 * a new one gets a key followed by its fields. read reverses this. It reserves a key before
 * filling a new object, so a cycle met while the object is still being built is detected. Objects
 * already seen are returned from the collection.
 */
package uk.brinerix.template.widgets.utils;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImageUtils$ImageResizeProperties$$Parcelable implements Parcelable, ParcelWrapper<ImageUtils.ImageResizeProperties> {

    /**
     * The wrapped object; getParcel returns it after reading, and writeToParcel serialises it.
     */
    private ImageUtils.ImageResizeProperties imageResizeProperties;

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ImageUtils$ImageResizeProperties$$Parcelable> CREATOR = new Parcelable.Creator<ImageUtils$ImageResizeProperties$$Parcelable>() {
        public ImageUtils$ImageResizeProperties$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a fresh IdentityCollection, so back-references only
            // resolve within one parcel.
            return new ImageUtils$ImageResizeProperties$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ImageUtils$ImageResizeProperties$$Parcelable[] newArray(int size) {
            return new ImageUtils$ImageResizeProperties$$Parcelable[size];
        }
    };

    public ImageUtils$ImageResizeProperties$$Parcelable(ImageUtils.ImageResizeProperties imageResizeProperties) {
        this.imageResizeProperties = imageResizeProperties;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per write, matching the fresh one used in createFromParcel.
        write(imageResizeProperties, parcel, flags, new IdentityCollection());
    }

    public static void write(ImageUtils.ImageResizeProperties imageResizeProperties, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written; any other value means only a
        // back-reference key is needed.
        int identity = identityMap.getKey(imageResizeProperties);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key is written before the fields, so read always finds an int first, whether or
            // not fields follow.
            int key = identityMap.put(imageResizeProperties);
            parcel.writeInt(key);
            // Field order is scaleType, width, url, height; read must consume exactly this order,
            // because the String and int reads would otherwise misalign.
            String scaleType = InjectionUtil.getField(String.class, ImageUtils.ImageResizeProperties.class, imageResizeProperties, "scaleType");
            parcel.writeString(scaleType);
            int width = InjectionUtil.getField(Integer.TYPE, ImageUtils.ImageResizeProperties.class, imageResizeProperties, "width");
            parcel.writeInt(width);
            String url = InjectionUtil.getField(String.class, ImageUtils.ImageResizeProperties.class, imageResizeProperties, "url");
            parcel.writeString(url);
            int height = InjectionUtil.getField(Integer.TYPE, ImageUtils.ImageResizeProperties.class, imageResizeProperties, "height");
            parcel.writeInt(height);
        }
    }

    public ImageUtils.ImageResizeProperties getParcel() {
        return imageResizeProperties;
    }

    public static ImageUtils.ImageResizeProperties read(Parcel parcel, IdentityCollection identityMap) {
        // This int is either a back-reference to an object already read or the key of a new object
        // whose fields follow.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled means the object is still being built, so
            // returning it would give a half-populated instance; the read throws instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ImageUtils.ImageResizeProperties) identityMap.get(identity);
        } else {
            // Reserving first and storing the empty instance under that key lets nested reads see
            // it as in progress.
            int reservedKey = identityMap.reserve();
            ImageUtils.ImageResizeProperties properties;
            // Needs the public no-argument constructor of ImageResizeProperties; the fields are
            // then set by reflection, not through init.
            properties = new ImageUtils.ImageResizeProperties();
            identityMap.put(reservedKey, properties);
            // Same order as write: scaleType, width, url, height.
            String scaleType = parcel.readString();
            InjectionUtil.setField(ImageUtils.ImageResizeProperties.class, properties, "scaleType", scaleType);
            int width = parcel.readInt();
            InjectionUtil.setField(ImageUtils.ImageResizeProperties.class, properties, "width", width);
            String url = parcel.readString();
            InjectionUtil.setField(ImageUtils.ImageResizeProperties.class, properties, "url", url);
            int height = parcel.readInt();
            InjectionUtil.setField(ImageUtils.ImageResizeProperties.class, properties, "height", height);
            // Also registers the finished object under the key read from the parcel, so later
            // back-references with that key return this instance.
            identityMap.put(identity, properties);
            return properties;
        }
    }

}
