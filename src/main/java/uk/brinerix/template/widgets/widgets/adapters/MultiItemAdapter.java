/*
 * Adapts a playlist's contents into a RecyclerView grid that repeats a five-tile pattern of one
 * large tile and four small ones, with an optional "view all" tile placed first or last. The
 * constructor and update() store the display settings, load the saved bookmarks and derive a base
 * item size from the grid's width. A one-shot layout listener redoes that size once the views are
 * measured and rebinds everything. onCreateViewHolder records the parent's measured width, and
 * onBindViewHolder uses it to size each tile by position before populate() fills in the image,
 * badge, texts, rating and bookmark progress. Items of type "menu" switch the holder to its menu
 * container and, on tablets, drive a logo and search area inside the view given by setRootView(),
 * which must be set before content items are bound. Binding the last position asks the load-more
 * listener for more data.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.Date;
import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter.ViewHolder;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.utils.MathUtils;
import uk.brinerix.template.widgets.utils.ObjectUtils;
import uk.brinerix.template.widgets.utils.ResourcesUtils;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder.OnCarouselItemItemClickedListener;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselViewAllViewHolder;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselViewAllViewHolder.OnCarouselViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.listeners.CustomScrollListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Content tiles and the view-all tile share one adapter position space. viewAll decides where the
 * extra tile sits: 1 puts it at position 0, 2 puts it after the last content item, and -1 leaves
 * it out. getItemCount, getItemViewType, onBindViewHolder and populate all read this value to map
 * positions.
 */
