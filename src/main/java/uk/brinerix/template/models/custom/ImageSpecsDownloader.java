/*
 * Downloads a batch of images one at a time with Picasso, keeping each image's URL, scale type,
 * size, bitmap and owning content. buildImageSpecsDownloader creates a poster entry and then a
 * wide-banner entry for each content and keeps the contents in insertion order in a LinkedHashMap.
 * Calling downloadTargetBitmaps on an entry of that map starts its load. onBitmapLoaded, or
 * onBitmapFailed through it, then starts the next entry of the same content, or else the first
 * entry of the next content. After the last entry of the last content finishes, it fires the
 * DownloadBitmapsCallback. The map and callback travel with the chain, and each entry stores them
 * when its load starts.
 */
package uk.brinerix.template.models.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Images;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class ImageSpecsDownloader implements Target {
    private String url;
    private String scaleType;
    private int width;
    private int height;
    /**
     * Starts as the placeholder decoded by the subclasses; it is replaced only when a download
     * delivers a bitmap, so after a failure it still holds the placeholder.
     */
    private Bitmap targetBitmap;
    private Contents content;

    public ImageSpecsDownloader(String url, String scaleType, int width, int height, Bitmap targetBitmap, Contents content) {
        this.url = url;
        this.scaleType = scaleType;
        this.width = width;
        this.height = height;
        this.targetBitmap = targetBitmap;
        this.content = content;
    }

    @Override
    public String toString() {
        return "ImageSpecsDownloader{" +
                "url='" + url + '\'' +
                ", scaleType='" + scaleType + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", targetBitmap=" + targetBitmap +
                ", content=" + content +
                '}';
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getScaleType() {
        return scaleType;
    }

    public void setScaleType(String scaleType) {
        this.scaleType = scaleType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Bitmap getTargetBitmap() {
        return targetBitmap;
    }

    public void setTargetBitmap(Bitmap targetBitmap) {
        this.targetBitmap = targetBitmap;
    }

    public Contents getContent() {
        return content;
    }

    public void setContent(Contents content) {
        this.content = content;
    }

    /**
     * Set only by downloadTargetBitmaps; onBitmapLoaded reads it, so each load must be started
     * through that method.
     */
    private LinkedHashMap<Contents, List<ImageSpecsDownloader>> downloadImageSpecsMap;
    private ImageSpecsDownloader.DownloadBitmapsCallback downloadBitmapsCallback;


    /**
     * Walks contents in insertion order and returns the first non-null entry of the first list
     * that has one; returns null for a null map or when no list contains an entry.
     */
    public static ImageSpecsDownloader getFirstImageSpecsDownloader(LinkedHashMap<Contents, List<ImageSpecsDownloader>> downloadImageSpecsMap) {
        if (downloadImageSpecsMap != null) {
            for (Map.Entry<Contents, List<ImageSpecsDownloader>> itemImageSpecsDownloaders : downloadImageSpecsMap.entrySet()) {
                if (itemImageSpecsDownloaders != null && itemImageSpecsDownloaders.getValue() != null) {
                    ImageSpecsDownloader firstImageSpecsDownloader = getFirstImageSpecsDownloader(itemImageSpecsDownloaders.getValue());
                    if (firstImageSpecsDownloader != null) {
                        return firstImageSpecsDownloader;
                    }
                }
            }
        }
        return null;
    }

    public static ImageSpecsDownloader getFirstImageSpecsDownloader(List<ImageSpecsDownloader> imageSpecsDownloaderList) {
        if (imageSpecsDownloaderList != null) {
            for (ImageSpecsDownloader imageSpecsDownloader : imageSpecsDownloaderList) {
                if (imageSpecsDownloader != null) {
                    return imageSpecsDownloader;
                }
            }
        }
        return null;
    }

    public void downloadTargetBitmaps(LinkedHashMap<Contents, List<ImageSpecsDownloader>> downloadImageSpecsMap, ImageSpecsDownloader.DownloadBitmapsCallback downloadBitmapsCallback) {
        // The entry must belong to its own content's list in the given map, because onBitmapLoaded
        // finds its place by those lookups; if any check fails nothing is loaded and the callback
        // never fires.
        if (downloadImageSpecsMap != null && downloadBitmapsCallback != null && downloadImageSpecsMap.containsKey(this.getContent()) && downloadImageSpecsMap.get(this.getContent()).contains(this)) {
            this.downloadImageSpecsMap = downloadImageSpecsMap;
            this.downloadBitmapsCallback = downloadBitmapsCallback;

            // Passing this as the Picasso Target routes the result back to onBitmapLoaded or
            // onBitmapFailed on this entry.
            Picasso.get().load(ImageUtils.getResizeImageUrl(this.getUrl(), this.getWidth(), this.getHeight(), this.getScaleType())).into(this);
        }
    }

    public static WideBannerImageSpecsDownloader getFirstWideBannerImageSpecsDownloader(List<ImageSpecsDownloader> imageSpecsDownloaderList) {
        return ImageSpecsDownloader.getFirstImageSpecsDownloaderByType(WideBannerImageSpecsDownloader.class, imageSpecsDownloaderList);
    }

    public static PosterImageSpecsDownloader getFirstPosterImageSpecsDownloader(List<ImageSpecsDownloader> imageSpecsDownloaderList) {
        return ImageSpecsDownloader.getFirstImageSpecsDownloaderByType(PosterImageSpecsDownloader.class, imageSpecsDownloaderList);
    }

    /**
     * isInstance is false for null, so null entries are skipped; the unchecked cast is backed by
     * that check.
     */
    public static <T extends ImageSpecsDownloader> T getFirstImageSpecsDownloaderByType(Class<T> type, List<ImageSpecsDownloader> imageSpecsDownloaderList) {
        if (imageSpecsDownloaderList != null) {
            for (ImageSpecsDownloader imageSpecsDownloader : imageSpecsDownloaderList) {
                if (type.isInstance(imageSpecsDownloader)) {
                    return (T) imageSpecsDownloader;
                }
            }
        }
        return null;
    }

    /**
     * Null contents are skipped. A content that repeats (by equals) replaces its earlier list but
     * keeps its first position, because LinkedHashMap keeps insertion order on re-put.
     */
    public static LinkedHashMap<Contents, List<ImageSpecsDownloader>> buildImageSpecsDownloader(Context context, Contents... contents) {
        LinkedHashMap<Contents, List<ImageSpecsDownloader>> imageSpecsDownloaders = new LinkedHashMap<>();
        for (Contents item : contents) {
            if (item != null) {
                imageSpecsDownloaders.put(item, buildImageSpecsDownloader(context, item));
            }
        }
        return imageSpecsDownloaders;
    }

    /**
     * Normally yields a poster entry followed by a wide-banner entry, which fixes the download
     * order within one content.
     */
    public static List<ImageSpecsDownloader> buildImageSpecsDownloader(Context context, Contents item) {
        List<ImageSpecsDownloader> imageSpecsDownloaders = new ArrayList<>();
        try {

            Images images = item.getImages();
            // A missing or empty URL is replaced by the literal string "not empty", so an entry is
            // still created and the chain still has a step for it.
            if (images.getPoster() != null && images.getPoster().getUrl() != null && !images.getPoster().getUrl().isEmpty()) {
                imageSpecsDownloaders.add(new PosterImageSpecsDownloader(context, images.getPoster().getUrl(), item));
            } else {
                imageSpecsDownloaders.add(new PosterImageSpecsDownloader(context, "not empty", item));
            }

            if (images.getWideBanner() != null && images.getWideBanner().getUrl() != null && !images.getWideBanner().getUrl().isEmpty()) {
                imageSpecsDownloaders.add(new WideBannerImageSpecsDownloader(context, images.getWideBanner().getUrl(), item));
            } else {
                imageSpecsDownloaders.add(new WideBannerImageSpecsDownloader(context, "not empty", item));
            }
        } catch (Exception e1) {
            try {
                imageSpecsDownloaders.add(new PosterImageSpecsDownloader(context, item.getImage().getImageUrl(), item));
                imageSpecsDownloaders.add(new WideBannerImageSpecsDownloader(context, item.getImage().getImageUrl(), item));
            } catch (Exception e2) {
                imageSpecsDownloaders.add(new PosterImageSpecsDownloader(context, "not empty", item));
                imageSpecsDownloaders.add(new WideBannerImageSpecsDownloader(context, "not empty", item));
            }
        }
        return imageSpecsDownloaders;
    }

    public static class WideBannerImageSpecsDownloader extends ImageSpecsDownloader {
        public WideBannerImageSpecsDownloader(Context context, String url, Contents item) {
            // Both subclasses use scale type "fit", width 0, height 450 and the same placeholder
            // drawable; they differ only in type, which the by-type lookups use.
            super(url, "fit", 0, 450, BitmapFactory.decodeResource(context.getResources(), R.drawable.placeholder_poster), item);
        }
    }

    public static class PosterImageSpecsDownloader extends ImageSpecsDownloader {
        public PosterImageSpecsDownloader(Context context, String url, Contents item) {
            super(url, "fit", 0, 450, BitmapFactory.decodeResource(context.getResources(), R.drawable.placeholder_poster), item);
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        if (bitmap != null) {
            this.setTargetBitmap(bitmap);
        }

        // Index positions are one-based so they can be compared with sizes. Take contents A and B
        // with two entries each. Finishing A's poster gives item 1 of 2, so A's banner starts.
        // Finishing A's banner gives item 2 of 2 and content 1 of 2, so B's first entry starts.
        // Finishing B's banner gives 2 of 2 and 2 of 2, so the callback fires.
        List<Contents> downloadImageSpecsMapKeyList = new ArrayList(downloadImageSpecsMap.keySet());

        int currentContentIndex = downloadImageSpecsMapKeyList.indexOf(this.getContent()) + 1;
        List<ImageSpecsDownloader> imageSpecsDownloaders = downloadImageSpecsMap.get(this.getContent());
        // indexOf uses equals, which this class does not override, so the match is by identity.
        int currentItemIndex = imageSpecsDownloaders.indexOf(this) + 1;

        // Chain to the next image of this content, then to the first image of the next content;
        // the callback fires once the last image of the last content is done
        if (currentItemIndex == imageSpecsDownloaders.size() && currentContentIndex == downloadImageSpecsMapKeyList.size()) {
            downloadBitmapsCallback.callback();
        } else if (currentItemIndex < imageSpecsDownloaders.size()) {
            ImageSpecsDownloader nextImageSpecsDownloader = imageSpecsDownloaders.get(currentItemIndex);
            // A null next entry, or a next content with no non-null entry, ends the chain without
            // the callback.
            if (nextImageSpecsDownloader != null) {
                nextImageSpecsDownloader.downloadTargetBitmaps(downloadImageSpecsMap, downloadBitmapsCallback);
            }
        } else if (currentContentIndex < downloadImageSpecsMapKeyList.size()) {
            List<ImageSpecsDownloader> nextImageSpecsDownloaders = downloadImageSpecsMap.get(downloadImageSpecsMapKeyList.get(currentContentIndex));
            if (nextImageSpecsDownloaders != null) {
                ImageSpecsDownloader nextImageSpecsDownloader = getFirstImageSpecsDownloader(nextImageSpecsDownloaders);
                if (nextImageSpecsDownloader != null) {
                    nextImageSpecsDownloader.downloadTargetBitmaps(downloadImageSpecsMap, downloadBitmapsCallback);
                }
            }
        }
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // A failure is handled as a load without a bitmap: the placeholder stays and the chain
        // moves on, so one failed image does not stop the batch.
        onBitmapLoaded(null, null);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }

    /**
     * Invoked once, when the last entry of the last content has finished, whether it succeeded or
     * failed.
     */
    public interface DownloadBitmapsCallback {
        void callback();
    }
}
