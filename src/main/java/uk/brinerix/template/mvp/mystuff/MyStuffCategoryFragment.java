/*
 * Abstract fragment that shows one My Stuff category as a BlockList; subclasses for style A and
 * style B supply the layout and the views through abstract getters. The newInstance factories put
 * the menu option (wrapped with Parceler), the category key and an optional title into the
 * arguments. onCreateView restores these, builds a presenter and a data manager, wires the block
 * list, then asks the presenter for the category layout. The presenter answers through MyStuffView
 * callbacks such as onLayout, displayNoAssets, onError and onLoginRequired, each of which toggles
 * which of the list, no-content text and login button is visible. Requests are made again on each
 * resume and cancelled on pause and destroy, and item clicks are routed by content type, with PIN
 * and entitlement checks going through the presenter.
 */
package uk.brinerix.template.mvp.mystuff;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.managers.MyStuffDataManager;
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.MenuOptionResponse;
import uk.brinerix.template.models.dto.MyStuffLayoutResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

/**
 * This abstract fragment implements the view for the My Stuff category.
 */

public abstract class MyStuffCategoryFragment<T extends ViewDataBinding>
        extends BaseOptionsFragment implements MyStuffView, OnLoadMoreListener,
        OnTabClickListener, OnItemClickedListener, PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks {

    /**
     * Argument key for Parceler-wrapped accessibility IDs; when present it overrides both the IDs
     * passed to newInstance and the computed fallback.
     */
    public static final String ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS";

    /**
     * Keys shared by the arguments Bundle and the saved instance state.
     */
    private static final String ARG_CATEGORY_TO_LOAD = "ARG_CATEGORY_TO_LOAD";
    private static final String ARG_CATEGORY_TITLE = "ARG_CATEGORY_TITLE";
    private static final String ARG_MENU_OPTION = "ARG_MENU_OPTION";

    protected T binding;

    private ActivityCallbacks activityCallbacks;
    /**
     * Replaced by the PIN popup from displayPinPopup, so that onPinCheck can dismiss the popup
     * that is actually showing.
     */
    private PopupWindow popupWindow = new PopupWindow();
    private MyStuffCategoryPresenter presenter;
    private MyStuffDataManager dataManager;
    /**
     * Set the first time login is requested, so a second login-required answer shows a message
     * instead of opening LoginActivity again.
     */
    private boolean hasRequestedLogin;
    private MyStuffAccessibilityIDs accessibilityIDs;
    private int widgetOnLayoutIndex, selectedAssetType;
    /**
     * categoryType is the key passed to presenter.loadLayout; categoryTitle goes to the host
     * toolbar.
     */
    private String categoryType, categoryTitle; // category to load or My Stuff type


    /**
     * Always builds a style A fragment. The accessibility IDs are stored on the field rather than
     * in the arguments, so after recreation the field is null and onCreateView computes them again
     * from the menu option.
     */
    public static MyStuffCategoryFragment newInstance(Options menuOption, String categoryToLoad,
                                                     MyStuffAccessibilityIDs accessibilityIDs) {
        MyStuffCategoryFragment myStuffCategoryFragment = newInstance(menuOption, MyStuffCategoryStyle.STYLE_A);
        Bundle args;
        // The two-argument newInstance always sets a Bundle, so that Bundle is reused and keeps
        // the wrapped menu option next to the category key.
        if (myStuffCategoryFragment.getArguments() != null)
            args = myStuffCategoryFragment.getArguments(); else args = new Bundle();
        args.putString(ARG_CATEGORY_TO_LOAD, categoryToLoad);
        myStuffCategoryFragment.accessibilityIDs = accessibilityIDs;
        myStuffCategoryFragment.setArguments(args);
        return myStuffCategoryFragment;
    }

    /**
     * Builds a fragment of the given style with a category key and a toolbar title but no
     * accessibility IDs.
     */
    public static MyStuffCategoryFragment newInstance(Options menuOption, String categoryToLoad,
                                                     String categoryTitle, MyStuffCategoryStyle type) {
        MyStuffCategoryFragment myStuffCategoryFragment = newInstance(menuOption, type);
        Bundle args;
        if (myStuffCategoryFragment.getArguments() != null)
            args = myStuffCategoryFragment.getArguments(); else args = new Bundle();
        args.putString(ARG_CATEGORY_TO_LOAD, categoryToLoad);
        args.putString(ARG_CATEGORY_TITLE, categoryTitle);
        myStuffCategoryFragment.setArguments(args);
        return myStuffCategoryFragment;
    }

    /**
     * Based on the different MyStuffCategoryStyle types available this method will load a different Fragment
     * @param menuOption the menu option passed to the fragment as an argument
     * @param type shows the enum which style was requested
     */
    public static MyStuffCategoryFragment newInstance(Options menuOption, MyStuffCategoryStyle type) {
        // A null style or a value the switch does not list falls back to the style A fragment.
        MyStuffCategoryFragment myStuffCategoryFragment = null;
        if (type != null)
            switch (type) {
                case STYLE_A: myStuffCategoryFragment = new MyStuffCategoryAFragment(); break;
                case STYLE_B: myStuffCategoryFragment = new MyStuffCategoryBFragment(); break;
                default: myStuffCategoryFragment = new MyStuffCategoryAFragment(); break;
            }
                else
            myStuffCategoryFragment = new MyStuffCategoryAFragment();
        // Only the menu option goes into this fresh Bundle; the other factories add their keys to
        // it afterwards.
        Bundle args = new Bundle();
        args.putParcelable(ARG_MENU_OPTION, Parcels.wrap(menuOption));
        myStuffCategoryFragment.setArguments(args);
        return myStuffCategoryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the subclass, so the binding type T matches the style A or B
        // layout.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Saved state wins over arguments, so a key written in onSaveInstanceState survives
        // recreation. The else branch assumes the arguments exist, which holds when the fragment
        // was built through newInstance.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_CATEGORY_TO_LOAD)) {
            categoryType = savedInstanceState.getString(ARG_CATEGORY_TO_LOAD);
        } else {
            categoryType = getArguments().getString(ARG_CATEGORY_TO_LOAD);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_CATEGORY_TITLE)) {
            categoryTitle = savedInstanceState.getString(ARG_CATEGORY_TITLE);
        } else {
            categoryTitle = getArguments().getString(ARG_CATEGORY_TITLE);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_MENU_OPTION)) {
            categoryTitle = savedInstanceState.getString(ARG_MENU_OPTION);
        } else if (getArguments() != null && getArguments().containsKey(ARG_MENU_OPTION)) {
            // The menu option is unwrapped from its Parcelable wrapper and handed to the base
            // fragment through setMenuOptions.
            setMenuOptions((Options) Parcels.unwrap(getArguments().getParcelable(ARG_MENU_OPTION)));
        }

        // Fallback IDs are built from the menu options set above, so the menu option must be
        // restored before this step.
        if (accessibilityIDs == null)
            accessibilityIDs = MyStuffAccessibilityIDs.Companion.createAccessibilityIDs(getContext(),
                    getMenuOptions()
            );
        if (getArguments() != null && getArguments().containsKey(ARG_ACCESSIBILITY_IDS)) {
            accessibilityIDs = (MyStuffAccessibilityIDs) Parcels.unwrap(getArguments()
                    .getParcelable(ARG_ACCESSIBILITY_IDS));
        }

        // A new presenter is created for every view creation, with this fragment as its view.
        presenter = new MyStuffCategoryPresenter(new CmsRepositoryImpl(), new CrmRepositoryImpl(), this);
        dataManager = new MyStuffDataManager();

        // Activity callbacks exist only when the host is MainActivity; in any other host they stay
        // null and loadMyStuff skips its toolbar and menu calls.
        if (getActivity() instanceof MainActivity)
            activityCallbacks = (ActivityCallbacks) getActivity();

        // Clears the live-player back flag that onLayout checks, so a newly created view does not
        // restore the saved favourite tab.
        SharedPreferencesUtils.setOnLivePlayerActivityBackPress(false);

        // Listeners and style are applied before loadMyStuff, so the block list is wired before
        // any layout reaches onLayout.
        loadViewStyles();
        loadMyStuff();

        getLoginBt().setOnClickListener(v -> startActivity(new Intent(getActivity(), LoginActivity.class)));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadContents();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.cancelRequest();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the category key and title are saved; the menu option and accessibility IDs are
        // taken from the arguments again.
        outState.putString(ARG_CATEGORY_TO_LOAD, categoryType);
        outState.putString(ARG_CATEGORY_TITLE, categoryTitle);
    }

    /**
     * Hooks each style subclass implements to supply its layout id and the views this class
     * toggles.
     */
    public abstract int getLayoutId();
    public abstract BlockList getBlockList();
    public abstract void setBlockListStyle();
    public abstract TextView getNoContentTv();
    public abstract void setNoContentText(String text);
    public abstract Button getLoginBt();
    public abstract ProgressBar getLoadingPb();

    private void loadViewStyles() {
        // Widgets inside the block list use the child fragment manager, which ties them to this
        // fragment's lifecycle.
        getBlockList().setFragmentManager(getChildFragmentManager());
        getBlockList().setOnItemClickListener(this);
        getBlockList().setOnLoadMoreListener(this);
        getBlockList().setOnTabClickListener(this);
        getBlockList().setOnViewAllClickListener(this::onViewAllClicked);
        setBlockListStyle();
    }

    @Override
    public void onTabClicked(int position, ArrayList<Contents> listItems) {
        // The tab index goes to the data manager, which onLayout reads on the next reload, and to
        // shared preferences, which onLayout reads after returning from the live player.
        dataManager.setLastTabIndex(position);
        SharedPreferencesUtils.setFavouriteTabPosition(position);
    }

    private void onViewAllClicked(String playListId, String playListTitle, Widgets widgets) {
        // View All opens the ViewAllActivity screen only for widgets whose playlist has no
        // playlistRef (null or empty); otherwise the click does nothing here.
        if ( widgets.getPlaylist().getPlaylistRef() == null ||
                widgets.getPlaylist().getPlaylistRef().isEmpty()
                ) {
            Intent intent = new Intent(getActivity(), ViewAllActivity.class);
            intent.putExtra("ARG_PLAYLIST_ID", playListId);
            intent.putExtra("ARG_PLAYLIST_TITLE", playListTitle);
            startActivity(intent);
        }
    }

    @Override
    public List<String> getMyStuffAssetTypes() {
        // The asset types come from the shared presenter's app settings, not from this fragment's
        // presenter.
        return BasePresenter.getInstance().getAppSettings().getEnabledFavouritesAssetTypes();
    }

    @Override
    public void displayLoading(boolean loading) {
        displayLoading(loading, false);
    }

    @Override
    public void displayLoading(boolean loading, boolean hasInfoToDisplay) {
        // Skip when the fragment is no longer attached
        if (getActivity() == null)
            return;

        // The progress bar follows the loading flag, the no-content text and login button are
        // always hidden, and the list shows only when hasInfoToDisplay is true. For example,
        // displayLoading(true) shows the spinner and hides the list, while (false, true) hides the
        // spinner and shows the list.
        int visibility = loading? View.VISIBLE : View.GONE;
        getLoadingPb().setVisibility(visibility);
        getNoContentTv().setVisibility(View.GONE);

        getBlockList().setVisibility(hasInfoToDisplay? View.VISIBLE : View.GONE);
        getLoginBt().setVisibility(View.GONE);

    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        // Skip when the fragment is no longer attached
        if (getActivity() == null)
            return;

        // With no connection the no_internet text is shown; any other failure shows the generic
        // error text.
        if (!AppUtils.hasInternet())
            setNoContentText(presenter.loadString(getString(R.string.no_internet)));
        else
            setNoContentText(presenter.loadString(getString(R.string.error_occurred_key)));

        getNoContentTv().setVisibility(View.VISIBLE);
        getBlockList().setVisibility(View.GONE);
        getLoginBt().setVisibility(View.GONE);

    }

    @Override
    public void onLayout(MyStuffLayoutResponse myStuffLayout) {

        // Tab selection: after a back press from the live player, the tab saved in preferences is
        // restored and the flag is cleared so this happens once. Otherwise the data manager's last
        // tab is used, unless it is -1.
        if (SharedPreferencesUtils.isLivePlayerActivityBackKeyPressed()) {
            getBlockList().setTabSelectedPosition(SharedPreferencesUtils.getFavouriteTabPosition());
            SharedPreferencesUtils.setOnLivePlayerActivityBackPress(false);
        } else if (dataManager.getLastTabIndex() != -1)
            getBlockList().setTabSelectedPosition(dataManager.getLastTabIndex());

        getNoContentTv().setVisibility(View.GONE);
        getBlockList().setVisibility(View.VISIBLE);
        getLoginBt().setVisibility(View.GONE);

        List<Blocks> blockList = myStuffLayout.getScreen().getBlocks();
        // Accessibility IDs are assigned to the blocks before they are shown. clearPlayListTitle
        // changes the same block objects and returns the same list.
        WidgetAccessibilityIDs.Companion.setAccessibilityIDs(accessibilityIDs, blockList);
        getBlockList().setVideoFeaturesView(this).setItems(clearPlayListTitle(blockList));

    }

    @Override
    public void displayNoAssets() {
        // Skip when the fragment is no longer attached
        if (getActivity() == null)
            return;
        setNoContentText(presenter.loadString(getString(R.string.no_content_key)));
        getNoContentTv().setVisibility(View.VISIBLE);
        getBlockList().setVisibility(View.GONE);
        getLoginBt().setVisibility(View.GONE);

    }

    @Override
    public void onLoginRequired() {
        // The presenter may answer after the fragment has left the screen; only a resumed fragment
        // reacts.
        if(!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // fragment is not visible and should not perform this action
            return;
        }

        // The first login-required answer shows a toast and opens LoginActivity. Because onResume
        // reloads, a user who returns without signing in gets a second answer, and this time sees
        // the message in place of the list.
        if (hasRequestedLogin) {
            setNoContentText(presenter.loadString(getString(R.string.login_required_key)));
            getNoContentTv().setVisibility(View.VISIBLE);
            getBlockList().setVisibility(View.GONE);
            getLoginBt().setVisibility(View.GONE);

        } else {
            Toast.makeText(getActivity(), presenter.loadString(getString(R.string.login_required_key)), Toast.LENGTH_SHORT).show();
            hasRequestedLogin = true;
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }

    }

    // Specific interface methods

    @Override
    public void displayPlaylistPage(BasicWidget widget, List<Contents> contentsList, String nextPage) {
        // Do nothing, not used on My Stuff
    }

    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget widget) {
        // Not used
    }

    @Override
    public void loadMore(final BasicWidget widget, String playListRef, String url) {

        // The next page is fetched from the given URL. Only GridCarousel widgets take the result:
        // the first response's contents are appended and its next-page URL is stored, while an
        // empty response list or missing pagination is swallowed.
        presenter.loadAssetTypeContent(url, true, responses -> {
            if(widget instanceof GridCarousel) {
                try {
                    PlaylistAssetsResponse response = responses.get(0);
                    widget.addItems(response.getContents());
                    ((GridCarousel) widget).setNextPageUrl(response.getPagination().getUrl().getNext());
                } catch (NullPointerException | IndexOutOfBoundsException e) {
                    // do nothing, we just want to avoid a crash
                }
            }

        });

    }

    @Override
    public void onItemClicked(BasicWidget widget, String playListId, int itemPosition, Contents clickedObject) { // on Content Item Clicked

        // Routing by type, compared case-insensitively: a paid channel either goes through an
        // entitlement check (logged in) or to login with a toast. A free channel and any type
        // other than "menu" go to goToDealWithClick, and "menu" items are handed to the host
        // activity by id.
        if (clickedObject.getType().equalsIgnoreCase("channels")) {
            if (!clickedObject.isFreeToPlay()) {
                if (presenter.isUserLoggedIn()) {
                    // Get entitlements for channel
                    presenter.checkEntitlements("" + clickedObject.getId(), clickedObject, widget.getItems());

                } else {
                    Toast.makeText( getActivity(), presenter.loadString(getString(R.string.login_required_playback_key)), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent( getActivity(), LoginActivity.class));
                }
            }
            else {
                goToDealWithClick(clickedObject, widget.getItems(), false);
            }
        }
        else if (clickedObject.getType().equalsIgnoreCase("menu")) {
            activityCallbacks.clickOnMenu(clickedObject.getId());
        }
        else{
            goToDealWithClick(clickedObject, widget.getItems(), false);
        }

    }

    @Override
    public void onVideoInfo(VideoInfoResponse response, Contents content) {
        // Do nothing, not used on My Stuff
    }

    @Override
    public void onNotEntitled() {
        // Hides the spinner but keeps the list visible, then shows the not-entitled message.
        displayLoading(false, true);
        showToastMessage(presenter.loadString(App.getInstance().getResources().getString(R.string.not_entitled)));
    }

    @Override
    public void goToDealWithClick(Contents clickedObject, List<Contents> listItems, boolean showPinPopup) {
        // Only the clicked item is used; the list and the PIN flag are passed on by callers but
        // AppUtils receives just this fragment and the item.
        AppUtils.dealWithItemClick(this, clickedObject);
    }

    @Override
    public void displayPinPopup(Contents clickedObject, List<Contents> listItems) {
        // The returned popup is kept so onPinCheck can dismiss it after a correct PIN.
        this.popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(getActivity(),
                presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)),
                this,
                clickedObject,
                listItems
        );
    }

    @Override
    public void onPinCheck(boolean success, String errorMessage, Contents clickedObject, List<Contents> listItems) {
        // A correct PIN dismisses the popup if it is still showing and continues with the click; a
        // wrong one shows the error in a toast and leaves the popup open.
        if (success) {
            if (this.popupWindow != null && this.popupWindow.isShowing()) {
                this.popupWindow.dismiss();
            }
            goToDealWithClick(clickedObject, listItems, false);

        } else {
            Toast.makeText( getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPinInserted(String pin, Contents clickedObject, List<Contents> listItems) {
        // Hands the entered PIN, with the clicked item and its list, to the presenter for
        // verification.
        presenter.checkParentalPin(pin, clickedObject, listItems);
    }

    @Override
    public void onPopupDismiss() {
        // Closing the popup hides the spinner and leaves the list visible.
        displayLoading(false, true);
    }

    @Override
    public void setCanUpdateFavourite(boolean value) {
        // Do nothing, not used on My Stuff
    }

    @Override
    public void updateFavourite(int position, boolean bookmark) {
        // Do nothing, not used on My Stuff
    }

    // Private methods

    private void loadMyStuff() {
        // Highlighting the menu and setting the toolbar title need MainActivity callbacks. The
        // title also needs categoryTitle, which only the newInstance that takes a title sets.
        if (activityCallbacks !=null && getMenuOptions() != null)
            activityCallbacks.selectMenu(getMenuOptions().getId());
        if (activityCallbacks !=null && categoryTitle!=null)
            activityCallbacks.setToolbarTitle(categoryTitle,
                    presenter.getAppSettings().getLogoImage().getUrl(),
                    presenter.showLogoNavigation(),
                    App.showTitleOnScreen,
                    accessibilityIDs.getTitlePage()
            );
        // The layout request is made after the toolbar setup, whether or not the host callbacks
        // exist.
        loadContents();
    }


    /**
     * Calls the presenter to load a My Stuff layout based on the categoryType, i.e. bookmarks
     */
    private void loadContents() {
       // Without a category key nothing is requested and the views keep their current visibility.
       if (categoryType != null)
           presenter.loadLayout(categoryType);
    }

    /**
     * Playlist titles of widgets inside tab blocks are being hidden here
     * @param blocks holds the original list of blocks coming from the CMS
     * @return the updated list of blocks with their playlist titles disabled
     */
    private List<Blocks> clearPlayListTitle(List<Blocks> blocks) {
        // Only blocks whose type is "tab" (any letter case) are changed; each of their widgets
        // gets setShowPlaylistTitle(0).
        for (Blocks block : blocks)
            if (block.getBlockType().equalsIgnoreCase("tab")) {
                for (Widgets widget : block.getContent()) {
                    widget.getLayout().setShowPlaylistTitle(0); // Force not showing any playlist title
                }
            }
        return blocks;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroy cancels too, covering a request started after the last pause.
        presenter.cancelRequest();
    }

    @Override
    public void displayPlaylistRefContent(Options menuOption) {
        // Not used on My Stuff
    }

    @Override
    public void displayContent(MenuOptionResponse.Data menuOption) {
        // Not used on My Stuff
    }

    @Override
    public void displayNoContent() {
        // Not used on My Stuff
    }

    /**
     * Styles accepted by newInstance: STYLE_A builds MyStuffCategoryAFragment and STYLE_B builds
     * MyStuffCategoryBFragment.
     */
    public enum MyStuffCategoryStyle {
        STYLE_A, STYLE_B
    }

}
