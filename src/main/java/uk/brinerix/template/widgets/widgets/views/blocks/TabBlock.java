/*
 * Swaps SpinnerBlock's selector for a scrollable TabLayout and reuses its playlist drawing. The
 * tab bar is made once and rebuilt on each setItems.
 */
package uk.brinerix.template.widgets.widgets.views.blocks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * A block showing one of its playlists at a time, chosen with tabs in place of the spinner.
 */
public class TabBlock extends SpinnerBlock {

    private TabLayout tabLayout;

    public TabBlock(Context context) {
        this(context, null);
    }

    public TabBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void showSelector(List<String> names, int selected) {
        binding.spinner.setVisibility(View.GONE);
        if (tabLayout == null) {
            tabLayout = new TabLayout(getContext());
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // Index 0 puts the tabs above the inflated block content in this vertical layout.
            addView(tabLayout, 0);
        }
        // The listeners are cleared first, so removing and re-adding tabs does not call
        // showPlaylist.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        for (String name : names) {
            tabLayout.addTab(tabLayout.newTab().setText(name), false);
        }
        TabLayout.Tab tab = tabLayout.getTabAt(selected);
        // The tab is selected before the listener is added, because setItems draws this playlist
        // itself. getTabAt returns null when there are no names.
        if (tab != null) tab.select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPlaylist(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