public class MultiItemAdapter extends AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, ViewHolder<Contents>> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_VIEW_ALL = 1;
    /**
     * Read once when the adapter is built; onCreateViewHolder uses it to size tiles on a tablet
     * against half of the parent's measured width.
     */
    private boolean isTablet = App.isTablet;

    /**
     * -2 marks no selection: it never equals an adapter position, so no tile is highlighted, and
     * selectItem skips notifying it because it is negative.
     */
    private int selectedPosition = -2;
    /**
     * Set on each onCreateViewHolder call from the parent's measured width at that moment;
     * onBindViewHolder sizes every tile from it rather than from itemWidth.
     */
    private int recyclerViewWidth;

    /**
     * Container supplied by setRootView. populate dereferences it for every non-menu content item,
     * and for menu items on tablets, to show or hide the logo and search views when it is the
     * grid_carousel view.
     */
    private View rootView;

    private Context context;
    private int layout;
    private int placeholder;
    /**
     * Mapped view-all position: -1 for none (argument 3), otherwise the argument as given; only 1
     * and 2 produce a view-all tile in getItemViewType.
     */
    private int viewAll;
    private int viewAllTextColor;
    private int insideTitleTextColor;
    private int insideSubtitleTextColor;
    private float viewAllTextSize;
    private float insideTitleTextSize;
    private String viewAllText;
    private float bookMarkHeight;
    private int orientation;
    private float columns;
    private float imageRatio;
    private OnCarouselItemItemClickedListener onItemClickedListener;
    private OnCarouselViewAllClickedListener onViewAllClickedListener;
    private int horizontalSpacing;
    private int insideTitleBackground;
    private int bookmarkColor;
    private boolean displayImageLoader;
    private int viewAllBackgroudColor;
    private boolean displayBookmarks;
    private boolean displayAssetTitle;
    private boolean displayAssetRating;
    private boolean displayMetadataBellow;
    private String scaleType;
    private RecyclerView recyclerView;

    private int multiItemLayoutType;

    private CustomScrollListener.OnLoadMoreListener onLoadMoreListener;

    private WidgetAccessibilityIDs widgetAccessibilityIDs;

    /**
     * Snapshot of saved bookmarks, reassigned only in the constructor and update(), so the
     * progress shown for an item reflects the state at that moment.
     */
    private List<Bookmark> bookmarks;

    /**
     * Full display size from getRealMetrics; its width is the fallback when the grid parent is not
     * a measured GridCarousel.
     */
    private DisplayMetrics displaymetrics;
    /**
     * Base tile size computed from the grid width, column count and image ratio. The getters
     * return it, and populate uses it for menu tiles, the logo and the metadata strip, while
     * onBindViewHolder uses its own per-position sizes.
     */
    private int itemWidth;
    private int itemHeight;

    /**
     * Assumes the RecyclerView is already in a hierarchy at least four parents deep, because the
     * grid-parent lookup dereferences each getParent() result; the sizes computed here are
     * provisional until the layout listener runs.
     */
    public MultiItemAdapter(Context context, Playlist playlist, VideoFeaturesView videoFeaturesView,
                            int layout, int placeholder, int viewAllPosition,
                            int viewAllTextColor, int insideTitleTextColor, int insideSubtitleTextColor,
                            float viewAllTextSize, float insideTitleTextSize, String viewAllText, float bookMarkHeight,
                            int orientation, float columns, float imageRatio, OnCarouselItemItemClickedListener onItemClickedListener,
                            OnCarouselViewAllClickedListener onViewAllClickedListener, int horizontalSpacing, int insideTitleBackground,
                            int bookmarkColor, boolean displayImageLoader, int viewAllBackgroudColor, boolean displayBookmarks,
                            boolean displayAssetTitle, boolean displayAssetRating, boolean displayMetadataBellow,
                            String scaleType, RecyclerView recyclerView, int multiItemLayoutType, CustomScrollListener.OnLoadMoreListener onLoadMoreListener, WidgetAccessibilityIDs widgetAccessibilityIDs) {

        // The base adapter receives a new Playlist constructed from the argument, not the caller's
        // object itself.
        super(new Playlist(playlist), videoFeaturesView, false);

        this.context = context;
        this.layout = layout;
        this.placeholder = placeholder;
        // position 3 means no "view all" item
        this.viewAll = viewAllPosition == 3 ? -1 : viewAllPosition;
        this.viewAllTextColor = viewAllTextColor;
        this.insideTitleTextColor = insideTitleTextColor;
        this.insideSubtitleTextColor = insideSubtitleTextColor;
        this.viewAllTextSize = viewAllTextSize;
        this.insideTitleTextSize = insideTitleTextSize;
        this.viewAllText = viewAllText;
        this.bookMarkHeight = bookMarkHeight;
        this.orientation = orientation;
        this.columns = columns;
        this.imageRatio = imageRatio;
        this.onItemClickedListener = onItemClickedListener;
        this.onViewAllClickedListener = onViewAllClickedListener;
        this.horizontalSpacing = horizontalSpacing;
        this.insideTitleBackground = insideTitleBackground;
        this.bookmarkColor = bookmarkColor;
        this.displayImageLoader = displayImageLoader;
        this.viewAllBackgroudColor = viewAllBackgroudColor;
        this.displayBookmarks = displayBookmarks;
        this.displayAssetTitle = displayAssetTitle;
        this.displayAssetRating = displayAssetRating;
        this.displayMetadataBellow = displayMetadataBellow;
        this.scaleType = scaleType;
        this.recyclerView = recyclerView;
        this.multiItemLayoutType = multiItemLayoutType;
        this.onLoadMoreListener = onLoadMoreListener;
        this.widgetAccessibilityIDs = widgetAccessibilityIDs;

        // Read synchronously through a new repository instance while the adapter is being built.
        bookmarks = new UserRepositoryImpl().getAllBookmarks();

        displaymetrics = new DisplayMetrics();
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        windowManager.getDefaultDisplay().getRealMetrics(displaymetrics);

        // The fourth ancestor of the RecyclerView is taken as the grid container. Its width is
        // used only when it is a GridCarousel that has already been measured (height above zero);
        // otherwise the full display width is used.
        ViewGroup gridParent = (ViewGroup) recyclerView.getParent().getParent().getParent().getParent();
        int width = ((gridParent instanceof GridCarousel) && gridParent.getMeasuredHeight() > 0
                ? gridParent.getMeasuredWidth()
                : displaymetrics.widthPixels);

        // Vertical grids keep fractional columns, while horizontal ones round to whole columns.
        // Example: width 1080, columns 2.5, spacing 10: vertical gives 1080 / 2.5 - 10 = 422, and
        // horizontal rounds to 3 and gives 360 - 10 = 350.
        float columnsNo = orientation == RecyclerView.VERTICAL ? columns : Math.round(columns);

        // The division runs in float and is truncated before the spacing is taken off. With width
        // 350 and imageRatio 1.75 the height becomes 200, so imageRatio is width over height.
        itemWidth = (int) (width / columnsNo) - horizontalSpacing;
        itemHeight =(int) ((float)itemWidth / imageRatio);

        // recompute the item size once the real parent width is known
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes this a one-shot listener. It repeats the width
                // lookup now that the tree has been measured, then calls notifyDataSetChanged so
                // bound tiles pick up the new size.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup gridParent = (ViewGroup) recyclerView.getParent().getParent().getParent().getParent();
                int width = ((gridParent instanceof GridCarousel) && gridParent.getMeasuredHeight() > 0
                        ? gridParent.getMeasuredWidth()
                        : displaymetrics.widthPixels);
                float columnsNo = orientation == RecyclerView.VERTICAL ? columns : Math.round(columns);
                itemWidth = (int) (width / columnsNo) - horizontalSpacing;
                itemHeight = (int) ((float)itemWidth / imageRatio);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Re-applies the full configuration to an existing adapter with the same steps as the
     * constructor, except that the playlist and video view go through the base setters. The
     * load-more listener is not a parameter, so the one given at construction stays in place.
     */
    public void update(Context context, Playlist playlist, VideoFeaturesView videoFeaturesView,
                       int layout, int placeholder, int viewAllPosition,
                       int viewAllTextColor, int insideTitleTextColor, int insideSubtitleTextColor,
                       float viewAllTextSize, float insideTitleTextSize, String viewAllText, float bookMarkHeight,
                       int orientation, float columns, float imageRatio, OnCarouselItemItemClickedListener onItemClickedListener,
                       OnCarouselViewAllClickedListener onViewAllClickedListener, int horizontalSpacing, int insideTitleBackground,
                       int bookmarkColor, boolean displayImageLoader, int viewAllBackgroudColor, boolean displayBookmarks,
                       boolean displayAssetTitle, boolean displayAssetRating, boolean displayMetadataBellow,
                       String scaleType, RecyclerView recyclerView, int multiItemLayoutType, WidgetAccessibilityIDs widgetAccessibilityIDs) {

        this.context = context;
        setVideoFeaturesView(videoFeaturesView);
        updatePlaylist(playlist);
        this.layout = layout;
        this.placeholder = placeholder;
        this.viewAll = viewAllPosition == 3 ? -1 : viewAllPosition;
        this.viewAllTextColor = viewAllTextColor;
        this.insideTitleTextColor = insideTitleTextColor;
        this.insideSubtitleTextColor = insideSubtitleTextColor;
        this.viewAllTextSize = viewAllTextSize;
        this.insideTitleTextSize = insideTitleTextSize;
        this.viewAllText = viewAllText;
        this.bookMarkHeight = bookMarkHeight;
        this.orientation = orientation;
        this.columns = columns;
        this.imageRatio = imageRatio;
        this.onItemClickedListener = onItemClickedListener;
        this.onViewAllClickedListener = onViewAllClickedListener;
        this.horizontalSpacing = horizontalSpacing;
        this.insideTitleBackground = insideTitleBackground;
        this.bookmarkColor = bookmarkColor;
        this.displayImageLoader = displayImageLoader;
        this.viewAllBackgroudColor = viewAllBackgroudColor;
        this.displayBookmarks = displayBookmarks;
        this.displayAssetTitle = displayAssetTitle;
        this.displayAssetRating = displayAssetRating;
        this.displayMetadataBellow = displayMetadataBellow;
        this.scaleType = scaleType;
        this.recyclerView = recyclerView;
        this.multiItemLayoutType = multiItemLayoutType;
        this.widgetAccessibilityIDs = widgetAccessibilityIDs;

        // Bookmarks are reloaded, so progress saved since construction shows after this call.
        bookmarks = new UserRepositoryImpl().getAllBookmarks();

        displaymetrics = new DisplayMetrics();
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        windowManager.getDefaultDisplay().getRealMetrics(displaymetrics);

        // Same provisional size as in the constructor; the listener below corrects it after the
        // next layout pass and triggers a full rebind.
        ViewGroup gridParent = (ViewGroup) recyclerView.getParent().getParent().getParent().getParent();
        int width = ((gridParent instanceof GridCarousel) && gridParent.getMeasuredHeight() > 0
                ? gridParent.getMeasuredWidth()
                : displaymetrics.widthPixels);

        float columnsNo = orientation == RecyclerView.VERTICAL ? columns : Math.round(columns);

        itemWidth = (int) (width / columnsNo) - horizontalSpacing;
        itemHeight =(int) ((float)itemWidth / imageRatio);

        // Each update() call registers another one-shot listener of this kind.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup gridParent = (ViewGroup) recyclerView.getParent().getParent().getParent().getParent();
                int width = ((gridParent instanceof GridCarousel) && gridParent.getMeasuredHeight() > 0
                        ? gridParent.getMeasuredWidth()
                        : displaymetrics.widthPixels);
                float columnsNo = orientation == RecyclerView.VERTICAL ? columns : Math.round(columns);
                itemWidth = (int) (width / columnsNo) - horizontalSpacing;
                itemHeight = (int) ((float)itemWidth / imageRatio);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured on every holder creation, so sizing follows the parent's latest measured width,
        // and on tablets tiles are laid out against half of it. A parent that has not been
        // measured yet reports 0 here.
        recyclerViewWidth = parent.getMeasuredWidth() / (isTablet ? 2 : 1);
        // Content tiles use the configurable layout resource; the view-all tile always uses the
        // fixed carousel view-all layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE_ITEM ? layout : R.layout.list_item_carousel_view_all, parent, false);

        ViewHolder viewHolder = null;

        if (viewType == TYPE_ITEM) {
            // The content holder also receives the item click listener and the mapped viewAll
            // value.
            viewHolder = new CarouselItemViewHolder(view, onItemClickedListener, viewAll);
        } else if (viewType == TYPE_VIEW_ALL) {
            viewHolder = new CarouselViewAllViewHolder(view, onViewAllClickedListener);
        } else {
            // Only the two view types returned by getItemViewType are handled; any other value
            // fails immediately.
            throw new RuntimeException("there is no type that matches the type " + viewType + ". Make sure you are using types correctly");
        }

        if (viewHolder instanceof CarouselItemViewHolder) {

        }

        // The holder is passed to the base adapter's three-argument overload, and its result is
        // what RecyclerView receives.
        return (ViewHolder) super.onCreateViewHolder(parent, viewType, viewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<Contents> holder, int position) {
        // Base binding runs before this adapter sizes and fills the holder.
        super.onBindViewHolder(holder, position);

        // Fires each time the last position is bound, rebinds included, so the listener must be
        // non-null and tolerate repeat calls. The test allows for a leading view-all tile, so it
        // fires on the last content item.
        if (position == getPlaylistContent().size() - 1 + (viewAll == 1 ? 1 : 0)) {
            onLoadMoreListener.loadMore();
        }

        // These locals shadow the fields of the same name; populate, being a separate method,
        // still sees the field values.
        int itemWidth, itemHeight;

        // items are laid out in groups of five: one large tile and four small tiles
        if (multiItemLayoutType == 2) {

            // In this layout the large tile is the fifth of each group, at positions 4, 9, 14 and
            // so on. It spans the full width less two spacings, and each of the other four takes
            // half the width less four spacings. Example: width 1000, spacing 10: small tiles are
            // (1000 - 40) / 2 = 480 wide and the large one is 980. Positions include a leading
            // view-all tile.
            itemWidth = (int) (recyclerViewWidth - horizontalSpacing * ((((position + 1) % 5) == 0) ? 2 : 4)) / ((((position + 1) % 5) == 0) ? 1 : 2);
            itemHeight = (int)((float)itemWidth / imageRatio);

            if (((position + 1) % 5) == 0) {
                // The large tile is as tall as two small rows plus two spacings. At its positions
                // position % 5 is 4, so the small-tile width is used: with ratio 1.5, 480 / 1.5 =
                // 320, times 2 is 640, plus 20 gives 660.
                itemHeight = ((int) ((recyclerViewWidth - horizontalSpacing * (((position % 5) == 0) ? 2 : 4)) / (((position % 5) == 0) ? 1 : 2) / imageRatio)) * 2 + horizontalSpacing * 2;
            }

        } else {
            // The default pattern puts the large tile first in each group, at positions 0, 5, 10
            // and so on, with the same width rule. Example: width 1000, spacing 10, ratio 1.5: the
            // large tile is 980 wide and (int)(980 / 1.5) = 653 high.
            itemWidth = (int) (recyclerViewWidth - horizontalSpacing * (((position % 5) == 0) ? 2 : 4)) / (((position % 5) == 0) ? 1 : 2);
            itemHeight = (int)((float)itemWidth / imageRatio);

            if (!(((position % 5) == 0))) {
                // Small tiles get half of the large tile's height less two spacings, so two rows
                // sit beside it: (int)(980 / 1.5 - 20) = 633, and 633 / 2 = 316 in integer
                // division, while the width stays 480.
                itemHeight = (int) ((recyclerViewWidth - horizontalSpacing * 2) / 1 / imageRatio - horizontalSpacing * 2) / 2;
            }
        }

        // Applied to every holder, the view-all tile included, so that tile also follows the
        // five-tile pattern.
        holder.itemView.getLayoutParams().width = itemWidth;
        holder.itemView.getLayoutParams().height = itemHeight;

        // The image is sized too; populate reads these layout params back to request an image of
        // matching size.
        if (holder instanceof CarouselItemViewHolder) {
            ((CarouselItemViewHolder)holder).image.getLayoutParams().width = itemWidth;
            ((CarouselItemViewHolder)holder).image.getLayoutParams().height = itemHeight;
        }

        populate(holder, position);
    }

    /**
     * Fills a bound holder according to its type. Content holders get container mode, image,
     * badge, texts, rating and bookmark; the view-all holder gets only its label and colours.
     */
    private void populate(RecyclerView.ViewHolder holder, int position){

        if (holder instanceof CarouselItemViewHolder) {

            CarouselItemViewHolder carouselItemViewHolder = (CarouselItemViewHolder) holder;

            // Not every item layout has this view, so the background is applied only when it
            // exists. A value of -1 in Globals.appBackgroundColor means no app colour is set, and
            // the resource colour is used instead.
            if (carouselItemViewHolder.itemView.findViewById(R.id.relative_layout) != null) {
                carouselItemViewHolder.itemView.findViewById(R.id.relative_layout).setBackgroundColor(Globals.appBackgroundColor != -1 ?
                        Globals.appBackgroundColor
                        : context.getResources().getColor(R.color.app_background));
            }

            Contents contents;

            // With a leading view-all tile, adapter position 3 maps to content index 2; with a
            // trailing tile or none, the indices match.
            contents = getPlaylistContent().get(this.viewAll == 1 ? position - 1 : position);

            // Menu entries use the menu container instead of the normal tile; the check ignores
            // case and is false for a null type.
            if ("menu".equalsIgnoreCase(contents.getType())) {

                // The logo and search area are set up only on tablets, and only when the root is
                // the grid_carousel view; rootView must be set for this check when
                // Globals.isTablet is true.
                if (Globals.isTablet &&
                        this.rootView.getId() ==

                                R.id.grid_carousel) {

                    ImageView logoImage = (ImageView) this.rootView.findViewById(R.id.logo_image);
                    RelativeLayout searchIconContainer = (RelativeLayout) this.rootView.findViewById(R.id.search_icon_container);

                    logoImage.setVisibility(View.VISIBLE);
                    searchIconContainer.setVisibility(View.VISIBLE);

                    logoImage.getLayoutParams().height = itemHeight;
                    // The logo width is fixed at 2.97 times the tile height, so a tile 100 px high
                    // gives a logo 297 px wide.
                    logoImage.getLayoutParams().width = (int)((float)itemHeight * 2.97f);
                    logoImage.setBackgroundColor(context.getResources().getColor(R.color.topMenuLogoBGColor));

                    // These one-shot listeners stretch the logo and search area to the
                    // RecyclerView's measured height once layout has run, replacing the
                    // provisional tile height set here.
                    logoImage
                            .getViewTreeObserver()
                            .addOnGlobalLayoutListener(
                                    new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            logoImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                            logoImage.getLayoutParams().height = recyclerView.getMeasuredHeight();
                                            logoImage.getLayoutParams().width = (int)((float)itemHeight * 2.97f);

                                        }
                                    });

                    searchIconContainer
                            .getViewTreeObserver()
                            .addOnGlobalLayoutListener(
                                    new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {

                                            searchIconContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                            searchIconContainer.getLayoutParams().height = recyclerView.getMeasuredHeight();
                                            searchIconContainer.getLayoutParams().width = itemHeight;

                                        }
                                    });

                    // Picasso rejects an empty path with an exception, so when no logo URL is set
                    // a non-empty string is passed instead.
                    ImageUtils.getResizeImageUrl(logoImage, Globals.logoUrl != null && !Globals.logoUrl.isEmpty() ? Globals.logoUrl : "not empty", resizedUrl -> {
                        Picasso.get()
                                .load(resizedUrl)
                                .placeholder(placeholder)
                                .error(placeholder)
                                .into((ImageView) this.rootView.findViewById(R.id.logo_image));
                        return null;
                    });

                    ImageView searchIcon = ((ImageView) this.rootView.findViewById(R.id.search_icon_iv));

                    // The search area starts as a square with the tile height; the listener above
                    // later replaces its height.
                    searchIconContainer.getLayoutParams().height = itemHeight;
                    searchIconContainer.getLayoutParams().width = itemHeight;
                    searchIconContainer.setBackgroundColor(context.getResources().getColor(R.color.topMenuColor));
                    searchIcon.setImageResource(Globals.searchDrawable);

                    // Taps on the search icon go through the item click listener, so that listener
                    // must be non-null for menu items on tablets.
                    searchIcon
                            .setOnClickListener(view -> onItemClickedListener.onSearchItemClicked());

                    this.rootView.findViewById(R.id.search_gradient).setVisibility(View.VISIBLE);

                    // Runs after the next RecyclerView layout: it re-applies the logo width and
                    // colour, requests a new layout and reloads the logo, then removes itself so
                    // it runs once per registration. Each bind of a menu item on a tablet
                    // registers it again.
                    recyclerView.getViewTreeObserver()
                            .addOnGlobalLayoutListener(
                                    new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            ImageView logoView = ((ImageView) MultiItemAdapter.this.rootView.findViewById(R.id.logo_image));
                                            logoView.getLayoutParams().width = (int)((float)itemHeight * 2.97f);
                                            logoView.setBackgroundColor(context.getResources().getColor(R.color.topMenuLogoBGColor));
                                            logoView.requestLayout();

                                            ImageUtils.getResizeImageUrl(logoImage, Globals.logoUrl != null && !Globals.logoUrl.isEmpty() ? Globals.logoUrl : "not empty", resizedUrl -> {
                                                Picasso.get()
                                                        .load(resizedUrl)
                                                        .placeholder(placeholder)
                                                        .error(placeholder)
                                                        .into((ImageView) logoView);
                                                return null;
                                            });

                                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        }
                                    });
                }

                // The menu container takes the adapter-wide base size from the fields, not the
                // per-position size computed in onBindViewHolder.
                carouselItemViewHolder.menuContainer.getLayoutParams().width = itemWidth;
                carouselItemViewHolder.menuContainer.getLayoutParams().height = itemHeight;

                // Both containers are set on every bind because holders are recycled between menu
                // and normal items.
                carouselItemViewHolder.itemContainer.setVisibility(View.GONE);
                carouselItemViewHolder.menuContainer.setVisibility(View.VISIBLE);

                carouselItemViewHolder.menuName.setText(contents.getName());
                carouselItemViewHolder.menuName.setTextColor(context.getResources().getColor(R.color.text_color_primary));

                // The whole list's background follows the most recently bound item: the menu
                // colour after a menu item, transparent after any other.
                if (recyclerView != null) {
                    recyclerView.setBackgroundColor(context.getResources().getColor(R.color.topMenuColor));
                }

                // The loader is hidden whether the menu image loads or fails.
                ImageUtils.getResizeImageUrl(carouselItemViewHolder.menuImage, String.valueOf(Uri.parse(contents.getImage().getImageUrl())), resizedUrl -> {
                    Picasso.get()
                            .load(resizedUrl)
                            .placeholder(placeholder)
                            .error(placeholder)
                            .into(carouselItemViewHolder.menuImage, new Callback() {
                                @Override
                                public void onSuccess() {
                                    carouselItemViewHolder.imageLoader.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(Exception e) {
                                    carouselItemViewHolder.imageLoader.setVisibility(View.GONE);
                                }
                            });
                    return null;
                });
            } else {
                carouselItemViewHolder.itemContainer.setVisibility(View.VISIBLE);
                carouselItemViewHolder.menuContainer.setVisibility(View.GONE);

                if (recyclerView != null) {
                    recyclerView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                }

                // Leaving menu mode hides the logo, search area and gradient again when the root
                // is the grid_carousel view; this dereferences rootView for every non-menu item.
                if (this.rootView.getId() ==

                        R.id.grid_carousel) {

                    this.rootView.findViewById(R.id.logo_image).setVisibility(View.GONE);
                    this.rootView.findViewById(R.id.search_icon_container).setVisibility(View.GONE);
                    this.rootView.findViewById(R.id.search_gradient).setVisibility(View.GONE);
                }

            }

            // The item name serves as the accessibility description for both the image and its
            // container.
            carouselItemViewHolder.image.setContentDescription(contents.getName());
            carouselItemViewHolder.itemContainerLL.setContentDescription(contents.getName());

            // Badge spans and availability times are both held in seconds, so all are converted to
            // milliseconds before being compared with the clock.
            long newSpan = Globals.spanNew*1000L;
            long lastChanceSpan = Globals.spanLastChance*1000L;

            long startTime = new Date(ObjectUtils.getLong(contents, "availabilityStart")*1000L).getTime();
            long endTime = new Date(ObjectUtils.getLong(contents, "availabilityEnd")*1000L).getTime();

            long currentTime = new Date().getTime();

            // Hidden first so a recycled holder does not keep the previous item's badge.
            carouselItemViewHolder.badge.setVisibility(View.GONE);

            // Badges stay off unless both spans are positive. "New" takes precedence over "last
            // chance": with spanNew 86400, an item whose availability began an hour ago gets the
            // new badge even if it also ends within the last-chance span.
            if (newSpan > 0 && lastChanceSpan > 0) {

                if (currentTime >= startTime && currentTime - startTime <= newSpan) {

                    carouselItemViewHolder.badge.setImageResource(Globals.badgeNewId);
                    carouselItemViewHolder.badge.setVisibility(View.VISIBLE);
                } else if (endTime >= currentTime && endTime - currentTime <= lastChanceSpan) {

                    carouselItemViewHolder.badge.setImageResource(Globals.badgeLastChanceId);
                    carouselItemViewHolder.badge.setVisibility(View.VISIBLE);
                }
            }

            // Compared with the adapter position, so the highlight follows the argument given to
            // selectItem directly.
            carouselItemViewHolder.itemContainerLL.setBackgroundColor(context.getResources().getColor(position == selectedPosition ? R.color.colorPrimary : R.color.transparent));
            // The loader is shown at bind time when enabled, and the image callbacks below hide
            // it.
            carouselItemViewHolder.imageLoader.setVisibility(displayImageLoader ? View.VISIBLE : View.GONE);

            String imageUrl = contents.getImage().getImageUrl();
            String contentType = contents.getType();
            // The layout params hold the size set in onBindViewHolder, even before a newly
            // created holder has been laid out.
            int imageWidth = carouselItemViewHolder.image.getLayoutParams().width;
            int imageHeight = carouselItemViewHolder.image.getLayoutParams().height;

            // Downloaded items go through the view-based resize helper with a callback. All other
            // items get a resized URL computed from the tile image size and scaleType.
            if (contentType!= null && contentType.equalsIgnoreCase("downloads")) {
                ImageUtils.getResizeImageUrl(carouselItemViewHolder.image, String.valueOf(Uri.parse(imageUrl)), resizedUrl -> {
                    Picasso.get()
                            .load(resizedUrl)
                            .placeholder(placeholder)
                            .error(placeholder)
                            .fit()
                            .into(carouselItemViewHolder.image, new Callback() {
                                @Override
                                public void onSuccess() {
                                    carouselItemViewHolder.imageLoader.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(Exception e) {
                                    carouselItemViewHolder.imageLoader.setVisibility(View.GONE);
                                }
                            });
                    return null;
                });
            } else {
                String resolution = ImageUtils.getResizeImageUrl(imageUrl, imageWidth, imageHeight, scaleType);
                // A null or empty URL is replaced by a non-empty string because Picasso rejects an
                // empty path with an exception.
                resolution = resolution != null && !resolution.isEmpty() ? resolution : "not empty";

                Picasso.get()
                        .load(resolution)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .fit()
                        .into(carouselItemViewHolder.image, new Callback() {
                            @Override
                            public void onSuccess() {
                                carouselItemViewHolder.imageLoader.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                carouselItemViewHolder.imageLoader.setVisibility(View.GONE);
                            }
                        });
            }

            // When a background drawable is set, the metadata parent is made half as tall as the
            // base tile image, using the field itemWidth: 480 wide at ratio 1.5 gives 160.
            // Otherwise the metadata container only gets the solid inside-title background.
            if (Globals.itemBackgroundDrawable > 0) {
                ((ViewGroup.LayoutParams)((View)carouselItemViewHolder.metadataContainer.getParent()).getLayoutParams()).height = (int)((float)itemWidth / imageRatio) / 2;

                ((View)carouselItemViewHolder.metadataContainer.getParent()).setBackground(ContextCompat.getDrawable(carouselItemViewHolder.metadataContainer.getContext(), Globals.itemBackgroundDrawable));
            } else {
                carouselItemViewHolder.metadataContainer.setBackgroundColor(insideTitleBackground);
            }

            // Inside and below titles get the same text and styling; which of their containers
            // shows is decided at the end of this method.
            carouselItemViewHolder.insideTitle.setVisibility(displayAssetTitle ? View.VISIBLE : View.GONE);
            carouselItemViewHolder.insideTitle.setTextColor(insideTitleTextColor);
            carouselItemViewHolder.insideTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            carouselItemViewHolder.insideTitle.setText(contents.getName());
            // Applied after colour and size, so a style that defines text colour or size overrides
            // the configured values; below API 23 only the overload taking a context exists.
            if(Globals.textViewStyle > 0) {
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    carouselItemViewHolder.insideTitle.setTextAppearance(carouselItemViewHolder.insideTitle.getContext(),Globals.textViewStyle);
                }else {
                    carouselItemViewHolder.insideTitle.setTextAppearance(Globals.textViewStyle);
                }
            }

            carouselItemViewHolder.bellowTitle.setVisibility(displayAssetTitle ? View.VISIBLE : View.GONE);
            carouselItemViewHolder.bellowTitle.setTextColor(insideTitleTextColor);
            carouselItemViewHolder.bellowTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            carouselItemViewHolder.bellowTitle.setText(contents.getName());
            if(Globals.textViewStyle > 0) {
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    carouselItemViewHolder.bellowTitle.setTextAppearance(carouselItemViewHolder.bellowTitle.getContext(),Globals.textViewStyle);
                }else {
                    carouselItemViewHolder.bellowTitle.setTextAppearance(Globals.textViewStyle);
                }
            }
            // -1 means no global below-title colour is set, so the inside-title background is
            // reused.
            carouselItemViewHolder.bellowContainer.setBackgroundColor(Globals.bellowTitleBGColor == -1 ? insideTitleBackground : Globals.bellowTitleBGColor);

            // A null subtitle becomes empty, and the global flag can blank it; an empty subtitle
            // hides both subtitle views.
            String subtitle = contents.getSubtitle() == null ? "" : contents.getSubtitle();

            if (!Globals.showGridCarouselItemSubtitle) {
                subtitle = "";
            }
            carouselItemViewHolder.subTitle.setVisibility(!subtitle.isEmpty() && displayAssetTitle ? View.VISIBLE : View.GONE);
            carouselItemViewHolder.subTitle.setTextColor(insideSubtitleTextColor);
            carouselItemViewHolder.subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            carouselItemViewHolder.subTitle.setText(subtitle);
            if(Globals.textViewStyle > 0) {
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    carouselItemViewHolder.subTitle.setTextAppearance(carouselItemViewHolder.subTitle.getContext(),Globals.textViewStyle);
                }else {
                    carouselItemViewHolder.subTitle.setTextAppearance(Globals.textViewStyle);
                }
            }

            carouselItemViewHolder.bellowSubtitle.setVisibility(!subtitle.isEmpty() && displayAssetTitle ? View.VISIBLE : View.GONE);
            carouselItemViewHolder.bellowSubtitle.setTextColor(insideSubtitleTextColor);
            carouselItemViewHolder.bellowSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            carouselItemViewHolder.bellowSubtitle.setText(subtitle);
            if(Globals.textViewStyle > 0) {
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    carouselItemViewHolder.bellowSubtitle.setTextAppearance(carouselItemViewHolder.bellowSubtitle.getContext(),Globals.textViewStyle);
                }else {
                    carouselItemViewHolder.bellowSubtitle.setTextAppearance(Globals.textViewStyle);
                }
            }

            float rating = contents.getRating();

            // A rating of exactly 0 hides the rating view even when ratings are enabled.
            carouselItemViewHolder.rating.setVisibility(rating != 0 && displayAssetRating ? View.VISIBLE : View.GONE);
            carouselItemViewHolder.rating.setTextColor(insideTitleTextColor);
            carouselItemViewHolder.rating.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            carouselItemViewHolder.rating.setText(MathUtils.getScaledRatingAsString(rating));
            if(Globals.textViewStyle > 0) {
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    carouselItemViewHolder.rating.setTextAppearance(carouselItemViewHolder.rating.getContext(),Globals.textViewStyle);
                }else {
                    carouselItemViewHolder.rating.setTextAppearance(Globals.textViewStyle);
                }
            }

            // Bookmark progress for this content id, 0 when none is stored; the bar shows only
            // when bookmarks are enabled and progress is above zero.
            int bookmark = getBookmark(contents.getId());
            carouselItemViewHolder.bookmark.setProgress(bookmark);
            carouselItemViewHolder.bookmark.setMinimumHeight((int) bookMarkHeight);
            ResourcesUtils.changeProgressBarColor(bookmarkColor, carouselItemViewHolder.bookmark);
            carouselItemViewHolder.bookmark.setVisibility(displayBookmarks && bookmark > 0 ? View.VISIBLE : View.GONE);

            // When titles are off, neither container's visibility is changed here, so both keep
            // whatever the layout or an earlier bind set.
            if (displayAssetTitle) {
                if (displayMetadataBellow) {
                    carouselItemViewHolder.bellowContainer.setVisibility(View.VISIBLE);
                    carouselItemViewHolder.metadataContainer.setVisibility(View.GONE);
                } else {
                    carouselItemViewHolder.bellowContainer.setVisibility(View.GONE);
                    carouselItemViewHolder.metadataContainer.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof CarouselViewAllViewHolder) {
            // The view-all tile takes only the configured label text, colour, size, optional style
            // and background.
            CarouselViewAllViewHolder carouselViewAllViewHolder = (CarouselViewAllViewHolder) holder;
            carouselViewAllViewHolder.title.setTextColor(viewAllTextColor);
            carouselViewAllViewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewAllTextSize);
            carouselViewAllViewHolder.title.setText(viewAllText);
            if(Globals.textViewStyle > 0) {
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    carouselViewAllViewHolder.title.setTextAppearance(carouselViewAllViewHolder.title.getContext(),Globals.textViewStyle);
                }else {
                    carouselViewAllViewHolder.title.setTextAppearance(Globals.textViewStyle);
                }
            }
            carouselViewAllViewHolder.itemView.setBackgroundColor(viewAllBackgroudColor);
        }

    }

    /**
     * Linear scan of the bookmark snapshot. The first entry with a matching asset id wins and its
     * value is cast to int; an empty list or no match returns 0.
     */
    private int getBookmark(int itemId){

        for (Bookmark bookmark: bookmarks) {
            if(bookmark.getAssetId() == itemId)
                return (int) bookmark.getBookmark();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // Adds one extra slot for the view-all tile whenever viewAll is not -1; for example, 5
        // contents with viewAll 2 give 6 positions.
        return viewAll == -1 ? getPlaylistContent().size() : getPlaylistContent().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // viewAll 1 puts the tile at position 0, and viewAll 2 puts it at the position equal to
        // the content size, the last slot: position 5 when there are 5 contents.
        if ((viewAll == 1 && position == 0) || (viewAll == 2 && position == getPlaylistContent().size())) {
            return TYPE_VIEW_ALL;
        }

        return TYPE_ITEM;
    }

    /**
     * Rebinds the previously selected tile, if any, so it loses the highlight, then the new one so
     * populate paints it. The first call notifies only the new position.
     */
    public void selectItem(int position) {
        int lastSelectedPosition = this.selectedPosition;
        this.selectedPosition = position;

        if (lastSelectedPosition >= 0) {
            notifyItemChanged(lastSelectedPosition);
        }

        notifyItemChanged(this.selectedPosition);
    }

    public void deleteItem(int position) {
        // position indexes the content list itself, not the adapter, so with a leading view-all
        // tile the matching adapter position is one higher. The full refresh rebinds every tile,
        // which also re-runs the load-more check.
        getPlaylistContent().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Returns the base size from construction, update() or the layout listener, not the
     * per-position size set in onBindViewHolder.
     */
    public int getItemHeight () {
        return this.itemHeight;
    }

    public int getItemWidth () {
        return this.itemWidth;
    }

    /**
     * Must be called before content items are bound, since populate reads this view's id.
     */
    public void setRootView(View rootView) { this.rootView = rootView; }
}
