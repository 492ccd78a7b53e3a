/*
 * Shows one menu option's screen as a scrolling list of blocks. Content arrives from a
 * ListingPresenter through the ListingView callbacks, which fill, page or replace the BlockList or
 * swap it for an error view. When a list of top menus has been supplied, each display also inserts
 * a horizontal "middleMenu" block built from those menus. For options of type "vod_preview", a
 * header shows the selected item's image, a favourite button and a trailer player, and the first
 * item of the first playlist is selected automatically. Item clicks can pass through login,
 * entitlement and parental PIN checks before AppUtils opens the item.
 */
package uk.brinerix.template.mvp.listing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.databinding.FragmentListingBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Image;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.MenuOptionResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Screen;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.utils.ObjectUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

/**
 * Acts as the presenter's view, the BlockList's click, paging and view-all listener, the PIN
 * popup's callback target, the favourite button listener and the preview player's callback target.
 */
public class ListingFragment extends BaseOptionsFragment
        implements ListingView, OnItemClickedListener, OnLoadMoreListener, OnViewAllClickedListener, View.OnClickListener,
        PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks, FullButtonsAdapter.OnFullButtonItemClickListener, PlayerCallbacks {
    public static final String TAG = "ListingFragment";

    /**
     * Bundle keys. The option is stored only by id and is looked up again in onCreateView.
     */
    public static final String ARG_OPTION = "ARG_OPTION";
    public static final String ARG_BLOCKSID_TO_FILTER = "ARG_BLOCKSID_TO_FILTER";
    public static final String ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS";

    private FragmentListingBinding binding;
    /**
     * Starts as an empty PopupWindow so onPinCheck can test it before any PIN popup has been
     * shown; displayPinPopup replaces it.
     */
    private PopupWindow popupWindow = new PopupWindow();
    private ListingPresenter presenter;
    private ActivityCallbacks activityCallbacks;
    /**
     * Set through setTopMenu. While non-null, displayContent builds the middle menu from every
     * entry after the first.
     */
    private ArrayList<Object> menus;
    /**
     * Kept between onViewAllClickedClicked and the asynchronous displayPlaylistRefContent, which
     * reads them back to start ViewAllActivity.
     */
    private String viewAllPlayListId;
    private String viewAllPlaylistTitle;
    private ListingAccessibilityIDs accessibilityIDs;

    /**
     * Id of a block to drop when it sits at position 0; -1 when the argument is absent.
     */
    private int blocksIDToFilter;
    private MultiPlayerView playerView;
    /**
     * Preview size in pixels, set in onCreateView for "vod_preview" options and used to request a
     * resized preview image.
     */
    private int width;
    private int height;

    /**
     * Delegates with no callbacks, no block filter (-1) and default accessibility ids.
     */
    public static ListingFragment newInstance(Options menuOption) {
        return newInstance(null, menuOption, -1, null);
    }

    /**
     * The callbacks are held in a field, not in the bundle, so a fragment the system re-creates
     * has none and onCreateView falls back to the host activity.
     */
    public static ListingFragment newInstance(ActivityCallbacks activityCallbacks, Options menuOption,
                                              int blocksIdToFilter, ListingAccessibilityIDs accessibilityIDs) {

        Bundle args = new Bundle();
        // The option is stored with BasePresenter so that only its id needs to go into the bundle;
        // onCreateView resolves it through presenter.getOption.
        BasePresenter.getInstance().insertLocalOptions(menuOption);
        args.putInt(ARG_OPTION, menuOption.getId());
        args.putInt(ARG_BLOCKSID_TO_FILTER, blocksIdToFilter);

        // When no ids are passed, onCreateView derives them from the menu option.
        if (accessibilityIDs != null) {
            args.putParcelable(ARG_ACCESSIBILITY_IDS, Parcels.wrap(accessibilityIDs));
        }

        ListingFragment fragment = new ListingFragment();
        fragment.setArguments(args);

        if(activityCallbacks != null) {
            fragment.activityCallbacks = activityCallbacks;
        }
        return fragment;
    }

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Inflates the data-bound layout, creates the presenter, resolves the option and accessibility
     * ids from the arguments, wires the BlockList listeners and, for "vod_preview" options, sets
     * up the preview header. The presenter is created before the option lookup because the lookup
     * goes through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_listing, container, false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        // The host activity must implement ActivityCallbacks whenever none was passed to
        // newInstance, or this cast fails.
        if(activityCallbacks == null) {
            activityCallbacks = (ActivityCallbacks) getActivity();
        }

        presenter = new ListingPresenter(this, new CmsRepositoryImpl(), new CrmRepositoryImpl());
        if (getArguments() != null) {
            setMenuOptions(presenter.getOption(getArguments().getInt(ARG_OPTION)));
            blocksIDToFilter = getArguments().getInt(ARG_BLOCKSID_TO_FILTER, -1);
        }

        // Defaults come from the option; ids passed in the arguments replace them.
        accessibilityIDs = ListingAccessibilityIDs.Companion.createAccessibilityIDs(getContext(), getMenuOptions());
        if(getArguments() != null && getArguments().containsKey(ARG_ACCESSIBILITY_IDS)) {
            accessibilityIDs = Parcels.unwrap(getArguments().getParcelable(ARG_ACCESSIBILITY_IDS));
        }

        // Setting these binding variables lets the layout fill the BlockList through
        // setMenuOptionLayout, which either shows the option's screen or asks the presenter to
        // load it.
        binding.setMenuOption(getMenuOptions());
        binding.setVideoFeaturesView(this);
        binding.setAccessibilityIDs(accessibilityIDs);
        binding.setPresenter(presenter);
        if(getMenuOptions() != null) {
            binding.setMenuId(getMenuOptions().getId());
        }

        binding.listingBlockList.setFragmentManager(getChildFragmentManager());

        loadViewStyles();
        binding.listingBlockList.setOnItemClickListener(this);
        binding.listingBlockList.setOnLoadMoreListener(this);
        binding.listingBlockList.setOnViewAllClickListener(this);
        binding.errorLayoutContainer.tryAgainBt.setOnClickListener(this);
        binding.listingBlockList.setOnTitleClickedListener(this::onViewAllClickedClicked);
        // Hidden by default; only "vod_preview" options show it.
        binding.previewContainerLl.getRoot().setVisibility(View.GONE);
        if (getMenuOptions() != null && getMenuOptions().getOptionType().equalsIgnoreCase("vod_preview")) {
            // INVISIBLE keeps the header's space while marking that nothing is selected yet;
            // onResume and displayContent test for INVISIBLE to pick the first item automatically.
            binding.previewContainerLl.getRoot().setVisibility(binding.previewContainerLl.getContent() != null ? View.VISIBLE : View.INVISIBLE);
            playerView = binding.previewContainerLl.playerView;
            initPlayer();

            // Real metrics include system bars, so the width is the full physical display width.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);

            // 16:9 preview size
            if(App.isTablet) {
                // Tablets use 60% of the width. For example, 2000 px gives a width of 1200 and a
                // height of 1200 / 1.7777778 = 675.
                width = (int) (0.6f * displayMetrics.widthPixels);
                height = (int) (width / 1.7777778f);
            } else {
                // Phones use the full width. For example, 1080 px gives 1080 / 1.7777778 = 607.5,
                // truncated to 607.
                width = displayMetrics.widthPixels;
                height = (int) (width / 1.7777778f);
            }


            binding.previewContainerLl.playerView.getLayoutParams().width = width;
            binding.previewContainerLl.playerView.getLayoutParams().height = height;

            int transparentHexColor = getResources().getColor(R.color.transparent);
            int hexColor = getResources().getColor(R.color.app_background); //default
            int transparentMainColor = Color.argb(20, Color.red(hexColor), Color.green(hexColor), Color.blue(hexColor));
            int mainColor = Color.argb(80, Color.red(hexColor), Color.green(hexColor), Color.blue(hexColor));
            // A non-empty background colour from the presenter replaces the app_background
            // default. Color.parseColor throws if the string is not a valid colour.
            if (presenter != null && presenter.getBackground() != null && presenter.getBackground().getBackgroundColor() != null && !presenter.getBackground().getBackgroundColor().isEmpty()) {
                hexColor = Color.parseColor(presenter.getBackground().getBackgroundColor());
                transparentMainColor = Color.argb(20, Color.red(hexColor), Color.green(hexColor), Color.blue(hexColor));
                mainColor = Color.argb(80, Color.red(hexColor), Color.green(hexColor), Color.blue(hexColor));
            }

            // Both gradients fade from transparent to the background colour. The vertical one
            // blends the bottom of the preview into the list, and on tablets the right-to-left one
            // blends its side.
            int[] colors = new int[]{transparentHexColor, hexColor};
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    colors);
            gradient.setCornerRadius(0f);

            GradientDrawable gradientHorizontal = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                    colors);
            gradientHorizontal.setCornerRadius(0f);
            binding.previewContainerLl.gradientView.setBackground(gradient);

            if(App.isTablet) {
                binding.previewContainerLl.gradientViewVertical.setBackground(gradientHorizontal);
            }

            // Tapping the info area opens whatever item the preview currently holds.
            binding.previewContainerLl.infoContainerLl.setOnClickListener(v -> AppUtils.dealWithItemClick(this, binding.previewContainerLl.getContent()));

            List<AssetLayout.FullButton> fullButtons = new ArrayList<>();
            // Only a favourite button is offered. Its "favorite" action is matched in
            // onFullButtonItemClicked, and its on/off icon is switched by updateFavourite.
            fullButtons.add(new AssetLayout.FullButton(presenter.loadString(getString(R.string.favourite_key)), getString(R.string.fa_heart), getString(R.string.fa_heart_o), "favorite"));

            binding.previewContainerLl.fullButtonsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Change animations are turned off so that switching the favourite icon redraws
            // without a cross-fade.
            binding.previewContainerLl.fullButtonsRv.setAdapter(new FullButtonsAdapter(this, FullButtonsAdapter.ViewType.DEFAULT, fullButtons, null, this, false, true));
            ((SimpleItemAnimator) binding.previewContainerLl.fullButtonsRv.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        setToolBarTitle();
        return binding.getRoot();
    }

    /**
     * Creates the player only if none exists, so it can be called again after dealWithItemClick
     * has destroyed the previous one. Center-crop scaling fills the 16:9 box.
     */
    private void initPlayer() {
        if (!playerView.isPlayerViewCreated()) {
            playerView.createPlayerView(this, this,null, new BasePlayerSettings(PlayerSettings.ScaleType.CENTER_CROP, null));
        }
    }

    /**
     * Must be called before the content is displayed, or before onResume, for the middle menu to
     * appear.
     */
    public void setTopMenu(ArrayList<Object> menuOptions) {
        menus = menuOptions;
    }

    /**
     * Starts with the error view hidden and sets the retry button's localised label.
     */
    private void loadViewStyles() {
        binding.errorLayoutContainer.getRoot().setVisibility(View.GONE);
        binding.errorLayoutContainer.setTryAgainText(presenter.loadString(getString(R.string.try_again_key)));
    }

    /**
     * Releases the player and detaches the presenter from this view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (playerView != null) {
            playerView.destroy();
        }

        if (presenter != null) {
            presenter.detach();
        }
    }

    private MenuOptionResponse.Data menuOptionData;

    /**
     * Pauses playback. On tablets it also shows the action bar again, since onResume may have
     * hidden it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }

        // Reached only when the host is an AppCompatActivity with a support action bar.
        if (App.isTablet && getActivity() != null && (getActivity() instanceof AppCompatActivity) &&
                ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        }
    }

    /**
     * Locks the orientation, re-displays or auto-selects content, sets the action bar and toolbar,
     * then resumes the player.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Tablets are locked to landscape and phones to portrait, each still following the
            // sensor between the two directions.
            getActivity().setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // Re-running displayContent on every resume rebuilds the middle menu, so login-dependent
        // entries such as logout, sign-in and sign-up follow the current login state.
        if (menus != null && menuOptionData != null) {
            displayContent(menuOptionData);
        } else if (getMenuOptions().getOptionType().equalsIgnoreCase("vod_preview") && binding.previewContainerLl.getRoot().getVisibility() == View.INVISIBLE) {
            // The whole chain must be present: first block, its first widget, that widget's
            // playlist and the playlist's first item. Only then is that item selected into the
            // empty preview.
            if (getMenuOptions() != null && getMenuOptions().getScreen() != null && getMenuOptions().getScreen().getBlocks() != null &&
                    getMenuOptions().getScreen().getBlocks().size() > 0 && getMenuOptions().getScreen().getBlocks().get(0) != null && getMenuOptions().getScreen().getBlocks().get(0).getContent() != null &&
                    getMenuOptions().getScreen().getBlocks().get(0).getContent().size() > 0 && getMenuOptions().getScreen().getBlocks().get(0).getContent().get(0) != null && getMenuOptions().getScreen().getBlocks().get(0).getContent().get(0).getPlaylist() != null &&
                    getMenuOptions().getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() != null && getMenuOptions().getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().size() > 0 && getMenuOptions().getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(0) != null) {
                dealWithItemClick(getMenuOptions().getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(0));
            }
        }

        // On tablets the action bar is hidden while a middle menu is present and shown otherwise.
        if (App.isTablet && getActivity() != null && (getActivity() instanceof AppCompatActivity) &&
                ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            if (menus != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            } else {
                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            }
        }

        // Marks this option as selected in the host's menu.
        activityCallbacks.selectMenu(binding.getMenuOption().getId());
        // With a screen loaded, the title shows only when its layout's showScreenTitle is 1.
        // Otherwise the app-wide App.showTitleOnScreen setting decides.
        if (binding.getMenuOption().getScreen() != null) {
            activityCallbacks.setToolbarTitle(getMenuOptions().getName(), presenter.getAppSettings().getLogoImage().getUrl(), presenter.showLogoNavigation(), binding.getMenuOption().getScreen().getLayout().getShowScreenTitle() == 1, accessibilityIDs.getTitlePage());
        } else {
           activityCallbacks.setToolbarTitle(binding.getMenuOption().getName(), presenter.getAppSettings().getLogoImage().getUrl(), presenter.showLogoNavigation(), App.showTitleOnScreen, accessibilityIDs.getTitlePage());
        }
        // Resumes only after the preview may have been re-selected above.
        if (playerView != null) {
            playerView.resume();
        }
    }

    // Listing View
    @Override
    public void displayLoading(boolean isLoading) {
        // Loading state is drawn by the host activity, not by this fragment.
        activityCallbacks.setIsLoading(isLoading);
    }

    /**
     * Reports the error to the host, then replaces the list with the error view. The message says
     * no internet when AppUtils.hasInternet is false and shows a general error otherwise.
     */
    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        activityCallbacks.onLoadingError(error);

        // Text is set only while attached, since getString needs the fragment's resources.
        if (getActivity() != null) {
            if (!AppUtils.hasInternet()) {
                binding.errorLayoutContainer.setErrorText(presenter.loadString(getString(R.string.no_internet)));
            } else {
                binding.errorLayoutContainer.setErrorText(presenter.loadString(getString(R.string.error_occurred_key)));
            }
        }

        binding.listingBlockList.setVisibility(View.GONE);
        binding.errorLayoutContainer.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Applies a loaded screen. It filters blocks, may schedule the automatic preview selection,
     * adds the middle menu and pushes the screen into the binding.
     */
    @Override
    public void displayContent(MenuOptionResponse.Data menuOptionData) {
        activityCallbacks.setIsLoading(false);
        activityCallbacks.onContentReady();
        // A block is dropped only if its id equals blocksIDToFilter and its position is 0. With
        // blocksIDToFilter = 7, a block {id 7, position 0} is removed while {id 7, position 2}
        // stays.
        if (!menuOptionData.getMenuOption().isAutoPlayImageOption()) {
            menuOptionData.getScreen().setBlocks(ListUtils.filter(menuOptionData.getScreen().getBlocks(), blocks -> blocks.getId() != blocksIDToFilter || (blocks.getPosition() != 0)));
        }
        // Kept so onResume can display it again.
        this.menuOptionData = menuOptionData;

        // Same first-item chain as in onResume, but here the selection waits for the next layout
        // pass.
        if (getMenuOptions().getOptionType().equalsIgnoreCase("vod_preview") && binding.previewContainerLl.getRoot().getVisibility() == View.INVISIBLE && menuOptionData != null &&
                menuOptionData.getScreen().getBlocks() != null && menuOptionData.getScreen().getBlocks().size() > 0 && menuOptionData.getScreen().getBlocks().get(0) != null && menuOptionData.getScreen().getBlocks().get(0).getContent() != null &&
                menuOptionData.getScreen().getBlocks().get(0).getContent().size() > 0 && menuOptionData.getScreen().getBlocks().get(0).getContent().get(0) != null && menuOptionData.getScreen().getBlocks().get(0).getContent().get(0).getPlaylist() != null &&
                menuOptionData.getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() != null && menuOptionData.getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().size() > 0 && menuOptionData.getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(0) != null) {
            binding.previewContainerLl.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes the selection run once instead of on every
                    // later layout.
                    binding.previewContainerLl.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    dealWithItemClick(menuOptionData.getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(0));
                }
            });
        }

        // Builds a one-row "middleMenu" block from the top menus and places it second in the list.
        if (menus != null) {
            List<Blocks> blocksList = menuOptionData.getScreen().getBlocks();
            // The "middleMenu" type is what the replacement check below looks for when it finds a
            // middle menu from an earlier call.
            Blocks blocksMiddleMenu = new Blocks();
            blocksMiddleMenu.setId(-51);
            blocksMiddleMenu.setType("middleMenu");
            blocksMiddleMenu.setBlockType("single");
            Widgets widgets = new Widgets();
            widgets.setType("middleMenu");

            Layout layoutMiddleMenu = new Layout();
            layoutMiddleMenu.setLayoutType("grid");
            layoutMiddleMenu.setOrientation("horizontal");
            layoutMiddleMenu.setViewAllPosition("none");
            layoutMiddleMenu.setShowElementsViewBookmark("none");
            layoutMiddleMenu.setShowElementsTitle("always");
            layoutMiddleMenu.setShowElementsRating("none");
            layoutMiddleMenu.setShowElementsFavorite("none");
            layoutMiddleMenu.setMetadataPosition("inside");
            layoutMiddleMenu.setRows(1f);
            // Phones show 3.8 columns so the next tile peeks in. Tablets use the menu count minus
            // 2.2, so 6 menus give 3.8 columns.
            layoutMiddleMenu.setColumns(App.isPhone ? 3.8f : menus.size() - 2.2f);
            layoutMiddleMenu.setAssetsFormatRatio(1f);
            layoutMiddleMenu.setElementHorizontalSpacing(15);
            layoutMiddleMenu.setElementVerticalSpacing(15);
            layoutMiddleMenu.setShowElementLoader(1);
            layoutMiddleMenu.setShowAssetDescription(0);
            layoutMiddleMenu.setPaginationIndicator("none");
            // The limit is the full menu count, although the first menu entry is skipped and more
            // may be filtered below.
            layoutMiddleMenu.setNumberMaxElements(menus.size());
            layoutMiddleMenu.setNavigationType("scroll");
            layoutMiddleMenu.setImageResizeType("fit");
            layoutMiddleMenu.setType("layout");
            layoutMiddleMenu.setStyle("elementStyleTypeA");
            // This later call overrides the value 1 set above, so the final value is 0.
            layoutMiddleMenu.setShowElementLoader(0);
            widgets.setLayout(layoutMiddleMenu);

            Playlist playlist = new Playlist();
            List<Contents> contentsList = new ArrayList<>();
            // The first menu entry is skipped. Throws if menus is empty, since subList(1, 0) is
            // invalid.
            for (Object object : menus.subList(1, menus.size())) {
                // Starts a Picasso load of each entry's image into a target whose callbacks do
                // nothing.
                Picasso.get().load(Uri.parse(((Image) ObjectUtils.getObject(object, "image")).getImageUrl())).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });

                // Every menu entry must be an Options instance. Logout is hidden while logged out,
                // and sign-in and sign-up are hidden while logged in.
                Options option = (Options) object;
                if ((option.getCustomValue().equalsIgnoreCase("logout") && !presenter.isUserLoggedIn()) ||
                        ((option.getCustomValue().equalsIgnoreCase("signin")
                                || option.getCustomValue().equalsIgnoreCase("signup")) && presenter.isUserLoggedIn())) {
                    continue;
                }

                // Tiles of type "menu" are routed by onItemClicked to
                // activityCallbacks.clickOnMenu with the entry's id.
                Contents contents = new Contents();
                contents.setId(ObjectUtils.getInt(object, "id"));
                contents.setName(ObjectUtils.getString(object, "name"));
                contents.setImage((Image) ObjectUtils.getObject(object, "image"));
                contents.setType("menu");
                contentsList.add(contents);
            }

            // The middle menu block holds one widget whose playlist is the list of menu tiles.
            playlist.setContents(contentsList);
            widgets.setPlaylist(playlist);
            List<Widgets> widgetsList = new ArrayList<>();
            widgetsList.add(widgets);
            blocksMiddleMenu.setContent(widgetsList);

            // An earlier middle menu at index 1 is replaced so repeated calls do not stack copies.
            // With no blocks at all, the middle menu becomes the only block, at index 0.
            int middleMenuIndex = Math.min(1, blocksList.size() - 1);
            if (middleMenuIndex >= 0 && blocksList.get(middleMenuIndex).getType().equals("middleMenu")) {
                blocksList.remove(middleMenuIndex);
            }

            // Inserts at index 1, or at 0 when the list is empty. For example, blocks [A, B]
            // become [A, middle, B].
            blocksList.add(Math.min(1, blocksList.size()), blocksMiddleMenu);
            menuOptionData.getScreen().setBlocks(blocksList);
        }
        // Swaps the error view back out in case an earlier failure showed it.
        binding.listingBlockList.setVisibility(View.VISIBLE);
        binding.errorLayoutContainer.getRoot().setVisibility(View.GONE);
        // Setting the same option again on the binding makes its expressions re-run, so the
        // BlockList picks up the new screen.
        binding.getMenuOption().setScreen(menuOptionData.getScreen());
        binding.setMenuOption(binding.getMenuOption());
    }

    /**
     * Shows the no-content message in place of the list.
     */
    @Override
    public void displayNoContent() {
        activityCallbacks.setIsLoading(false);
        binding.errorLayoutContainer.setErrorText(presenter.loadString(getString(R.string.no_content_key)));
        binding.listingBlockList.setVisibility(View.GONE);
        binding.errorLayoutContainer.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Adds an empty page to the block. Clearing a GridCarousel's next page URL stops it from
     * asking for more pages.
     */
    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget listableBlock) {
        binding.listingBlockList.addItems(listableBlock, new ArrayList<>());

        if (listableBlock instanceof GridCarousel) {
            ((GridCarousel) listableBlock).setNextPageUrl(null);
        }
    }

    /**
     * Appends one page to the block. A GridCarousel keeps nextPageUrl for its next loadMore call.
     */
    @Override
    public void displayPlaylistPage(BasicWidget listableBlock, List<Contents> content, String nextPageUrl) {
        binding.listingBlockList.addItems(listableBlock, content);

        if (listableBlock instanceof GridCarousel) {
            ((GridCarousel) listableBlock).setNextPageUrl(nextPageUrl);
        }
    }

    /**
     * Called by the presenter once an item has passed its checks. Clears the loading state, then
     * opens or previews the item.
     */
    @Override
    public void goToDealWithClick(Contents clickedObject, List<Contents> movies, boolean ignoreParentalGuidance) {
        displayLoading(false);
        dealWithItemClick(clickedObject);
    }

    /**
     * The returned popup is kept so onPinCheck can dismiss it on success.
     */
    @Override
    public void displayPinPopup(Contents movieItem, List<Contents> contentsList) {
        popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(getActivity(), presenter.loadString(getString(R.string.insert_pin_key)), presenter.loadString(getString(R.string.pin_key)), presenter.loadString(getString(R.string.confirm)), presenter.loadString(getString(R.string.cancel)), presenter.loadString(getString(R.string.pin_length_wrong_key)), this, movieItem, contentsList);
    }

    /**
     * A correct PIN dismisses the popup and continues with the item. A wrong PIN leaves the popup
     * open and toasts the error.
     */
    @Override
    public void onPinCheck(boolean isPinCorrect, String errorMessage, Contents clickedObject, List<Contents> listItems) {
        if (isPinCorrect) {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }

            goToDealWithClick(clickedObject, listItems, false);
        } else {
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the BlockList from the option's screen when one is present. Otherwise it asks the
     * presenter to load the screen, whose result arrives in displayContent or onError.
     */
    public static void setMenuOptionLayout(BlockList blockList, Options menuOption, VideoFeaturesView videoFeaturesView, ListingPresenter presenter, int menuId, ListingAccessibilityIDs accessibilityIDs) {
        Screen screen = menuOption.getScreen();
        if (screen == null) {
            presenter.loadListingContent(menuId, menuOption.getId());
        } else {
            // Accessibility ids are applied to the blocks before they reach the list.
            List<Blocks> blockList1 = screen.getBlocks();
            WidgetAccessibilityIDs.Companion.setAccessibilityIDs(accessibilityIDs, blockList1);
            blockList.setVideoFeaturesView(videoFeaturesView).setItems(blockList1);
        }
    }

    /**
     * Routes clicks by item type. Paid channels need a logged-in user and pass an entitlement
     * check. Menu tiles from the middle menu switch the host's menu. Everything else opens or
     * previews the item.
     */
    @Override
    public void onItemClicked(BasicWidget listableBlock, String playListId, int position, Contents clickedObject) {
        if (clickedObject.getType().equalsIgnoreCase("channels")) {
            if (!clickedObject.isFreeToPlay()) {
                if (!presenter.isUserLoggedIn()) {
                    Toast.makeText(getActivity(), presenter.loadString(getString(R.string.login_required_playback_key)), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // The presenter answers later through goToDealWithClick, displayPinPopup or
                    // onNotEntitled.
                    presenter.checkEntitlements(clickedObject.getId() + "", clickedObject, listableBlock.getItems());
                }
            } else {
                dealWithItemClick(clickedObject);
            }
        } else if (clickedObject.getType().equalsIgnoreCase("menu")) {
            // The content id here is the menu option's id, copied from the top menus in
            // displayContent.
            activityCallbacks.clickOnMenu(clickedObject.getId());
        } else {
            dealWithItemClick(clickedObject);
        }
    }

    /**
     * In "vod_preview" mode the item goes into the header instead of being opened. The old player
     * is destroyed, favourite state and trailer are requested, and the new image is faded in. In
     * other modes AppUtils handles the click.
     */
    private void dealWithItemClick(Contents content) {
        if (getMenuOptions().getOptionType().equalsIgnoreCase("vod_preview")) {
            binding.previewContainerLl.getRoot().setVisibility(View.VISIBLE);

            // Selecting the item already shown does nothing. The check compares object identity,
            // not ids.
            if (content == binding.previewContainerLl.getContent()) {
                return;
            }
            // The player stays hidden until onPlayerReady, so the previous video is not shown.
            playerView.setVisibility(View.INVISIBLE);

            binding.previewContainerLl.image.animate().alpha(0f).setDuration(250).start();

            if (playerView != null) {
                playerView.destroy();
            }

            // Answers arrive later in updateFavourite and onVideoInfo. Both compare against the
            // content set on the next line.
            presenter.getIsFavourite(content.getId());
            presenter.getTrailer(content);
            binding.previewContainerLl.setContent(content);
            // Requests a cropped image at the 16:9 preview size from onCreateView.
            String imageResizedURl = ImageUtils.getResizeImageUrl(content.getImage().getImageUrl(), width, height, "crop");
            uk.brinerix.template.utils.ImageUtils.setImageNoPlaceholderWithCallback(binding.previewContainerLl.image, imageResizedURl, loaded -> {
                binding.previewContainerLl.image.animate().alpha(1f).setDuration(250).setStartDelay(100).start();
            });
        } else {
            AppUtils.dealWithItemClick(this, content);
        }
    }

    /**
     * Forwards a paging request. The page comes back through displayPlaylistPage or
     * displayNoMoreAssetsForPlaylist.
     */
    @Override
    public void loadMore(BasicWidget listableBlock, String playlistId, String url) {
        presenter.loadMoreForPlaylist(listableBlock, url);
    }

    /**
     * A playlist with a non-empty playlistRef is resolved by the presenter first, and the result
     * arrives in displayPlaylistRefContent. Otherwise ViewAllActivity starts right away with no
     * option.
     */
    @Override
    public void onViewAllClickedClicked(String playlistId, String playlistTitle, Widgets widget) {
        this.viewAllPlayListId = playlistId;
        this.viewAllPlaylistTitle = playlistTitle;

        if (widget.getPlaylist().getPlaylistRef() != null && !widget.getPlaylist().getPlaylistRef().isEmpty()) {
            presenter.loadPlaylistRef(widget.getPlaylist().getPlaylistRef());
        } else {
            startViewAllActivity(playlistId, playlistTitle, null);
        }
    }

    /**
     * Completes the view-all flow with the id and title saved in onViewAllClickedClicked.
     */
    @Override
    public void displayPlaylistRefContent(Options option) {
        startViewAllActivity(viewAllPlayListId, viewAllPlaylistTitle, option);
    }

    /**
     * A null option leaves ARG_OPTION out of the intent.
     */
    public void startViewAllActivity(String playListId, String playlistTitle, Options menuOption) {
        Intent intent = new Intent(getActivity(), ViewAllActivity.class);
        intent.putExtra("ARG_PLAYLIST_ID", playListId);
        intent.putExtra("ARG_PLAYLIST_TITLE", playlistTitle);
        if (menuOption != null) {
            intent.putExtra("ARG_OPTION", menuOption.getId());
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.try_again_bt:
                binding.errorLayoutContainer.getRoot().setVisibility(View.GONE);
                // Retries the same load that setMenuOptionLayout starts, using the menu id and
                // option id held by the binding.
                presenter.loadListingContent(binding.getMenuId(), binding.getMenuOption().getId());
                break;

            default:
                break;
        }
    }

    /**
     * Forwards the entered PIN. The presenter's verdict comes back through onPinCheck.
     */
    @Override
    public void onPinInserted(String pin, Contents clickedObject, List<Contents> listItems) {
        presenter.checkParentalPin(pin, clickedObject, listItems);
    }

    /**
     * Clears the loading state when the PIN popup closes.
     */
    @Override
    public void onPopupDismiss() {
        displayLoading(false);
    }

    /**
     * Handles the favourite button for the item in the preview. Logged-out users get a
     * login-required toast instead.
     */
    @Override
    public void onFullButtonItemClicked(AssetLayout.FullButton item) {
        Contents content = binding.previewContainerLl.getContent();


        String action = item.getAction();
        switch (action) {
            case "favorite":
                if (presenter.isUserLoggedIn()) {
                    // The gate blocks further requests until the presenter reopens it through
                    // updateFavourite or setCanUpdateFavourite, so repeated taps cannot send
                    // overlapping requests.
                    if (canUpdateFavourite) {
                        canUpdateFavourite = false;
                        int mediaSelected = content.getId();
                        // isFavourite is the last state reported by updateFavourite, so each tap
                        // requests the opposite.
                        if (isFavourite) {
                            presenter.removeFavourite(mediaSelected);
                        } else {
                            presenter.setFavourite(mediaSelected);

                            // The analytics event is logged only when adding, and only when the
                            // add request is sent.
                            Bundle bundle = new Bundle();
                            bundle.putString("item_title", content.getName());
                            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, content.getType());
                            mFirebaseAnalytics.logEvent("add_to_favourites", bundle);
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), presenter.loadString(getString(R.string.login_required_key)), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Runs at the end of onCreateView, before any content load, so the title follows the option's
     * screen layout when the screen is already present.
     */
    private void setToolBarTitle() {
        if (accessibilityIDs != null && binding.getMenuOption() != null && binding.getMenuOption().getName() != null) {
            boolean hasScreenTitle = getMenuOptions() != null &&  getMenuOptions().getScreen() != null && getMenuOptions().getScreen().getLayout().showScreenTitle();
            activityCallbacks.setToolbarTitle(binding.getMenuOption().getName(), presenter.getAppSettings().getLogoImage().getUrl(), presenter.showLogoNavigation(), hasScreenTitle, accessibilityIDs.getTitlePage());
        }
    }

    /**
     * isFavourite is reported for the previewed item; canUpdateFavourite is the gate around
     * favourite requests.
     */
    private boolean isFavourite = false;
    private boolean canUpdateFavourite = true;

    /**
     * Returns true when any of the user's favourites has the given asset id, scanning the account
     * info held by the presenter.
     */
    private boolean getIsFavourite(int contentId) {
        List<AccountInfoResponse.Favourites> favourites = presenter.getUserInfo().getFavourites();
        for (AccountInfoResponse.Favourites item : favourites) {
            if (item.getAssetId() == contentId) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only the latest toast is kept, so a new message can cancel the previous one.
     */
    private Toast toast;

    /**
     * Replaces any visible toast. When the text equals either localised login-required message, it
     * also opens LoginActivity.
     */
    @Override
    public void showToastMessage(String message) {
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.show();

        if (message != null && (message.equals(presenter.loadString(getString(R.string.login_required_key))) || message.equals(presenter.loadString(getString(R.string.login_required_playback_key))))) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Lets the presenter reopen the favourite gate.
     */
    @Override
    public void setCanUpdateFavourite(boolean canUpdate) {
        canUpdateFavourite = canUpdate;
    }

    @Override
    public void updateFavourite(int mediaId, boolean favourite) {
        // The gate updates for any reply. The flag and icon change only if the reply is for the
        // item currently shown.
        setCanUpdateFavourite(true);

        // Compares ids with the item in the preview, so replies for an item that is no longer
        // shown leave its state alone.
        if (binding.previewContainerLl.getContent().getId() != mediaId) {
            return;
        }
        isFavourite = favourite;

        // Switches the "favorite" button between its on and off icons.
        RecyclerView recyclerView = binding.previewContainerLl.fullButtonsRv;
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            ((FullButtonsAdapter) recyclerView.getAdapter()).setUseOnImage("favorite", favourite);
        }
    }

    /**
     * Plays the trailer only if the reply is for the item still in the preview and carries a
     * non-empty stream URL.
     */
    @Override
    public void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents selectedVideo) {
        if (videoInfoResponse != null && selectedVideo != null && selectedVideo.getId() == binding.previewContainerLl.getContent().getId()) {
            if (videoInfoResponse.getData() != null && videoInfoResponse.getData().getStream() != null && videoInfoResponse.getData().getStream().getUrl() != null && !videoInfoResponse.getData().getStream().getUrl().isEmpty()) {
                // dealWithItemClick destroyed the previous player, so a new one is created if
                // needed before playback.
                initPlayer();
                playerView.playVideo(videoInfoResponse.getData().getStream().getUrl(), (String) null, 0);
            }
        }
    }

    /**
     * Clears loading and shows the localised not-entitled message, which does not match the login
     * messages that would open LoginActivity.
     */
    @Override
    public void onNotEntitled() {
        displayLoading(false);
        showToastMessage(presenter.loadString(App.getInstance().getResources().getString(R.string.not_entitled)));

    }

    /**
     * Once the player is ready, the still image fades out over 500 ms and the player view is
     * shown.
     */
    @Override
    public void onPlayerReady(boolean playerReady) {
        // Skips the fade when the image is already fully transparent.
        if (binding.previewContainerLl.image.getAlpha() > 0f) {
            binding.previewContainerLl.image.animate().alpha(0f).setDuration(500).start();
        }
        playerView.setVisibility(View.VISIBLE);
    }

    /**
     * The ad, cast, buffering, track and stream-stop callbacks need no response in this preview,
     * so their bodies stay empty.
     */
    @Override
    public void onAdBreakEnded() {

    }

    @Override
    public void onAdBreakStarted() {

    }

    @Override
    public void onCastSessionEnded() {

    }

    @Override
    public void onCastSessionStarted() {

    }

    @Override
    public void onCastStreamLoaded() {

    }

    @Override
    public void onCastStreamLoading() {

    }

    /**
     * When the trailer ends, the still image fades back over the last frame.
     */
    @Override
    public void onVideoEnded() {
        binding.previewContainerLl.image.animate().alpha(1f).setDuration(500).start();
    }

    /**
     * On a playback error the still image fades back so the preview is not left blank.
     */
    @Override
    public void onPlayerError(String errorMessage) {
        binding.previewContainerLl.image.animate().alpha(1f).setDuration(500).start();
    }

    @Override
    public void onAdMarkerListLoaded(List<Long> markerTimes, List<Integer> markerPercentages) {

    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> subtitles, ArrayList<VideoSettings> audioTracks, ArrayList<VideoSettings> qualityTracks) {

    }

    @Override
    public void onPlayerInitialized() {

    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void showTapToCast() {

    }

    @Override
    public void onServerStoppedStreamingError(String errorMessage) {

    }
}
