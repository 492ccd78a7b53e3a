/*
 * Shows My Stuff as a tab: a radio group picks a category, and the chosen category's fragment
 * replaces whatever is in the container. The labels come from the presenter's string lookup, and
 * the downloads option depends on whether the app has downloads enabled. The category last shown
 * is remembered so that refreshVideoFeatureView can rebuild the same view.
 */
package uk.brinerix.template.mvp.mystuff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.FragmentMyStuffBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * My Stuff as a tab of the main screen: one radio button a category (favourites, bookmarks,
 * bought, rented, purchases, downloads); the chosen category is shown in the container.
 */
public class MyStuffFragment extends BaseOptionsFragment {

    private FragmentMyStuffBinding binding;
    /**
     * Favourites is shown until the user picks another category.
     */
    private String category = MyStuffActivity.MY_STUFF_TYPE_FAVOURITES;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_stuff, container, false);
        BasePresenter presenter = BasePresenter.getInstance();
        // Each label is looked up by passing the key from a string resource to loadString.
        binding.setFavouriteText(presenter.loadString(getString(R.string.favourites_key)));
        binding.setBookmarkText(presenter.loadString(getString(R.string.continue_watching)));
        binding.setBoughtText(presenter.loadString(getString(R.string.bought_key)));
        binding.setRentedText(presenter.loadString(getString(R.string.rented_key)));
        binding.setPurchasesText(presenter.loadString(getString(R.string.purchases_key)));
        binding.setDownloadsText(presenter.loadString(getString(R.string.downloads_key)));
        binding.setAreDownloadsEnabled(App.getInstance().isDownloadEnabled());
        binding.myStuffRg.setOnCheckedChangeListener((group, checkedId) -> {
            // The bought and purchases buttons both open the purchased category; a checked id that
            // matches no button changes nothing.
            if (checkedId == R.id.favourite_rb) showCategory(MyStuffActivity.MY_STUFF_TYPE_FAVOURITES);
            else if (checkedId == R.id.bookmark_rb) showCategory(MyStuffActivity.MY_STUFF_TYPE_BOOKMARKS);
            else if (checkedId == R.id.bought_rb || checkedId == R.id.purchases_rb) showCategory(MyStuffActivity.MY_STUFF_TYPE_PURCHASED);
            else if (checkedId == R.id.rented_rb) showCategory(MyStuffActivity.MY_STUFF_TYPE_RENTED);
            else if (checkedId == R.id.downloads) showCategory(MyStuffActivity.MY_STUFF_TYPE_DOWNLOADS);
        });
        // Only a fresh creation shows the default category; after recreation, the child fragment
        // manager restores the container's fragment by itself.
        if (savedInstanceState == null) showCategory(category);
        return binding.getRoot();
    }

    private void showCategory(String category) {
        // The category is recorded before the swap, so that a later refresh rebuilds this one.
        this.category = category;
        // Each call builds a new category fragment for the current menu option;
        // commitAllowingStateLoss lets the swap go through even after the state has been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, MyStuffCategoryFragment.newInstance(App.currentMenuOption, category,
                        MyStuffAccessibilityIDs.Companion.createAccessibilityIDs(getContext(), App.currentMenuOption)))
                .commitAllowingStateLoss();
    }

    /** Reloads the category shown, e.g. after a download changed. */
    @Override
    public void refreshVideoFeatureView() {
        // getChildFragmentManager throws if the fragment is not attached, so the refresh is
        // skipped when it is detached.
        if (isAdded()) showCategory(category);
    }
}
