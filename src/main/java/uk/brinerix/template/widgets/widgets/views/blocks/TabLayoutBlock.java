/*
 * Shows a row of tabs over a ViewPager with one page per Widgets item, all inside this
 * LinearLayout. Callers set the fragment manager, listeners, colors, backgrounds and flags first,
 * then call setItems. setItems copies the list, stores the starting page and builds a
 * PlaylistTabLayoutAdapter from the values the fields hold at that moment. Tab selection events
 * restyle the tab views through that adapter. Page changes update currentPage and pass the page's
 * contents to the tab click listener.
 */
package uk.brinerix.template.widgets.widgets.views.blocks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.adapters.PlaylistTabLayoutAdapter;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;

/**
 * Registers itself both as the pager's page listener and as the tab layout's selection listener,
 * so it follows swipes and tab taps.
 */
public class TabLayoutBlock extends LinearLayout implements ViewPager.OnPageChangeListener,
        TabLayout.OnTabSelectedListener {

    /**
     * Null until setAdapter runs; the tab selection listener is only added after this is assigned.
     */
    private PlaylistTabLayoutAdapter adapter;
    /**
     * Looked up by id in setAdapter and in setTabMode, since setTabMode may run before any adapter
     * exists.
     */
    private TabLayout tabLayout;

    /**
     * The view pager
     */
    private ViewPager viewPager;

    /**
     * The current page of the view pager
     */
    private int currentPage = 0;

    /**
     * The items
     */
    private ArrayList<Widgets> items;

    /**
     * The Video features view
     */
    private VideoFeaturesView videoFeaturesView;

    /**
     * On item clicked event
     */
    private OnItemClickedListener onItemClickedListener;

    /**
     * On load more event
     */
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * On title clicked listener
     */
    private OnTitleClickedListener onTitleClickedListener;

    /**
     * On view all event
     */
    private OnViewAllClickedListener onViewAllClickedListener;

    /**
     * On tab clicked event
     */
    private OnTabClickListener onTabClickListener;

    /**
     * The fragment manager
     */
    private FragmentManager fragmentManager;

    /**
     * Is showing images or videos
     */
    private boolean isImage;

    /**
     * The tab not selected background
     */
    private Drawable tabNotSelectedBackground;

    /**
     * The tab selected background
     */
    private Drawable tabSelectedBackground;

    /**
     * The tab mode
     */
    private int tabMode;

    /**
     * The tab not selected text color
     */
    private int tabNotSelectedTextColor;

    /**
     * The tab selected text color
     */
    private int tabSelectedTextColor;

    /**
     * Should show indicator
     */
    private boolean showIndicator;

    /**
     * If it shows the total number of results on the tabs
     */
    private boolean showTotalResultsNumber;

    /**
     * The constructor
     *
     * @param context the context
     */
    public TabLayoutBlock(Context context) {
        super(context);
        // All three constructors create the items list first, then inflate the layout.
        init();
        getAttributes(context, null);
    }

    /**
     * The inflater constructor
     *
     * @param context the context
     * @param attrs   the attributes
     */
    public TabLayoutBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        getAttributes(context, attrs);
    }

    /**
     * The complex inflater constructor
     *
     * @param context      the context
     * @param attrs        the attributes
     * @param defStyleAttr the style attribute
     */
    public TabLayoutBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        getAttributes(context, attrs);
    }

    /**
     * Init the block
     */
    protected void init() {
        items = new ArrayList<>();
    }

    /**
     * Get the view attributes
     *
     * @param context context
     * @param attrs   the attributes
     */
    private void getAttributes(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root adds the layout's children to this block, so later
        // findViewById calls find the pager and the tab layout.
        inflater.inflate(R.layout.block_tabs_layout, this);
    }

    public void setItems(ArrayList<Widgets> widgets) {
        // Starts on the first page.
        setItems(0, widgets);
    }

    public void setItems(int defaultBlockIndex, ArrayList<Widgets> widgets) {
        // Stored before drawBlock so that setAdapter opens the pager on this page.
        this.currentPage = defaultBlockIndex;
        // Clearing first means a repeated call replaces the pages rather than appending to them;
        // widgets must be non-null or addAll throws.
        this.items.clear();
        this.items.addAll(widgets);
        drawBlock();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        // Must be set before setItems, or setAdapter builds nothing.
        this.fragmentManager = fragmentManager;
    }

    private void drawBlock() {
        setAdapter();
    }

    protected void setAdapter() {
        // With no fragment manager nothing is drawn, and no error is raised.
        if (fragmentManager != null) {
            // The adapter gets the current listeners, colors and flags; later setter calls reach
            // it only when setItems runs again.
            setAdapter(
                    new PlaylistTabLayoutAdapter(getContext(), fragmentManager, videoFeaturesView, items,
                            onItemClickedListener, onViewAllClickedListener, onLoadMoreListener,
                            onTitleClickedListener, isImage, tabSelectedBackground, tabNotSelectedBackground,
                            tabSelectedTextColor, tabNotSelectedTextColor, showTotalResultsNumber));
        }
    }

    protected void setAdapter(PlaylistTabLayoutAdapter adapter) {
        this.adapter = adapter;

        this.viewPager = findViewById(R.id.contents_view_pager);
        this.tabLayout = findViewById(R.id.contents_tab_layout);


        // Keeps every page alive: with 4 items the limit is 3. With 1 item the value is 0, which
        // ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(items.size() - 1);
        // Removing before adding stops repeated calls from registering this block twice. Because
        // setCurrentItem runs before the add, the first jump to currentPage does not notify the
        // tab click listener.
        viewPager.removeOnPageChangeListener(this);
        viewPager.setAdapter(this.adapter);
        viewPager.setCurrentItem(currentPage);
        viewPager.addOnPageChangeListener(this);
        // Rebuilds the tabs from the adapter's pages, so the custom tab views must be set after
        // this call.
        this.tabLayout.setupWithViewPager(viewPager);

        // Image blocks never show the indicator; other blocks show it only when showIndicator is
        // true.
        if (isImage || !showIndicator)
            this.tabLayout.setSelectedTabIndicatorHeight(0);

        // One custom view for each tab, built by the adapter for the same index.
        for (int i = 0; i < this.tabLayout.getTabCount(); i++)
            this.tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));

        // Sets the initial look only: the current page's tab gets the selected style and the rest
        // get the unselected one. After this, onTabSelected and onTabUnselected keep the styles in step.
        for (int i = 0; i < this.tabLayout.getTabCount(); i++)
            if (i == this.viewPager.getCurrentItem())
                this.adapter.setOnSelectView(this.tabLayout, i);
            else
                this.adapter.setOnUnSelectView(this.tabLayout, i);

        // A single tab, or none, hides the tab strip.
        this.tabLayout.setVisibility(this.tabLayout.getTabCount() <= 1 ? GONE : VISIBLE);
        // Added after the initial styling, so only later selection changes go through
        // onTabSelected and onTabUnselected.
        this.tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Kept here so that getCurrentPage reflects swipes as well as taps.
        currentPage = position;
        // The page's Widgets must have a playlist, and its contents must be an ArrayList, or this
        // cast throws.
        ArrayList<Contents> contents = (ArrayList<Contents>) items.get(position).getPlaylist().getContents();

        // Notify that tab has been clicked
        if (onTabClickListener != null)
            onTabClickListener.onTabClicked(position, contents);

    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentFragment(int position) {
        // Needs setAdapter to have run, because viewPager is null until then. The smooth scroll
        // fires onPageSelected, which notifies the tab click listener.
        viewPager.setCurrentItem(position, true);
    }

    public void setOnItemClickListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public void setOnViewAllClickListener(OnViewAllClickedListener onViewAllClickedListener) {
        this.onViewAllClickedListener = onViewAllClickedListener;
    }

    public void setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * Returns the block's own list, not a copy.
     */
    public ArrayList<Widgets> getItems() {
        return items;
    }

    public Drawable getTabSelectedBackground() {
        return tabSelectedBackground;
    }

    public Drawable getTabNotSelectedBackground() {
        return tabNotSelectedBackground;
    }

    public boolean isImage() {
        return isImage;
    }

    public int getTabMode() {
        return tabMode;
    }

    public int getTabSelectedTextColor() {
        return tabSelectedTextColor;
    }

    public int getTabNotSelectedTextColor() {
        return tabNotSelectedTextColor;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public void setTabSelectedBackground(Drawable tabSelectedBackground) {
        // Like the other style setters, this only stores the value; it takes effect when setItems
        // next builds the adapter.
        this.tabSelectedBackground = tabSelectedBackground;
    }

    public void setTabNotSelectedBackground(Drawable tabNotSelectedBackground) {
        this.tabNotSelectedBackground = tabNotSelectedBackground;
    }

    public void setIsImage(boolean image) {
        isImage = image;
    }

    public void setTabMode(int tabMode) {
        // Unlike the other setters, this applies at once. It works before setItems because the
        // layout is inflated in the constructor.
        this.tabMode = tabMode;
        this.tabLayout = findViewById(R.id.contents_tab_layout);
        this.tabLayout.setTabMode(tabMode);
    }

    public void setTabSelectedTextColor(int tabSelectedTextColor) {
        this.tabSelectedTextColor = tabSelectedTextColor;
    }

    public void setTabNotSelectedTextColor(int tabNotSelectedTextColor) {
        this.tabNotSelectedTextColor = tabNotSelectedTextColor;
    }

    public void setShowIndicator(boolean showIndicator) {
        // Read in setAdapter, so a change shows after the next setItems.
        this.showIndicator = showIndicator;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int tabIndex = tab.getPosition();
        // The adapter restyles the newly selected tab; onTabUnselected restyles the one that lost
        // focus.
        adapter.setOnSelectView(tabLayout, tabIndex);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int tabIndex = tab.getPosition();
        adapter.setOnUnSelectView(tabLayout, tabIndex);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public boolean isShowTotalResultsNumber() {
        // Passed to the adapter when it is built.
        return showTotalResultsNumber;
    }

    public void setShowTotalResultsNumber(boolean showTotalResultsNumber) {
        this.showTotalResultsNumber = showTotalResultsNumber;
    }

    public VideoFeaturesView getVideoFeaturesView() {
        return videoFeaturesView;
    }

    public void setVideoFeaturesView(VideoFeaturesView videoFeaturesView) {
        this.videoFeaturesView = videoFeaturesView;
    }
}
