/*
 * Builds one page fragment a widget in getItem, with the four listeners set on each new page.
 * getTabView makes the custom tab view and keeps its view and title in arrays indexed by position.
 * setOnSelectView, setOnUnSelectView and updateTabViews later restyle or retitle tabs through
 * those arrays. A tab whose view has not been made yet is skipped by those calls. The arrays are
 * sized from the item count when the adapter is built.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.databinding.ItemTabLayoutBinding;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.fragments.PlaylistTabLayoutPageFragment;

/**
 * Pages and tabs of a tab layout block: one PlaylistTabLayoutPageFragment and one tab a playlist.
 * A tab shows the playlist name, followed by its number of results when showTotalResultsNumber
 * is set; image tabs show only their background. The selected tab takes the selected background
 * and text colour.
 */
public class PlaylistTabLayoutAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final VideoFeaturesView videoFeaturesView;
    private final ArrayList<Widgets> items;
    private final OnItemClickedListener onItemClickedListener;
    private final OnViewAllClickedListener onViewAllClickedListener;
    private final OnLoadMoreListener onLoadMoreListener;
    private final OnTitleClickedListener onTitleClickedListener;
    private final boolean isImage;
    private final Drawable tabSelectedBackground;
    private final Drawable tabNotSelectedBackground;
    private final int tabSelectedTextColor;
    private final int tabNotSelectedTextColor;
    private final boolean showTotalResultsNumber;
    /**
     * Filled by getTabView; an entry stays null until its tab view is made.
     */
    private final TextView[] tabTitles;
    private final View[] tabViews;

    public PlaylistTabLayoutAdapter(Context context, FragmentManager fragmentManager, VideoFeaturesView videoFeaturesView,
                                    ArrayList<Widgets> items, OnItemClickedListener onItemClickedListener,
                                    OnViewAllClickedListener onViewAllClickedListener, OnLoadMoreListener onLoadMoreListener,
                                    OnTitleClickedListener onTitleClickedListener, boolean isImage,
                                    Drawable tabSelectedBackground, Drawable tabNotSelectedBackground,
                                    int tabSelectedTextColor, int tabNotSelectedTextColor, boolean showTotalResultsNumber) {
        // Only the page in view is resumed; the other pages stop at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.videoFeaturesView = videoFeaturesView;
        this.items = items;
        this.onItemClickedListener = onItemClickedListener;
        this.onViewAllClickedListener = onViewAllClickedListener;
        this.onLoadMoreListener = onLoadMoreListener;
        this.onTitleClickedListener = onTitleClickedListener;
        this.isImage = isImage;
        this.tabSelectedBackground = tabSelectedBackground;
        this.tabNotSelectedBackground = tabNotSelectedBackground;
        this.tabSelectedTextColor = tabSelectedTextColor;
        this.tabNotSelectedTextColor = tabNotSelectedTextColor;
        this.showTotalResultsNumber = showTotalResultsNumber;
        this.tabTitles = new TextView[items.size()];
        this.tabViews = new View[items.size()];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The listeners are set on each new fragment right after it is created.
        PlaylistTabLayoutPageFragment page = PlaylistTabLayoutPageFragment.newInstance(this, videoFeaturesView, items.get(position));
        page.setOnItemClickListener(onItemClickedListener);
        page.setOnViewAllClickListener(onViewAllClickedListener);
        page.setOnLoadMoreListener(onLoadMoreListener);
        page.setOnTitleClickedListener(onTitleClickedListener);
        return page;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A widget with no playlist gets an empty title.
        return items.get(position).getPlaylist() != null ? items.get(position).getPlaylist().getName() : "";
    }

    /** The custom view of the tab at position. */
    public View getTabView(int position) {
        // Inflated with no parent; the tab layout attaches the root later.
        FrameLayout root = (FrameLayout) ItemTabLayoutBinding.inflate(LayoutInflater.from(context)).getRoot();
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        // Image tabs hide the text and show only the background.
        title.setVisibility(isImage ? View.GONE : View.VISIBLE);
        root.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        tabTitles[position] = title;
        tabViews[position] = root;
        Widgets widget = items.get(position);
        // The count is the pagination total if there is one, else the number of loaded contents,
        // else 0; with a total of 120 and 20 loaded, 120 is shown.
        int total = widget.getPlaylist() == null ? 0 : widget.getPlaylist().getPagination() != null
                ? widget.getPlaylist().getPagination().getTotalSize()
                : widget.getPlaylist().getContents() != null ? widget.getPlaylist().getContents().size() : 0;
        setTitle(position, total);
        return root;
    }

    public void setOnSelectView(TabLayout tabLayout, int tabIndex) {
        // Indexes out of range, or tabs whose view is not made yet, are ignored in style.
        style(tabIndex, tabSelectedBackground, tabSelectedTextColor);
    }

    public void setOnUnSelectView(TabLayout tabLayout, int tabIndex) {
        style(tabIndex, tabNotSelectedBackground, tabNotSelectedTextColor);
    }

    /** The page of the widget widgetId now holds size items: its tab shows that number. */
    public void updateTabViews(long widgetId, int size) {
        for (int i = 0; i < items.size(); i++) {
            // Every widget with that id is retitled; without showTotalResultsNumber the title
            // stays the plain name.
            if (items.get(i).getId() == widgetId) setTitle(i, size);
        }
    }

    private void setTitle(int position, int total) {
        TextView title = tabTitles[position];
        // Before getTabView has run for this position there is no title to set, so the count is
        // dropped.
        if (title == null) return;
        String name = String.valueOf(getPageTitle(position));
        // For example, "Movies (42)" with the count, or just "Movies" without it.
        title.setText(showTotalResultsNumber ? name + " (" + total + ")" : name);
    }

    private void style(int tabIndex, Drawable background, int textColor) {
        if (tabIndex < 0 || tabIndex >= tabViews.length || tabViews[tabIndex] == null) return;
        // Each tab needs its own copy: one drawable can only be drawn by one view.
        tabViews[tabIndex].setBackground(background != null && background.getConstantState() != null
                ? background.getConstantState().newDrawable().mutate() : background);
        // tabTitles is filled together with tabViews, so the check above also covers this title.
        tabTitles[tabIndex].setTextColor(textColor);
    }
}
