/*
 * Carousel widget that shows playlist items in an UltraViewPager with a page indicator. Each
 * constructor inflates the layout, reads the general and pager attributes, applies title styling
 * and wires the title click. build then configures the indicator, the pages per screen and
 * looping, and sizes the view from the screen width, image ratio and indicator radius. setAdapter
 * hides the title, trims the items to the maximum count and binds a PagerAdapter. Taps on items
 * come back through onItemClicked and are forwarded to the item-click listener with the matching
 * content.
 */
package uk.brinerix.template.widgets.widgets.views.basic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.widgets.adapters.PagerAdapter;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder;

/**
 * Uses BasicWidget's configuration and acts as the item-click callback for its own adapter.
 */
public class Pager extends BasicWidget implements CarouselItemViewHolder.OnCarouselItemItemClickedListener {

    public static final String TAG = "Pager";

    private UltraViewPager pager;
    private int normalColor;
    private int focusColor;
    private boolean infiniteLoop;
    private int radius;
    /**
     * -1 means no padding; it is replaced only when the global padding is positive, and drawView
     * applies it only when it is above 0.
     */
    private int indicatorPadding = -1;

    private PagerAdapter adapter;

    /**
     * init must come before getAttributes, because getAttributes calls loadStyles, which needs the
     * title views that init finds.
     */
    public Pager(Context context) {
        super(context);
        init(context);
        this.getAttributes(context, null);
    }

