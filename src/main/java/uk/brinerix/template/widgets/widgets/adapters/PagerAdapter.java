/*
 * Builds the pages of a carousel of content items. Each page is inflated from a configurable
 * layout. Its image is loaded through Picasso at a base width taken from a constant and a height
 * derived from the image ratio. The title, rating and watch-progress bar are shown according to
 * the display flags. The styling values and flags live in fields that the constructor sets and
 * update resets as a group, and instantiateItem reads them each time it builds a page. Watch
 * progress comes from a bookmark list that is read from UserRepositoryImpl on construction and on
 * each update, then looked up by asset id for each page. Values in Globals (app background color,
 * item drawable, text style) take precedence where they are set.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesPagerAdapter;
import uk.brinerix.template.widgets.Constants;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.utils.MathUtils;
import uk.brinerix.template.widgets.utils.ResourcesUtils;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder;

public class PagerAdapter extends AppVideoFeaturesPagerAdapter<Contents, Playlist, PagerAdapter.ViewHolder> {

    public static final String TAG = "PagerAdapter";
    private int layout;
    private int placeholder;
    private int insideTitleTextColor, insideSubtitleTextColor, bellowTitleBackground;
    private float insideTitleTextSize, bookmarkHeight, imageRatio;
    private int horizontalMargin;
    private Context context;
    private CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener;
    private List<Bookmark> bookmarks;
    private int insideTitleBackground;
    private int bookmarkColor;
    private String scaleType;
    private boolean displayImageLoader, displayBookmark, displayAssetTitle, displayAssetRating, displayMetadataBellow;

    /**
     * Hands the superclass a new Playlist built from the given one, not the caller's instance, and
     * then stores the styling values. Bookmarks are read from a fresh UserRepositoryImpl here and
     * again only in update, so progress saved later appears only after update is called.
     */
    public PagerAdapter(Context context, Playlist playlist, VideoFeaturesView videoFeaturesView,
                        int layout, int placeholder,
                        int insideTitleTextColor, int insideSubtitleTextColor, float insideTitleTextSize,
                        float bookmarkHeight, float imageRatio,
                        CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener,
                        int horizontalMargin,
                        int insideTitleBackground, int bellowTitleBackground, int bookmarkColor,
                        boolean displayImageLoader, boolean displayBookmark, boolean displayAssetTitle, boolean displayAssetRating, boolean displayMetadataBellow,
                        String scaleType) {
        super(videoFeaturesView, new Playlist(playlist), false);
        this.context = context;
        this.layout = layout;
        this.placeholder = placeholder;
        this.insideTitleTextColor = insideTitleTextColor;
        this.insideSubtitleTextColor = insideSubtitleTextColor;
        this.insideTitleTextSize = insideTitleTextSize;
        this.bellowTitleBackground = bellowTitleBackground;
        this.bookmarkHeight = bookmarkHeight;
        this.imageRatio = imageRatio;
        this.onItemClickedListener = onItemClickedListener;
        this.horizontalMargin = horizontalMargin;
        this.insideTitleBackground = insideTitleBackground;
        this.bookmarkColor = bookmarkColor;
        this.displayImageLoader = displayImageLoader;
        this.displayBookmark = displayBookmark;
        this.displayAssetTitle = displayAssetTitle;
        this.displayAssetRating = displayAssetRating;
        this.displayMetadataBellow = displayMetadataBellow;
        this.scaleType = scaleType;
        this.bookmarks = new UserRepositoryImpl().getAllBookmarks();
    }

    /**
     * Resets every setting the constructor takes, swapping the playlist and VideoFeaturesView
     * through the superclass methods instead of rebuilding the adapter. Pages built earlier keep
     * the styling they were given, but their click handlers read onItemClickedListener when
     * clicked and so pick up the new one.
     */
    public void update(Context context, Playlist playlist, VideoFeaturesView videoFeaturesView,
                       int layout, int placeholder,
                       int insideTitleTextColor, int insideSubtitleTextColor, float insideTitleTextSize,
                       float bookmarkHeight, float imageRatio,
                       CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener,
                       int horizontalMargin,
                       int insideTitleBackground, int bellowTitleBackground, int bookmarkColor,
                       boolean displayImageLoader, boolean displayBookmark, boolean displayAssetTitle, boolean displayAssetRating, boolean displayMetadataBellow,
                       String scaleType) {
        this.context = context;
        updatePlaylist(playlist);
        setVideoFeaturesView(videoFeaturesView);
        this.layout = layout;
        this.placeholder = placeholder;
        this.insideTitleTextColor = insideTitleTextColor;
        this.insideSubtitleTextColor = insideSubtitleTextColor;
        this.insideTitleTextSize = insideTitleTextSize;
        this.bookmarkHeight = bookmarkHeight;
        this.imageRatio = imageRatio;
        this.onItemClickedListener = onItemClickedListener;
        this.horizontalMargin = horizontalMargin;
        this.insideTitleBackground = insideTitleBackground;
        this.bellowTitleBackground = bellowTitleBackground;
        this.bookmarkColor = bookmarkColor;
        this.displayImageLoader = displayImageLoader;
        this.displayBookmark = displayBookmark;
        this.displayAssetTitle = displayAssetTitle;
        this.displayAssetRating = displayAssetRating;
        this.displayMetadataBellow = displayMetadataBellow;
        this.scaleType = scaleType;
        this.bookmarks = new UserRepositoryImpl().getAllBookmarks();
    }

    /**
     * Adds nothing to the superclass holder; it only binds the content type to Contents.
     */
    static class ViewHolder extends AppVideoFeaturesPagerAdapter.ViewHolder<Contents> {
        public ViewHolder(View v) {
            super(v);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {
        // Inflated with no parent, so the root gets no layout params from the collection at this
        // point; its width is read only later, in the global layout callback.
        final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(collection.getContext()).inflate(layout, null);
        if (linearLayout.findViewById(R.id.relative_layout) != null) {
            int color;
            // -1 means no app-wide background color is set, in which case the app_background color
            // resource is used instead.
            if (Globals.appBackgroundColor != -1) {
                color = Globals.appBackgroundColor;
            } else {
                color = context.getResources().getColor(R.color.app_background);
            }
            linearLayout.findViewById(R.id.relative_layout).setBackgroundColor(color);
        }

        final ImageView image = (ImageView) linearLayout.findViewById(R.id.image);
        TextView insideTitle = (TextView) linearLayout.findViewById(R.id.inside_title);
        TextView bellowTitle = (TextView) linearLayout.findViewById(R.id.bellow_title);
        TextView insideSubtitle = (TextView) linearLayout.findViewById(R.id.inside_subtitle);
        TextView bellowSubtitle = (TextView) linearLayout.findViewById(R.id.bellow_subtitle);
        TextView rating = (TextView) linearLayout.findViewById(R.id.rating);
        ProgressBar bookmark = (ProgressBar) linearLayout.findViewById(R.id.bookmark);
        ProgressBar imageLoader = (ProgressBar) linearLayout.findViewById(R.id.imageLoader);
        LinearLayout metadataContainer = (LinearLayout) linearLayout.findViewById(R.id.metada_container);
        LinearLayout bellowTitleContainer = (LinearLayout) linearLayout.findViewById(R.id.bellow_title_container);

        // A positive value is used as a drawable resource id. The metadata container's parent then
        // gets that drawable and a height of half the image height: a base width of 1080 at ratio
        // 1.5 gives an image height of 720, so the parent is 360 px high. Otherwise the container
        // itself gets the plain inside-title color.
        if (Globals.itemBackgroundDrawable > 0) {
            ((View) metadataContainer.getParent()).getLayoutParams().height = (int) ((Constants.BANNER_MAX_WIDTH_PX / imageRatio)) / 2;
            ((View) metadataContainer.getParent()).setBackground(ContextCompat.getDrawable(metadataContainer.getContext(), Globals.itemBackgroundDrawable));
        } else {
            metadataContainer.setBackgroundColor(insideTitleBackground);
        }

        bellowTitleContainer.setBackgroundColor(bellowTitleBackground);

        // Runs on the first layout pass, when the root's layout params hold the page width. The
        // image is narrowed to that width minus horizontalMargin, and the margin is split as
        // padding on both sides; a 1000 px page with a 40 px margin gives a 960 px image with 20
        // px padding each side. Removing the listener stops it from resizing again on every later
        // layout.
        linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                image.getLayoutParams().width = linearLayout.getLayoutParams().width - horizontalMargin;
                linearLayout.findViewById(R.id.item_container).setPadding(horizontalMargin / 2, 0, horizontalMargin / 2, 0);
                linearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // position indexes the playlist held by the superclass, so it must be below the size of
        // getPlaylistContent().
        final Contents contents = getPlaylistContent().get(position);
        imageLoader.setVisibility(displayImageLoader ? View.VISIBLE : View.GONE);
        String url = contents.getImage().getImageUrl();
        // A missing or empty URL is replaced by a non-empty string, because Picasso throws on an
        // empty path; any load that then fails shows the placeholder through error().
        url = url == null || url.isEmpty() ? "not empty" : url;
        // Sizes the image before the first layout from the base width and ratio, e.g. 1080 / 1.5 =
        // 720 px high. The layout callback later replaces only the width. The same width and
        // height are passed to the resize URL.
        image.getLayoutParams().width = Constants.BANNER_MAX_WIDTH_PX;
        image.getLayoutParams().height = (int) (Constants.BANNER_MAX_WIDTH_PX / imageRatio);
        // fit() waits until the image view is measured and scales to it. Both callbacks hide the
        // spinner, so it disappears whether the image or the error placeholder ends up shown.
        Picasso.get()
                .load(ImageUtils.getResizeImageUrl(url, Constants.BANNER_MAX_WIDTH_PX, (int) (Constants.BANNER_MAX_WIDTH_PX / imageRatio), scaleType))
                .placeholder(placeholder)
                .error(placeholder)
                .fit()
                .into(image, new Callback() {
                    @Override
                    public void onSuccess() {
                        imageLoader.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        imageLoader.setVisibility(View.GONE);
                    }
                });

        insideTitle.setVisibility(displayAssetTitle ? View.VISIBLE : View.GONE);
        insideTitle.setTextColor(insideTitleTextColor);
        insideTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
        insideTitle.setText(contents.getName());
        // The style is applied after color and size, so any color or size it defines overrides the
        // adapter's values. Below API 23 only the Context overload of setTextAppearance exists.
        if (Globals.textViewStyle > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                //noinspection deprecation
                insideTitle.setTextAppearance(insideTitle.getContext(), Globals.textViewStyle);
            } else {
                insideTitle.setTextAppearance(Globals.textViewStyle);
            }
        }
        image.setContentDescription(contents.getName());

        // The below-image title mirrors the inside title; which of the two containers is visible
        // is decided further down.
        bellowTitle.setVisibility(displayAssetTitle ? View.VISIBLE : View.GONE);
        bellowTitle.setTextColor(insideTitleTextColor);
        bellowTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
        bellowTitle.setText(contents.getName());
        if (Globals.textViewStyle > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                //noinspection deprecation
                bellowTitle.setTextAppearance(bellowTitle.getContext(), Globals.textViewStyle);
            } else {
                bellowTitle.setTextAppearance(Globals.textViewStyle);
            }
        }

        contents.getSubtitle();
        // Both subtitle views are always hidden and emptied here, whatever the content holds.
        insideSubtitle.setVisibility(View.GONE);
        insideSubtitle.setTextColor(insideSubtitleTextColor);
        insideSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
        insideSubtitle.setText("");
        if (Globals.textViewStyle > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                //noinspection deprecation
                insideSubtitle.setTextAppearance(insideSubtitle.getContext(), Globals.textViewStyle);
            } else {
                insideSubtitle.setTextAppearance(Globals.textViewStyle);
            }
        }

        bellowSubtitle.setVisibility(View.GONE);
        bellowSubtitle.setTextColor(insideSubtitleTextColor);
        bellowSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
        bellowSubtitle.setText("");
        if (Globals.textViewStyle > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                //noinspection deprecation
                bellowSubtitle.setTextAppearance(bellowSubtitle.getContext(), Globals.textViewStyle);
            } else {
                bellowSubtitle.setTextAppearance(Globals.textViewStyle);
            }
        }

        float ratingNumber = contents.getRating();
        // The rating shows only when it is non-zero and ratings are enabled, so a rating of
        // exactly 0 counts as none.
        rating.setVisibility(ratingNumber != 0 && displayAssetRating ? View.VISIBLE : View.GONE);
        rating.setTextColor(insideTitleTextColor);
        rating.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
        rating.setText(MathUtils.getScaledRatingAsString(ratingNumber));
        if (Globals.textViewStyle > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                //noinspection deprecation
                rating.setTextAppearance(rating.getContext(), Globals.textViewStyle);
            } else {
                rating.setTextAppearance(Globals.textViewStyle);
            }
        }

        // Progress is this asset's stored bookmark truncated to int, or 0 when the asset has no
        // bookmark.
        bookmark.setProgress(getBookmark(contents.getId()));
        bookmark.setMinimumHeight((int) bookmarkHeight);
        ResourcesUtils.changeProgressBarColor(bookmarkColor, bookmark);
        bookmark.setVisibility(displayBookmark ? View.VISIBLE : View.GONE);

        // Reports the position captured when the page was built. The listener field is read at
        // click time, so a null listener makes the click do nothing.
        linearLayout.setOnClickListener(view -> {
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked(position);
            }
        });

        // At most one metadata area is visible. The below-image container is shown when metadata
        // goes below and the overlay otherwise; with titles off, both are hidden.
        if (displayAssetTitle) {
            if (displayMetadataBellow) {
                bellowTitleContainer.setVisibility(View.VISIBLE);
                metadataContainer.setVisibility(View.GONE);
            } else {
                bellowTitleContainer.setVisibility(View.GONE);
                metadataContainer.setVisibility(View.VISIBLE);
            }
        } else {
            bellowTitleContainer.setVisibility(View.GONE);
            metadataContainer.setVisibility(View.GONE);
        }

        // The tabs_spacing bottom margin goes to whichever element ends the page: the below-title
        // container when it is shown, otherwise relative_layout if the layout has one. Both casts
        // require the view's parent to be a LinearLayout.
        if (bellowTitleContainer.getVisibility() == View.VISIBLE) {
            ((LinearLayout.LayoutParams) bellowTitleContainer.getLayoutParams())
                    .setMargins(
                            0,
                            0,
                            0,
                            context.getResources().getDimensionPixelSize(R.dimen.tabs_spacing)
                    );
        } else {
            View linearLayoutLayout = linearLayout.findViewById(R.id.relative_layout);
            if (linearLayoutLayout != null) {
                ((LinearLayout.LayoutParams) linearLayoutLayout.getLayoutParams())
                        .setMargins(
                                0,
                                0,
                                0,
                                context.getResources().getDimensionPixelSize(R.dimen.tabs_spacing)
                        );
            }
        }

        return onCreateVH(collection, linearLayout);
    }

    /**
     * Linear scan of the bookmarks loaded at construction or at the last update. The first match
     * by asset id wins, and its value is truncated to int.
     */
    private int getBookmark(int id) {
        for (Bookmark bookmark : bookmarks) {
            if (id == bookmark.getAssetId()) {
                return (int) bookmark.getBookmark();
            }
        }
        return 0;
    }

    /**
     * Wraps a built page in this adapter's own ViewHolder type.
     */
    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }
}
