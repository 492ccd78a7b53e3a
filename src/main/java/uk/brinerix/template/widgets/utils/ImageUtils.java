/*
 * Builds resized-image URLs by inserting a size and transformation suffix before the file
 * extension. Provides a Picasso transformation that crops a bitmap to a centred circle.
 * ImageResizeProperties holds a URL, a scale type and a size that can be turned into such a URL;
 * it is parcelable through Parceler, and one shared instance can be given the screen dimensions.
 */
package uk.brinerix.template.widgets.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

import kotlin.jvm.functions.Function1;

import org.parceler.Parcel;

public final class ImageUtils {

    public static void getResizeImageUrl(final ImageView imageView, final String realImageUrl, final Function1<String, ?> onGetResizeImageUrl) {
        // Asynchronous: the callback runs once DimensionUtils reports the view's width and height,
        // always with the "fit" transformation.
        DimensionUtils.getViewDimensions(imageView, (width, height) -> onGetResizeImageUrl.invoke(getResizeImageUrl(realImageUrl, width, height, "fit")));
    }

    public static String getResizeImageUrl(final String realImageUrl, int width, int height, final String transformationType) {
        // A null or empty URL returns a fixed placeholder string. The URL comes back unchanged
        // when both dimensions are non-positive or it has no dot.
        if (realImageUrl == null || realImageUrl.isEmpty() || (width <= 0 && height <= 0) || !realImageUrl.contains(".")) {
            return realImageUrl == null || realImageUrl.isEmpty() ? "not empty" : realImageUrl;
        }

        // A zero height gives an infinite ratio and a zero width gives 0, so the clamps below can
        // only keep a non-positive side non-positive.
        float aspectRatio = (float) width / (float) height;
        final int maxDimension = 2500;
        // Height is clamped first, then width, so both end up no larger than 2500. Example:
        // 3000x1500 has ratio 2.0; the height is kept and the width is clamped to 2500, so the
        // height becomes round(2500/2.0)=1250.
        if (height > maxDimension) {
            height = maxDimension;
            width = Math.round(height * aspectRatio);
        }
        if (width > maxDimension) {
            width = maxDimension;
            height = Math.round(width / aspectRatio);
        }
        // The underscore appears only when both sides are positive. Example: width 800, height 0
        // gives "w800" alone.
        String separator = width > 0 && height > 0 ? "_" : "";
        String widthPart = width > 0 ? "w" + width : "";
        String heightPart = height > 0 ? "h" + height : "";
        // Splits at the last dot anywhere in the string. Example: "img/a.jpg" at 1250x2500 with
        // "fit" becomes "img/a-h1250_w2500_fit.jpg".
        String url = realImageUrl.substring(0, realImageUrl.lastIndexOf(".")) + "-";
        url += heightPart + separator + widthPart;
        url += "_" + transformationType;
        url += realImageUrl.substring(realImageUrl.lastIndexOf("."), realImageUrl.length());
        return url;
    }

    public static class CircleTransform implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // Crops the largest centred square. Example: 400x300 gives size 300, x=50, y=0.
            int size = Math.min(source.getWidth(), source.getHeight());

            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
            // Picasso's Transformation contract requires the source to be recycled when a
            // different bitmap is returned. createBitmap can return the source itself when the
            // crop covers it entirely, and then it must stay alive.
            if (squaredBitmap != source) {
                source.recycle();
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            // CLAMP tiling with the square as shader lets drawCircle paint the image clipped to a
            // circle of radius size/2.
            BitmapShader shader = new BitmapShader(squaredBitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);

            // The square is only the shader input, so it is released once the circle has been
            // drawn.
            squaredBitmap.recycle();
            return bitmap;
        }

        @Override
        public String key() {
            // Picasso uses this key to tell cached results of this transformation apart from
            // others.
            return "circle";
        }
    }

    @Parcel
    public static class ImageResizeProperties {
        /**
         * Shared screen-sized instance. It stays null until the callback in
         * createDefaultImageResizeProperties runs.
         */
        private static ImageResizeProperties defaultImageResizeProperties;

        private String url;
        private int width;
        private int height;
        private String scaleType;

        public ImageResizeProperties() {
        }

        public ImageResizeProperties(String url, String scaleType, int width, int height) {
            init(url, scaleType, width, height);
        }

        /**
         * Copies every field from the given defaults and then replaces the URL only when
         * realImageUrl is non-null. The parameter shadows the static field, and a null argument
         * throws at the first field access.
         */
        public ImageResizeProperties(String realImageUrl, ImageResizeProperties defaultImageResizeProperties) {
            init(defaultImageResizeProperties.url,
                    defaultImageResizeProperties.scaleType,
                    defaultImageResizeProperties.width,
                    defaultImageResizeProperties.height);
            if (realImageUrl != null) {
                url = realImageUrl;
            }
        }

        void init(String url, String scaleType, int width, int height) {
            this.url = url;
            this.scaleType = scaleType;
            this.width = width;
            this.height = height;
        }

        public String getDefaultUrl() {
            return url;
        }

        public String getResizeUrl() {
            // Falls back to the plain URL when either side is non-positive or scaleType is empty.
            // Example: width 0 returns url unchanged.
            if (width <= 0 || height <= 0 || scaleType.isEmpty()) {
                return getDefaultUrl();
            }

            return ImageUtils.getResizeImageUrl(url, width, height, scaleType);
        }

        public static void createDefaultImageResizeProperties() {
            // Asynchronous: the shared instance is replaced when DimensionUtils reports the screen
            // size. It gets an empty URL and "fit", so callers supply the real URL through the
            // copying constructor.
            DimensionUtils.getScreenDimensions((width, height) -> defaultImageResizeProperties = new ImageResizeProperties("", "fit", width, height));
        }

        public static ImageResizeProperties getScreenSizeImageResizeProperties() {
            return defaultImageResizeProperties;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }
}