    public Pager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        this.getAttributes(context, attrs);
    }

    public Pager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        this.getAttributes(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        LayoutInflater.from(context).inflate(R.layout.widget_pager, this);
        titleTextView = (TextView) findViewById(R.id.playlist_title);
        titleContainer = (ViewGroup) findViewById(R.id.playlist_metadata_container);
        dataContainer = (RelativeLayout) findViewById(R.id.playlist_data_container);
        pager = (UltraViewPager) findViewById(R.id.view_pager);
    }

    private void getAttributes(Context context, AttributeSet attrs) {
        TypedArray generalTypedArray = context.obtainStyledAttributes(attrs, R.styleable.general_styling);
        TypedArray pagerTypedArray = context.obtainStyledAttributes(attrs, R.styleable.pager_styling);

        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, typedValue, true);

        // Fills the shared fields first; the pager-specific values follow from their own array.
        super.getAttributes(generalTypedArray);

        normalColor = pagerTypedArray.getColor(R.styleable.pager_styling_pg0NormalColor, getResources().getColor(R.color.pager_default_not_focus_color));
        focusColor = pagerTypedArray.getColor(R.styleable.pager_styling_pg2FocusColor, getResources().getColor(R.color.pager_default_focus_color));
        infiniteLoop = pagerTypedArray.getBoolean(R.styleable.pager_styling_pg1InfiniteLoop, true);
        // Radius is a dp count with a default of 3, converted to pixels in drawView.
        radius = pagerTypedArray.getInt(R.styleable.pager_styling_pg3IndicatorRadius, 3);

        if (Globals.pagerIndicatorPadding > 0) {
            indicatorPadding = Globals.pagerIndicatorPadding;
        }

        // Both arrays are recycled only after every value has been read from them.
        pagerTypedArray.recycle();
        generalTypedArray.recycle();

        // Styles the title right away; no widget is set yet, so the content description is skipped
        // until build runs loadStyles again.
        loadStyles();
        super.setListeners();
    }

    @Override
    protected void drawView() {
        super.drawView();

        // A radius of 3 dp on a density-2 screen gives 6 px.
        final int indicatorRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, getResources().getDisplayMetrics());

        // Each page takes 1/columns of the width, so the default 1.5 columns gives pages of about
        // 0.667 of the width, with part of the next page visible.
        float multiScreen = 1f / columns;
        pager.initIndicator();
        pager.getIndicator().setFocusColor(focusColor).setNormalColor(normalColor).setRadius(indicatorRadius);
        // -1 in the globals means no override, so the library's stroke settings stay as they are.
        if (Globals.pagerIndicatorStrokeColor != -1) {
            setStrokeColor(ContextCompat.getColor(getContext(),Globals.pagerIndicatorStrokeColor));
        }
        if (Globals.pagerIndicatorStrokeWidth != -1) {
            setStrokeWidth(Globals.pagerIndicatorStrokeWidth);
        }

        if (indicatorPadding > 0) {
            pager.getIndicator().setIndicatorPadding(indicatorPadding);
        }

        pager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        pager.getIndicator().build();

        pager.setMultiScreen(multiScreen);
        pager.setInfiniteLoop(infiniteLoop);

        // getRealMetrics gives the full display width, including areas taken by system
        // decorations.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getRealMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        // Width 1080, multiScreen 0.667 and ratio 1.78 give 404 px of image; adding a 6 px radius
        // twice gives 416. The 4% extra below then makes 416 + 16 = 432.
        int heightPixels = (int) (widthPixels * multiScreen / imageRatio);
        heightPixels = heightPixels + indicatorRadius * 2;

        // When this branch runs, this view's params are cast to RelativeLayout.LayoutParams, so
        // the widget is expected to sit in a RelativeLayout.
        if (this.getRootView().getLayoutParams() != null) {
            this.getLayoutParams().height = heightPixels + (int) (heightPixels * 0.04);
            pager.getLayoutParams().height = this.getLayoutParams().height;
            ((RelativeLayout.LayoutParams) this.getLayoutParams()).setMargins(0, verticalMargin, 0, verticalMargin);
        } else {
            // With no params yet, new RelativeLayout params are created with full width and the
            // computed height, and the pager is given the same height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPixels + (int) (heightPixels * 0.04));
            layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
            this.setLayoutParams(layoutParams);
            pager.getLayoutParams().height = this.getLayoutParams().height;
        }
    }

    @Override
    protected void setAdapter() {
        // The pager always hides its title row, whatever loadStyles decided.
        titleContainer.setVisibility(GONE);
        // Records the full count before trimming.
        totalItems = getItems().size();

        List<Contents> truncatedItems = new ArrayList<>();
        List<Contents> items = getItems();
        // With 10 items and a maximum of 5, only the first 5 are kept. With the maximum left at 0,
        // any non-empty list is trimmed to nothing.
        if (totalItems > getMaxElementsOnScreen()) {
            truncatedItems.addAll(items.subList(0, getMaxElementsOnScreen()));
        } else {
            truncatedItems.addAll(items);
        }
        // The items are copied out first because subList is a view on items, and clearing items
        // would invalidate it; the list getItems returned is then refilled with the trimmed items.
        items.clear();
        items.addAll(truncatedItems);

        // The adapter gets the current playlist, the shared styling values, and this widget as its
        // click callback.
        adapter = new PagerAdapter(getContext(), widget.getPlaylist(), videoFeaturesView, listItem, placeholder, insideTitleTextColor, insideSubtitleTextColor, insideTitleTextSize, bookmarkHeight, imageRatio, this, horizontalMargin, insideTitleBackground, belowTitleBackground, bookmarkColor, displayImageLoader,displayBookmark,displayAssetTitle,displayAssetRating,displayMetadataBellow, scaleType);

        pager.setAdapter(adapter);
    }

    @Override
    protected void notifyDataSetChanged() {
        // Before build has created the adapter there is nothing to refresh; setAdapter will later
        // read the current playlist.
        if(adapter == null){
            return;
        }

        adapter.updatePlaylist(widget.getPlaylist());
        adapter.notifyDataSetChanged();
    }

    /**
     * adapterPosition indexes the trimmed list from getItems. The listener is optional, so taps
     * are ignored when none is set.
     */
    @Override
    public void onItemClicked(int adapterPosition) {
        if (onItemClickedListener != null) {
            onItemClickedListener.onItemClicked(this, id, adapterPosition, getItems().get(adapterPosition));
        }
    }

    @Override
    public void onItemLongClicked(int adapterPosition) {
    }

    @Override
    public void onSearchItemClicked() {
    }

    @Override
    public void onItemDeleteButtonClicked(int adapterPosition) {
    }

    /**
     * Applied to the pager at once and also stored, so a later drawView sets the same value again.
     */
    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
        pager.setInfiniteLoop(infiniteLoop);
    }

    /**
     * Uses the pager's indicator, which drawView creates with initIndicator before calling these
     * stroke setters.
     */
    public void setStrokeWidth(int strokeWidth){
        pager.getIndicator().setStrokeWidth(strokeWidth);
    }

    public void setStrokeColor(int strokeColor){
        pager.getIndicator().setStrokeColor(strokeColor);
    }

}
