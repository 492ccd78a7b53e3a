/*
 * Binds the details screens' views from asset-screen data: button lists, season pickers and lists,
 * episode lists, a related-items carousel, metadata text, star ratings and poster images. Each
 * method picks its layout manager, adapter and visibility from a screen-type string, a content
 * type and the App device flags. Block data follows a positional convention: the seasons widget is
 * read from block 0, episodes from block 1, and related items from block 0 for movies and events
 * or block 2 otherwise. Several setup methods return early once an adapter or items exist, so new
 * data only takes effect after the view is cleared. The button and season methods call back into
 * the host after installing their adapters. The static episodesList is the only state kept between
 * calls.
 */
package uk.brinerix.template.mvp.details;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.santalu.aspectratioimageview.AspectRatioImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.adapters.EpisodesAdapterDetailsF;
import uk.brinerix.template.adapters.EpisodesAdapterDetailsG;
import uk.brinerix.template.adapters.EpisodesAdapterDetailsH;
import uk.brinerix.template.adapters.EpisodesAdapterDetailsI;
import uk.brinerix.template.adapters.EpisodesDetailsAdapterA;
import uk.brinerix.template.adapters.FabButtonsAdapter;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter;
import uk.brinerix.template.adapters.SeasonsAdapter;
import uk.brinerix.template.adapters.SeasonsAdapterA;
import uk.brinerix.template.adapters.SeasonsSpinnerAdapter;
import uk.brinerix.template.extensions.StringKt;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Genres;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.customDecorators.CarouselDecorator;
import uk.brinerix.template.mvp.details.customDecorators.HorizontalCarouselDecorator;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.mvp.details.widgets.CustomSpinner;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ContentsExtensionKtKt;
import uk.brinerix.template.utils.CustomLinearLayoutManager;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.ParsingUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.utils.MathUtils;
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

public class DetailsUtils {

    /**
     * Process-wide holder shared by every caller of this class; it stays null until one of the
     * setters runs, and it holds the list reference that was passed, not a copy.
     */
    private static List<Contents> episodesList;

    public static List<Contents> getEpisodesList() {
        return episodesList;
    }

    public static void setEpisodesList(List<Contents> episodesList) {
        DetailsUtils.episodesList = episodesList;
    }

    /**
     * Before storing the list, this sets each episode's series back-reference to the given series,
     * so the items passed in are changed in place. An empty list stores an empty list and touches
     * nothing.
     */
    public static void setEpisodesList(List<Contents> episodesList, Contents series) {
        for (Contents contents : episodesList) {
            contents.setSeries(series);
        }
        setEpisodesList(episodesList);
    }

    /**
     * Merges the icon buttons into one full-button list, moves the sign-in and subscribe actions
     * to the front, then hands the result to setFullButtonsAdapter with the same screen and
     * entitlement arguments. fullButtonArrayList must be non-null because it is copied directly.
     */
    public static void setConditionalButtonsAdapter(RecyclerView recyclerView,
                                                    List<AssetLayout.FullButton> fullButtonArrayList,
                                                    FullButtonsAdapter.OnFullButtonItemClickListener fullButtonItemClickListener,
                                                    List<AssetLayout.IconButton> fabButtonArrayList,
                                                    FabButtonsAdapter.OnFabButtonItemClickListener fabButtonItemClickListener,
                                                    String screenType,
                                                    DetailsBaseFragment detailsBaseFragment,
                                                    Boolean isUserEntitled, Boolean isTrailerPreviewViewAdded) {
        // Works on a copy, so the swaps below and any reversal done later by setFullButtonsAdapter
        // reorder this copy and not the caller's list. Icon buttons, when given, are wrapped as
        // full buttons and appended after the existing full buttons.
        List<AssetLayout.FullButton> newFullButtonsList = new ArrayList<>(fullButtonArrayList);

        if (fabButtonArrayList != null) {
            for (AssetLayout.IconButton fabButton : fabButtonArrayList) {
                newFullButtonsList.add(new AssetLayout.FullButton(fabButton));
            }
        }

        // Finds the first button whose action equals pair.second, ignoring case, and swaps it into
        // index pair.first; the button that was there takes the found one's old slot. For example,
        // [play, trailer, signin] with (0, "signin") becomes [signin, trailer, play]. Every button
        // needs a non-null action because equalsIgnoreCase is called on it. The returned list is
        // not used by the callers below.
        ListUtils.Transformer<Pair, List> normalize = pair -> {

            AssetLayout.FullButton foundButton = ListUtils.findFirstOrNull(newFullButtonsList, button -> button.getAction().equalsIgnoreCase((String) pair.second));
            if (foundButton != null) Collections.swap(newFullButtonsList, newFullButtonsList.indexOf(foundButton), (Integer) pair.first);

            return newFullButtonsList;
        };

        //If in adapter put on 0 position (first)
        normalize.apply(new Pair<>(0, "signin"));
        // Sign-in is moved first and subscribe second, so when both are present subscribe ends at
        // index 0. For example, [play, signin, subscribe] becomes [signin, play, subscribe] and
        // then [subscribe, play, signin].
        normalize.apply(new Pair<>(0, "subscribe"));

        //Normalize complete
        setFullButtonsAdapter(recyclerView, newFullButtonsList, fullButtonItemClickListener, screenType, detailsBaseFragment, isUserEntitled, isTrailerPreviewViewAdded);
    }

    /**
     * Builds the full-button list for a details fragment. It chooses a span count, an adapter view
     * type, a set of actions that stay visible and a layout manager from the screen type and the
     * App device flags. It then installs the adapter, sets the trailer and favourite state, and
     * finally calls onFullAdapterSet on the fragment. A null fragment or a null screen type leaves
     * the RecyclerView untouched.
     */
    public static void setFullButtonsAdapter(RecyclerView recyclerView,
                                             List<AssetLayout.FullButton> fullButtonArrayList,
                                             FullButtonsAdapter.OnFullButtonItemClickListener fullButtonItemClickListener,
                                             String screenType,
                                             DetailsBaseFragment detailsBaseFragment,
                                             Boolean isUserEntitled,
                                             Boolean isTrailerPreviewViewAdded) {
        //No content
        if (detailsBaseFragment == null) return;
        // screenType must be non-null from here on, because every branch below calls
        // equalsIgnoreCase on it.
        if (screenType == null) return;

        //Set up list layout
        Resources res = recyclerView.getContext().getResources();
        // Span count: on a tablet it is the full_buttons_grid_columns resource, except details F,
        // which uses 1. On a phone it is that resource for details A or the literal
        // "live_event_details_A " (compared as written, trailing space included) and 1 otherwise,
        // again 1 for F. On any other device it is 1. The count is only used where a
        // GridLayoutManager is created below.
        int spanCount;

        if (App.isTablet) {
            spanCount = res.getInteger(R.integer.full_buttons_grid_columns);

            if (screenType.equalsIgnoreCase(res.getString(R.string.details_page_f))) {
                spanCount = 1;
            }
        } else {
            if (App.isPhone) {
                if (screenType.equalsIgnoreCase(res.getString(R.string.details_page_a)) || screenType.equalsIgnoreCase("live_event_details_A ")) {
                    spanCount = res.getInteger(R.integer.full_buttons_grid_columns);
                } else {
                    spanCount = 1;
                }

                if (screenType.equalsIgnoreCase(res.getString(R.string.details_page_f))) {
                    spanCount = 1;
                }
            } else {
                //TV
                spanCount = 1;
            }
        }

        FullButtonsAdapter.ViewType viewType;

        // Details G and H share the DETAILS_H view type; every other screen type uses DEFAULT.
        if (screenType.equalsIgnoreCase(res.getString(R.string.details_page_h)) || screenType.equalsIgnoreCase(res.getString(R.string.details_page_g)))
            viewType = FullButtonsAdapter.ViewType.DETAILS_H;
        else
            viewType = FullButtonsAdapter.ViewType.DEFAULT;

        FullButtonsAdapter fullButtonsAdapter;

        // Screens other than G and H always keep the "rate" action visible, and details F also
        // keeps sign-in and subscribe. Details A uses a horizontal linear list, while the
        // remaining types use a vertical grid with the span count chosen above.
        if (!screenType.equalsIgnoreCase(res.getString(R.string.details_page_g)) && !screenType.equalsIgnoreCase(res.getString(R.string.details_page_h))) {
            List<String> buttonsToAlwaysShow = new ArrayList<>();
            buttonsToAlwaysShow.add("rate");

            if (screenType.equalsIgnoreCase(res.getString(R.string.details_page_f))) {
                buttonsToAlwaysShow.add("signin");
                buttonsToAlwaysShow.add("subscribe");
            }
            if (screenType.equalsIgnoreCase(res.getString(R.string.details_page_a)) || screenType.equalsIgnoreCase("live_event_details_A ")) {
                if (App.isTablet) {
                    // On tablets the list passed in is reversed in place and the layout manager is
                    // created with reverseLayout true. Together these keep the original order on
                    // screen but anchor it to the trailing edge: [a, b, c] becomes [c, b, a], and
                    // drawing position 0 at the end shows a, b, c from left to right. On phones
                    // the list is not reversed and is laid out from the start.
                    Collections.reverse(fullButtonArrayList);
                }

                fullButtonsAdapter = new FullButtonsAdapter(detailsBaseFragment, viewType, fullButtonArrayList, buttonsToAlwaysShow, fullButtonItemClickListener, isUserEntitled, true);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, App.isTablet));
            } else {
                fullButtonsAdapter = new FullButtonsAdapter(detailsBaseFragment, viewType, fullButtonArrayList, buttonsToAlwaysShow, fullButtonItemClickListener, isUserEntitled);
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount, GridLayoutManager.VERTICAL, false));
            }

            for (int i = 0; i < recyclerView.getItemDecorationCount(); i++)
                recyclerView.removeItemDecorationAt(i);

            // Adds vertical spacing between buttons, using the full_buttons_vertical_spacing
            // dimension converted to pixels by getDimensionPixelSize.
            recyclerView.addItemDecoration(new VerticalFullButtonItemDecorator((int) recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.full_buttons_vertical_spacing)));
        } else {
            // Details G and H use a horizontal, non-reversed list. The "play" action is kept
            // visible only for a series that has no episodes to play (null or empty); otherwise
            // nothing is forced visible. getAssetType must return non-null here.
            List<String> buttonsToAlwaysShow = new ArrayList<>();

            if (detailsBaseFragment.getAssetType().equalsIgnoreCase("series") && (detailsBaseFragment.getEpisodesToPlay() == null || detailsBaseFragment.getEpisodesToPlay().size() == 0)) {
                buttonsToAlwaysShow.add("play");
            }

            fullButtonsAdapter = new FullButtonsAdapter(detailsBaseFragment, viewType, fullButtonArrayList, buttonsToAlwaysShow, fullButtonItemClickListener, isUserEntitled, true);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }

        // A null flag is treated as false, so the trailer button is hidden only when the trailer
        // preview view is known to be added.
        fullButtonsAdapter.hideTrailerButton(isTrailerPreviewViewAdded != null ? isTrailerPreviewViewAdded : false);

        // The favourite button's "on" image follows the fragment's current favourite state at the
        // time of binding.
        fullButtonsAdapter.setUseOnImage("favorite", detailsBaseFragment.isFavourite());

        // Change animations are switched off after the adapter is set, so item updates such as a
        // favourite toggle rebind without a cross-fade. The cast requires the RecyclerView's item
        // animator to be a SimpleItemAnimator.
        recyclerView.setAdapter(fullButtonsAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The fragment is notified only after its adapter, layout manager and animator are all in
        // place.
        detailsBaseFragment.onFullAdapterSet();
    }

    /**
     * Live-event version of setFullButtonsAdapter, hosted by an activity instead of a fragment.
     * Span count and view type are chosen the same way. Within the non-G/H branch, details F keeps
     * only "signin" visible besides "rate". G and H keep an empty visible-actions list.
     */
    public static void setFullButtonsAdapterFromLiveEvent(RecyclerView recyclerView,
                                                          List<AssetLayout.FullButton> fullButtonArrayList,
                                                          FullButtonsAdapter.OnFullButtonItemClickListener fullButtonItemClickListener,
                                                          String screenType,
                                                          LiveEventDetailsActivity detailActivity,
                                                          Boolean isUserEntitled,
                                                          Boolean isTrailerPreviewViewAdded) {
        //No content
        if (detailActivity == null) return;
        if (screenType == null) return;

        //Set up list layout
        Resources res = recyclerView.getContext().getResources();
        int spanCount;

        if (App.isTablet) {
            spanCount = res.getInteger(R.integer.full_buttons_grid_columns);

            if (screenType.equalsIgnoreCase(res.getString(R.string.details_page_f))) {
                spanCount = 1;
            }
        } else {
            if (App.isPhone) {
                if (screenType.equalsIgnoreCase(res.getString(R.string.details_page_a)) || screenType.equalsIgnoreCase("live_event_details_A ")) {
                    spanCount = res.getInteger(R.integer.full_buttons_grid_columns);
                } else {
                    spanCount = 1;
                }

                if (screenType.equalsIgnoreCase(res.getString(R.string.details_page_f))) {
                    spanCount = 1;
                }
            } else {
                //TV
                spanCount = 1;
            }
        }

        FullButtonsAdapter.ViewType viewType;

        if (screenType.equalsIgnoreCase(res.getString(R.string.details_page_h)) || screenType.equalsIgnoreCase(res.getString(R.string.details_page_g)))
            viewType = FullButtonsAdapter.ViewType.DETAILS_H;
        else
            viewType = FullButtonsAdapter.ViewType.DEFAULT;

        FullButtonsAdapter fullButtonsAdapter;

        if (!screenType.equalsIgnoreCase(res.getString(R.string.details_page_g)) && !screenType.equalsIgnoreCase(res.getString(R.string.details_page_h))) {
            List<String> buttonsToAlwaysShow = new ArrayList<>();
            buttonsToAlwaysShow.add("rate");

            if (screenType.equalsIgnoreCase(res.getString(R.string.details_page_f))) {
                buttonsToAlwaysShow.add("signin");
            }

            // Reversal and the reversed horizontal list apply only on tablets showing details A.
            // Unlike the fragment version, a phone showing details A falls through to the vertical
            // grid, which uses the resource column count chosen above.
            if (App.isTablet && (screenType.equalsIgnoreCase(res.getString(R.string.details_page_a)) || screenType.equalsIgnoreCase("live_event_details_A "))) {
                Collections.reverse(fullButtonArrayList);
                fullButtonsAdapter = new FullButtonsAdapter(detailActivity, viewType, fullButtonArrayList, buttonsToAlwaysShow, fullButtonItemClickListener, isUserEntitled, true);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, true));
            } else {
                fullButtonsAdapter = new FullButtonsAdapter(detailActivity, viewType, fullButtonArrayList, buttonsToAlwaysShow, fullButtonItemClickListener, isUserEntitled);
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount, GridLayoutManager.VERTICAL, false));
            }

            for (int i = 0; i < recyclerView.getItemDecorationCount(); i++)
                recyclerView.removeItemDecorationAt(i);

            recyclerView.addItemDecoration(new VerticalFullButtonItemDecorator((int) recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.full_buttons_vertical_spacing)));
        } else {
            ArrayList<String> buttonsToAlwaysShow = new ArrayList<>();

            fullButtonsAdapter = new FullButtonsAdapter(detailActivity, viewType, fullButtonArrayList, buttonsToAlwaysShow, fullButtonItemClickListener, isUserEntitled, true);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }

        // A null flag is treated as false, as in the fragment version.
        fullButtonsAdapter.hideTrailerButton(isTrailerPreviewViewAdded != null ? isTrailerPreviewViewAdded : false);

        fullButtonsAdapter.setUseOnImage("favorite", detailActivity.isFavourite());

        recyclerView.setAdapter(fullButtonsAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The activity is notified last, after the adapter is attached and change animations are
        // disabled.
        detailActivity.onFullAdapterSet();
    }

    /**
     * Binds the phone season spinner. The spinner is taken as the first child of the container, so
     * that child must be a CustomSpinner. Seasons come from the playlist of the first widget in
     * block 0, and each level of that path must be present once blocks is non-empty. The content
     * type and account info parameters are not read.
     */
    public static void setSeasonsPhoneSpinnerAdapter(RelativeLayout relativeLayout,
                                                     List<Blocks> blocks,
                                                     DetailsAccessibilityIDs detailsAccessibilityIDs,
                                                     String contentType,
                                                     String seasonId,
                                                     AccountAssetInfoResponse accountAssetInfoResponse) {

        CustomSpinner spinner = (CustomSpinner) relativeLayout.getChildAt(0);

        if (spinner == null || blocks == null || blocks.size() == 0)
            return;

        // The opened and closed callbacks are empty, so any state listener the spinner already had
        // is replaced with one that does nothing.
        spinner.setStateListener(new CustomSpinner.SelectionListener() {
            @Override
            public void onOpened() {
            }

            @Override
            public void onClosed() {
            }
        });

        // A null seasonId counts as season 0, and a non-numeric seasonId makes Integer.valueOf
        // throw NumberFormatException. The adapter is built on every call but only installed below
        // when the spinner has none, so later calls leave the existing selection unchanged.
        SeasonsSpinnerAdapter seasonsSpinnerAdapter = new SeasonsSpinnerAdapter(blocks.get(0).getContent().get(0).getPlaylist().getContents(),
                BasePresenter.getInstance().loadString(spinner.getContext().getResources().getString(R.string.season)),
                Integer.valueOf(seasonId == null ? "0" : seasonId),
                detailsAccessibilityIDs);

        if (spinner.getAdapter() == null) {
            spinner.setAdapter(seasonsSpinnerAdapter);
            // The start selection comes from the adapter's own computed selected position, not
            // from seasonId directly.
            spinner.setSelection(((SeasonsSpinnerAdapter) spinner.getAdapter()).getSelectedPosition());
        }

        // The selector is enabled only when there are at least two seasons. With exactly one
        // season the whole container is made INVISIBLE, so it keeps its space in the layout.
        boolean enableSeasonSelector = blocks.get(0).getContent().get(0).getPlaylist().getContents().size() > 1;

        if (enableSeasonSelector) {
            spinner.setEnabled(true);
            spinner.setPopupBackgroundResource(R.color.color_no_1);
        } else {
            //Hide full season spinner container on phones
            relativeLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same binding as the phone version, but it works on a Spinner directly. contentType must be
     * non-null, because "movies" is checked with equals on it.
     */
    public static void setSeasonsSpinnerAdapter(Spinner seasonsSpinner,
                                                List<Blocks> blocks,
                                                DetailsAccessibilityIDs detailsAccessibilityIDs,
                                                String contentType,
                                                String seasonId,
                                                AccountAssetInfoResponse accountAssetInfoResponse) {

        if (seasonsSpinner == null || blocks == null || blocks.size() == 0)
            return;

        // Movies have no seasons, so the spinner is removed from the layout with GONE and nothing
        // else is bound.
        if (contentType.equals("movies")) {
            seasonsSpinner.setVisibility(View.GONE);
            return;
        }

        // The spinner is made visible again before binding, because an earlier call may have
        // hidden it.
        seasonsSpinner.setVisibility(View.VISIBLE);

        SeasonsSpinnerAdapter seasonsSpinnerAdapter = new SeasonsSpinnerAdapter(blocks.get(0).getContent().get(0).getPlaylist().getContents(),
                BasePresenter.getInstance().loadString(seasonsSpinner.getContext().getResources().getString(R.string.season)),
                Integer.valueOf(seasonId == null ? "0" : seasonId),
                detailsAccessibilityIDs);

        if (seasonsSpinner.getAdapter() == null) {
            seasonsSpinner.setAdapter(seasonsSpinnerAdapter);
            seasonsSpinner.setSelection(((SeasonsSpinnerAdapter) seasonsSpinner.getAdapter()).getSelectedPosition());
        }

        boolean enableSeasonSelector = blocks.get(0).getContent().get(0).getPlaylist().getContents().size() > 1;

        // With a single season the spinner becomes INVISIBLE and not GONE, so the surrounding
        // layout keeps its position.
        if (enableSeasonSelector) {
            seasonsSpinner.setEnabled(true);
            seasonsSpinner.setPopupBackgroundResource(R.color.color_no_1);
        } else {
            //Hide the season spinner
            seasonsSpinner.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the vertical progress-bar button list for a details fragment. Sign-in and subscribe
     * are copied from the full-button list into the icon list when missing. The icons are then
     * reordered, with trailer first and sign-in, subscribe or play last, and the adapter is given
     * the current episode and favourite state. The icon list passed in is changed in place. The
     * screen type parameter is not read.
     */
    public static void setProgressBarButtonsAdapter(RecyclerView recyclerView,
                                                    List<AssetLayout.IconButton> buttonArrayList,
                                                    List<AssetLayout.FullButton> fullButtonArrayList,
                                                    FabButtonsAdapter.OnFabButtonItemClickListener fabButtonItemClickListener,
                                                    String screenType,
                                                    DetailsBaseFragment detailsBaseFragment,
                                                    Boolean isUserEntitled,
                                                    Contents movie, BasePresenter presenter) {
        if (detailsBaseFragment == null) return;

        //Set up list layout
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));

        //Add in buttons from the full buttons list
        ListUtils.Applier<String> copyToFabs = action -> {
            // Action matching here is case-sensitive, unlike the case-insensitive reordering
            // further down.
            AssetLayout.IconButton foundFab = ListUtils.findFirstOrNull(buttonArrayList, button -> button.getAction().equals(action));
            AssetLayout.FullButton foundFull = ListUtils.findFirstOrNull(fullButtonArrayList, button -> button.getAction().equals(action));

            if (foundFab != null) {
                //Already in fab's list as it should be
            } else {
                //Not in fab's list, get from full buttons, if exists
                if (foundFull != null) {
                    //Copy to fab's list
                    buttonArrayList.add(new AssetLayout.IconButton(foundFull));
                }
            }
        };
        // Example: icons [play, fav] and full buttons [signin, rate] give [play, fav, signin]
        // after these two calls. An action already in the icon list is not duplicated.
        copyToFabs.apply("signin");
        copyToFabs.apply("subscribe");

        //Normalization
        //If trailer in adapter put on 0 position (first)
        //If play, signin or subscribe in adapter put on last position (last)

        ListUtils.Transformer<Pair, List> normalize = pair -> {
            AssetLayout.IconButton foundButton = ListUtils.findFirstOrNull(buttonArrayList, button -> button.getAction().equalsIgnoreCase((String) pair.second));
            if (foundButton != null) {
                Collections.swap(buttonArrayList, buttonArrayList.indexOf(foundButton), (Integer) pair.first);
            }

            return buttonArrayList;
        };

        normalize.apply(new Pair<>(0, "trailer"));
        // Each target index is taken as size - 1 at call time, so every later matching action
        // displaces the earlier one from the last slot. Example: [play, signin, trailer, fav]
        // becomes [trailer, signin, play, fav] after the trailer step, [trailer, signin, fav,
        // play] after the play step, and [trailer, play, fav, signin] after the sign-in step.
        normalize.apply(new Pair<>(buttonArrayList.size() - 1, "play"));
        normalize.apply(new Pair<>(buttonArrayList.size() - 1, "signin"));
        normalize.apply(new Pair<>(buttonArrayList.size() - 1, "subscribe"));

        //Normalize complete

        ProgressBarButtonsAdapter fabButtonsAdapter = new ProgressBarButtonsAdapter(detailsBaseFragment, buttonArrayList, fabButtonItemClickListener, isUserEntitled, movie, presenter);
        // The adapter receives the fragment's current episode and favourite state at bind time.
        fabButtonsAdapter.setEpisode(detailsBaseFragment.getCurrentEpisode());
        fabButtonsAdapter.setUseOnImage("favorite", detailsBaseFragment.isFavourite());

        recyclerView.setAdapter(fabButtonsAdapter);
    }

    /**
     * Builds the horizontal icon-button list for a details fragment, then notifies it with
     * onFabsAdapterSet. The fragment's activity must be a DetailsActivity, since its favourite
     * state is read through that cast. The screen type parameter is not read.
     */
    public static void setFabButtonsAdapter(RecyclerView recyclerView,
                                            List<AssetLayout.IconButton> buttonArrayList,
                                            FabButtonsAdapter.OnFabButtonItemClickListener fabButtonItemClickListener,
                                            String screenType,
                                            DetailsBaseFragment detailsBaseFragment,
                                            Boolean isUserEntitled) {
        if (detailsBaseFragment == null) return;

        //Set up list layout
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));

        FabButtonsAdapter fabButtonsAdapter = new FabButtonsAdapter(detailsBaseFragment, buttonArrayList, fabButtonItemClickListener, isUserEntitled);

        // Unlike the other button methods, the favourite state is taken from the activity rather
        // than from the fragment.
        fabButtonsAdapter.setUseOnImage("favorite", ((DetailsActivity) detailsBaseFragment.getActivity()).isFavourite());


        recyclerView.setAdapter(fabButtonsAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        detailsBaseFragment.onFabsAdapterSet();
    }

    /**
     * The content description appends the rating read back from the bar, truncated to an int. For
     * example, if the scaled rating is 3.5, the description is starsText + " 3". With a null
     * starsText the description is left as it was.
     */
    public static void setStarRating(SimpleRatingBar simpleRatingBar, float starsValue, String starsText) {
        simpleRatingBar.setRating(MathUtils.getScaledRatingAsFullOrHalf(starsValue));
        if (starsText != null)
            simpleRatingBar.setContentDescription(starsText + " " + (int) simpleRatingBar.getRating());

    }

    public static void setClickListener(View view, View.OnClickListener clickListener) {
        view.setOnClickListener(clickListener);
    }

    public static void setTouchListener(View view, View.OnTouchListener touchListener) {
        view.setOnTouchListener(touchListener);
    }

    /**
     * Formats a label plus comma-separated names into the clickable text view. The label is a
     * string resource id resolved through the presenter's loadString. The second separator
     * argument is a run of five spaces, and both colour arguments use color_no_17. A null
     * presenter or a null list leaves the view unchanged, while an empty list is still passed on.
     */
    public static void setPersons(MultiItemClickableTextView multiItemClickableTextView, List<String> persons, int label, BasePresenter presenter) {
        if (presenter == null || persons == null) return;
        multiItemClickableTextView.setFormattedText(
                presenter.loadString(multiItemClickableTextView.getContext().getString(label)),
                persons,
                ", ",
                 "     ",
                false,
                multiItemClickableTextView.getContext().getResources().getColor(R.color.color_no_17),  multiItemClickableTextView.getContext().getResources().getColor(R.color.color_no_17));
    }

    /**
     * Same as setPersons, but the label is a raw key sent straight to loadString, and the second
     * separator is ":" followed by five spaces.
     */
    public static void setPersonsWithColon(MultiItemClickableTextView multiItemClickableTextView, List<String> persons, String label, BasePresenter presenter) {
        if (presenter == null || persons == null) return;
        multiItemClickableTextView.setFormattedText(
                presenter.loadString(label),
                persons,
                ", ",
                 ":     ",
                false,
                multiItemClickableTextView.getContext().getResources().getColor(R.color.color_no_17),  multiItemClickableTextView.getContext().getResources().getColor(R.color.color_no_17));
    }

    /**
     * Resolves the directors label key through resources and then loadString, and delegates to
     * setPersonsWithOutColon.
     */
    public static void setPersonsWithOutColonForDirectors(MultiItemClickableTextView multiItemClickableTextView, List<String> persons, BasePresenter presenter) {
        if (presenter == null || persons == null) return;
        setPersonsWithOutColon(multiItemClickableTextView, persons, presenter.loadString(multiItemClickableTextView.getContext().getResources().getString(R.string.directors_key)), presenter);
    }

    /**
     * Resolves the actors label key and delegates, in the same way as the directors version.
     */
    public static void setPersonsWithOutColonForActors(MultiItemClickableTextView multiItemClickableTextView, List<String> persons, BasePresenter presenter) {
        if (presenter == null || persons == null) return;
        setPersonsWithOutColon(multiItemClickableTextView, persons, presenter.loadString(multiItemClickableTextView.getContext().getResources().getString(R.string.actors_key)), presenter);
    }

    /**
     * The label is used exactly as given, without loadString, and the second separator is a single
     * ":".
     */
    public static void setPersonsWithOutColon(MultiItemClickableTextView multiItemClickableTextView, List<String> persons, String label, BasePresenter presenter) {
        if (presenter == null || persons == null) return;
        multiItemClickableTextView.setFormattedText(
                label,
                persons,
                ", ",
                 ":",
                false,
                multiItemClickableTextView.getContext().getResources().getColor(R.color.color_no_17),  multiItemClickableTextView.getContext().getResources().getColor(R.color.color_no_17));
    }

    /**
     * Fills a block list with the related-screen blocks and hides it when there are none. The
     * click and load-more listeners are not read.
     */
    public static void setRelated(BlockList blockList,
                                  VideoFeaturesView videoFeaturesView,
                                  AssetScreen layouts,
                                  OnItemClickedListener onItemClickedListener,
                                  OnLoadMoreListener onLoadMoreListener) {
        if (layouts != null && layouts.getBlocks() != null) {
            // The blocks are parsed in place before being handed to the list, so setItems sees the
            // parsed form.
            ParsingUtils.parseAssetScreenIntoBlocks(layouts);
        } else {
            new ArrayList<>();
        }

        blockList.setVideoFeaturesView(videoFeaturesView);
        blockList.setItems(layouts != null ? layouts.getBlocks() : null);
        RecyclerView recyclerView = blockList.getMainRecyclerView();

        if (recyclerView != null)  {
            // Nested scrolling is turned off on the inner RecyclerView, so it scrolls together
            // with the enclosing page.
            recyclerView.setNestedScrollingEnabled(false);
        }

       // GONE when layouts is null, its blocks are null, or its blocks are empty; VISIBLE only
       // when there is at least one block.
       blockList.setVisibility((layouts == null || layouts.getBlocks() == null) ? View.GONE : (layouts.getBlocks().isEmpty() ? View.GONE : View.VISIBLE));
    }

    /**
     * Details G related carousel: it is only filled for movies, and other content types hide it. A
     * carousel that already has items is left as is, so the first successful bind wins.
     */
    public static void setRelatedOnlyDetailsG(GridCarousel gridCarousel,
                                              AssetScreen layouts,
                                              VideoFeaturesView videoFeaturesView,
                                              DetailsAccessibilityIDs detailsAccessibilityIDs,
                                              float sideMargins,
                                              String contentType,
                                              OnItemClickedListener onItemClickedListener,
                                              OnLoadMoreListener onLoadMoreListener) {
        if (contentType == null) return;

        if (gridCarousel.getItems().size() > 0) {
            return;
        }

        if (!contentType.equals("movies")) {
            gridCarousel.setVisibility(View.GONE);
        } else {
            setRelatedOnly(gridCarousel, layouts, videoFeaturesView, detailsAccessibilityIDs, sideMargins, contentType, onItemClickedListener, onLoadMoreListener);
        }
    }

    /**
     * Details H variant, with the same rules as setRelatedOnlyDetailsG.
     */
    public static void setRelatedOnlyDetailsH(GridCarousel gridCarousel,
                                              AssetScreen layouts,
                                              VideoFeaturesView videoFeaturesView,
                                              DetailsAccessibilityIDs detailsAccessibilityIDs,
                                              float sideMargins,
                                              String contentType,
                                              OnItemClickedListener onItemClickedListener,
                                              OnLoadMoreListener onLoadMoreListener) {
        if (contentType == null) return;

        if (gridCarousel.getItems().size() > 0) {
            return;
        }

        if (!contentType.equals("movies")) {
            gridCarousel.setVisibility(View.GONE);
        } else {
            setRelatedOnly(gridCarousel, layouts, videoFeaturesView, detailsAccessibilityIDs, sideMargins, contentType, onItemClickedListener, onLoadMoreListener);
        }
    }

    //Related
    public static void setRelatedOnly(GridCarousel gridCarousel,
                                      AssetScreen layouts,
                                      VideoFeaturesView videoFeaturesView,
                                      DetailsAccessibilityIDs detailsAccessibilityIDs,
                                      String contentType,
                                      OnItemClickedListener onItemClickedListener,
                                      OnLoadMoreListener onLoadMoreListener) {
        // A side margin of -1 means the carousel title uses the layout's horizontal spacing, since
        // -1 is not greater than 0. The decorator receives Math.round(-1f), which is -1. Block
        // selection falls back to the content-type defaults.
        setRelatedOnly(gridCarousel, videoFeaturesView, detailsAccessibilityIDs, -1, layouts, contentType, onItemClickedListener, onLoadMoreListener, null, null);
    }

    //Related
    public static void setRelatedOnly(GridCarousel gridCarousel,
                                      AssetScreen layouts,
                                      VideoFeaturesView videoFeaturesView,
                                      DetailsAccessibilityIDs detailsAccessibilityIDs,
                                      float sideMargins,
                                      String contentType,
                                      OnItemClickedListener onItemClickedListener,
                                      OnLoadMoreListener onLoadMoreListener) {
        // Passes the given side margin through, with the default block selection.
        setRelatedOnly(gridCarousel, videoFeaturesView, detailsAccessibilityIDs, sideMargins, layouts, contentType, onItemClickedListener, onLoadMoreListener, null, null);
    }

    //Related
    public static void setRelatedOnly(GridCarousel gridCarousel,
                                      AssetScreen layouts,
                                      VideoFeaturesView videoFeaturesView,
                                      DetailsAccessibilityIDs detailsAccessibilityIDs,
                                      String contentType,
                                      OnItemClickedListener onItemClickedListener,
                                      OnLoadMoreListener onLoadMoreListener,
                                      Integer mSizeToCheck,
                                      Integer mPositionToGet) {
        // Allows the caller to override which block is read and how many blocks must exist, while
        // the side margin stays at -1.
        setRelatedOnly(gridCarousel, videoFeaturesView, detailsAccessibilityIDs, -1, layouts, contentType, onItemClickedListener, onLoadMoreListener, mSizeToCheck, mPositionToGet);
    }

    /**
     * Fills a related-items grid carousel from the asset-screen blocks. It picks a block by
     * content type, or by the override indexes, and sets visibility from it. It then configures
     * the carousel through its builder from that block's first widget layout and playlist, ending
     * with build(). A null content type, or a carousel that already has items, returns without
     * changes.
     */
    public static void setRelatedOnly(GridCarousel gridCarousel,
                                      VideoFeaturesView videoFeaturesView,
                                      DetailsAccessibilityIDs detailsAccessibilityIDs,
                                      float sideMargins,
                                      AssetScreen layouts,
                                      String contentType,
                                      OnItemClickedListener onItemClickedListener,
                                      OnLoadMoreListener onLoadMoreListener,
                                      Integer mSizeToCheck,
                                      Integer mPositionToGet) {
        if (contentType == null) return;

        if (gridCarousel.getItems().size() > 0) {
            return;
        }

        // Movies and events read block 0; other types read block 2, after the seasons in block 0
        // and the episodes in block 1. The list must have more than sizeToCheck blocks. For
        // example, a series with 3 blocks passes because 3 > 2, and it reads block 2.
        int sizeToCheck = contentType.equalsIgnoreCase("movies") || contentType.equalsIgnoreCase("events") ? 0 : 2;
        sizeToCheck = mSizeToCheck != null ? mSizeToCheck : sizeToCheck;

        int positionToGet = contentType.equalsIgnoreCase("movies") || contentType.equalsIgnoreCase("events") ? 0 : 2;
        // An override replaces each index separately. Callers that pass overrides must keep
        // positionToGet at or below sizeToCheck, because the size test below only guards
        // sizeToCheck before get(positionToGet) is called.
        positionToGet = mPositionToGet != null ? mPositionToGet : positionToGet;

        // Null layouts or null blocks become an empty list, which fails the size test, so the
        // carousel is hidden.
        List<Blocks> layoutsList = layouts != null && layouts.getBlocks() != null ? layouts.getBlocks() : new ArrayList<>();

        // Visibility is decided from the same block the items come from (positionToGet).
        gridCarousel.setVisibility((layoutsList.size() > sizeToCheck && layoutsList.get(positionToGet).getContent().size() != 0) ? View.VISIBLE : View.GONE);

        if (layoutsList.size() > sizeToCheck && layoutsList.get(positionToGet).getContent().size() > 0) {
            //Get related layout

            Widgets widgets = layoutsList.get(positionToGet).getContent().get(0);
            Playlist playlist = widgets.getPlaylist();
            Layout widgetLayout = widgets.getLayout();
            int itemsCount = widgetLayout.getNumberMaxElements();
            // The total item count comes from pagination when present, otherwise from the number
            // of loaded contents. The next-page URL is only set when pagination exists, and
            // getUrl() must then be non-null.
            int paginationSize = widgets.getPlaylist().getPagination() != null ? widgets.getPlaylist().getPagination().getTotalSize() : widgets.getPlaylist().getContents().size();

            gridCarousel.setOnLoadMoreListener(onLoadMoreListener);
            gridCarousel.setTotalItems(paginationSize);
            gridCarousel.setNextPageUrl(widgets.getPlaylist().getPagination() != null ? widgets.getPlaylist().getPagination().getUrl().getNext() : null);
            //Set new layout props on the widget
            WidgetAccessibilityIDs.Companion.setAccessibilityIDs(detailsAccessibilityIDs, widgets);
            // Orientation is 1 for "horizontal" and 2 for anything else. The title start margin is
            // the rounded side margin when positive, otherwise the layout's horizontal spacing;
            // for example, 15.6 becomes 16. Bookmark, asset title and rating are displayed unless
            // their setting is "none". Metadata is shown below unless the position is "inside".
            // The playlist title is shown when its flag is not 0. build() must stay last.
            gridCarousel.setVideoFeaturesView(videoFeaturesView)
                    .setItems(widgets)
                    //1 for horizontal, 2 otherwise
                    .setScrollOrientation(widgets.getLayout().getOrientation().equals("horizontal") ? 1 : 2)
                    .setTitleStartMargin(sideMargins > 0 ? Math.round(sideMargins) :  widgetLayout.getElementHorizontalSpacing())
                    .setHorizontalMargin(widgetLayout.getElementHorizontalSpacing())
                    .setVerticalMargin(widgetLayout.getElementVerticalSpacing())
                    .setViewAllPosition(-1)
                    .setColumns(widgetLayout.getColumns())
                    .setRows(widgetLayout.getRows())
                    .setDecoratorTransformer(itemDecorator -> CarouselDecorator.Companion.createCarouselDecorator(widgetLayout, itemDecorator, Math.round(sideMargins)))
                    .setId(String.valueOf(playlist.getId()))
                    .setRatio(widgetLayout.getAssetsFormatRatio())
                    .setTitle(StringKt.capitalizeEachWord(playlist.getName()))
                    .setDisplayTitle(widgetLayout.getShowPlaylistTitle() != 0)
                    .setOnItemClickedListener(onItemClickedListener)
                    .setDisplayBookmark(!(widgetLayout.getShowElementsViewBookmark().equals("none")))
                    .setDisplayAssetTitle(!(widgetLayout.getShowElementsTitle().equals("none")))
                    .setDisplayAssetRating(!widgetLayout.getShowElementsRating().equals("none"))
                    .setDisplayMetadataBellow(!widgetLayout.getMetadataPosition().equals("inside"))
                    .setImageScaleType(widgetLayout.getImageResizeType())
                    .setMaxElementsOnScreen(itemsCount)
                    .build();
        }
    }

    /**
     * Shows the seasons title from block 0's first widget. Exactly one block hides it outright.
     * Otherwise it is visible only when the layout's showPlaylistTitle is 1 and the playlist has
     * more than one season. The text is still set when the title is hidden. Missing blocks,
     * widget, layout or playlist hide the title.
     */
    public static void setSeasonsCarouselTitle(TextView textView, List<Blocks> blocks) {
        if (blocks != null && blocks.size() == 1) {
            textView.setVisibility(View.GONE);
            return;
        }
        if (blocks != null && blocks.size() >= 1) {
            List<Widgets> widgets = blocks.get(0).getContent();
            if (widgets != null && !widgets.isEmpty()) {
                Widgets seasonWidget = widgets.get(0);
                Layout seasonLayout = seasonWidget.getLayout();
                boolean canSeasonsBeShown = ((seasonWidget.getPlaylist() != null && seasonWidget.getPlaylist().getContents() != null && seasonWidget.getPlaylist().getContents().size() > 1) ? true : false);
                if (seasonLayout != null && seasonWidget.getPlaylist() != null) {
                    textView.setVisibility(seasonLayout.getShowPlaylistTitle() == 1 && canSeasonsBeShown ? View.VISIBLE : View.GONE);
                    textView.setText(StringKt.capitalizeEachWord(seasonWidget.getPlaylist().getName()));
                    return;
                }
            }
        }
        textView.setVisibility(View.GONE);
    }

    /**
     * Shows the episodes title from block 1's first widget, visible when showPlaylistTitle is 1.
     * Inside a DetailsActivity whose asset layout is details F or H, the text is the localized
     * episodes key; otherwise it is the playlist name with each word capitalized. Fewer than two
     * blocks, or a missing widget, layout or playlist, hide it.
     */
    public static void setEpisodesListTitle(TextView textView, List<Blocks> blocks) {
        if (blocks != null && blocks.size() >= 2) {
            List<Widgets> widgets = blocks.get(1).getContent();
            if (widgets != null && !widgets.isEmpty()) {
                Widgets episodesWidget = widgets.get(0);
                Layout episodeLayout = episodesWidget.getLayout();
                if (episodeLayout != null && episodesWidget.getPlaylist() != null) {
                    textView.setVisibility(episodeLayout.getShowPlaylistTitle() == 1 ? View.VISIBLE : View.GONE);
                    if (textView != null && textView.getContext() != null && textView.getContext() instanceof DetailsActivity && ((DetailsActivity) textView.getContext()).getAssetResponse() != null && ((DetailsActivity) textView.getContext()).getAssetResponse().getLayout() != null && (((DetailsActivity) textView.getContext()).getAssetResponse().getLayout().isDetailsF() || ((DetailsActivity) textView.getContext()).getAssetResponse().getLayout().isDetailsH())) {
                        textView.setText(StringKt.capitalizeEachWord(BasePresenter.getInstance().loadString(textView.getContext().getString(R.string.episodes_key))));
                    } else {
                        textView.setText(StringKt.capitalizeEachWord(episodesWidget.getPlaylist().getName()));
                    }
                    return;
                }
            }
        }
        textView.setVisibility(View.GONE);
    }

    /**
     * Rearranges the details G layout for movies by view id. The buttons are moved below the info
     * container, the info container below the title container, and the show-all-episodes button
     * below the buttons. Title padding is cleared, the title text view is hidden, and the
     * description, rating and spinner margins are adjusted. Empty or non-movie types, and unknown
     * ids, change nothing. Each view's layout params must match the cast its case uses.
     */
    public static void setTabDetailsGMovieComponentAlignment(View viewLayout, String type) {

        if (TextUtils.isEmpty(type)) {
            return;
        }

        if (!type.equalsIgnoreCase("movies")) return;

        switch (viewLayout.getId()) {
            case R.id.buttons_container_ll:
                RelativeLayout.LayoutParams buttonsLayout = (RelativeLayout.LayoutParams) viewLayout.getLayoutParams();
                // ALIGN_PARENT_BOTTOM is removed before BELOW is added, since otherwise both rules
                // would apply at once and pull the view in two directions.
                buttonsLayout.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                buttonsLayout.addRule(RelativeLayout.BELOW, R.id.info_container_rl);
                buttonsLayout.setMargins(
                        buttonsLayout.leftMargin,
                        buttonsLayout.topMargin,
                        (int) viewLayout.getContext().getResources().getDimension(R.dimen.details_margin_xxx_large),
                        buttonsLayout.bottomMargin);

                viewLayout.setLayoutParams(buttonsLayout);
                break;

            case R.id.info_container_rl:
                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) viewLayout.getLayoutParams();
                rl.removeRule(RelativeLayout.ABOVE);
                rl.addRule(RelativeLayout.BELOW, R.id.title_container_ll);
                rl.setMargins(0, 0, 0, (int) viewLayout.getContext().getResources().getDimension(R.dimen.details_margin_x_large));

                viewLayout.setLayoutParams(rl);
                break;

            case R.id.title_container_ll:
                viewLayout.setPadding(0, 0,0,0);
                break;

            case com.brightcove.globi.R.id.title_tv:
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)viewLayout.getLayoutParams();
                viewLayout.setVisibility(View.GONE);
                break;

            case R.id.spinner_container:
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewLayout.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                break;

            case R.id.description_tv:
                LinearLayout.LayoutParams descriptionParams = (LinearLayout.LayoutParams) viewLayout.getLayoutParams();
                descriptionParams.setMargins(0,
                        (int) viewLayout.getContext().getResources().getDimension(R.dimen.details_margin_half),
                        (int) viewLayout.getContext().getResources().getDimension(R.dimen.details_g_body_text_margin),
                        0);
                viewLayout.setLayoutParams(descriptionParams);
                break;

            case R.id.rating_bar:
                LinearLayout.LayoutParams ratingParams = (LinearLayout.LayoutParams) viewLayout.getLayoutParams();
                ratingParams.setMargins(0, (int) viewLayout.getContext().getResources().getDimension(R.dimen.details_margin), 0, (int) viewLayout.getContext().getResources().getDimension(R.dimen.details_g_star_movies_margin));
                break;

            case com.brightcove.globi.R.id.show_all_episodes_bt:
                RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) viewLayout.getLayoutParams();
                l.removeRule(RelativeLayout.ABOVE);
                l.addRule(RelativeLayout.BELOW, R.id.buttons_container_ll);

                viewLayout.setLayoutParams(l);
                break;
            default:
                break;
        }


    }

    /**
     * The episode list container is visible only when block 1's first widget has a layout and a
     * non-null, non-empty playlist. Anything else, including fewer than two blocks, gives GONE.
     */
    public static void setEpisodeListContainerVisibility(View view, List<Blocks> blocks) {
        if (blocks != null && blocks.size() >= 2) {
            List<Widgets> widgets = blocks.get(1).getContent();
            if (widgets != null && !widgets.isEmpty()) {
                Widgets seasonWidget = widgets.get(0);
                if (seasonWidget.getLayout() != null && seasonWidget.getPlaylist() != null && seasonWidget.getPlaylist().getContents() != null) {
                    view.setVisibility(seasonWidget.getPlaylist().getContents().size() > 0 ? View.VISIBLE : View.GONE);
                    return;
                }
            }
        }
        view.setVisibility(View.GONE);
    }

    public static void setSeasons(RecyclerView recyclerView,
                                  List<Blocks> blocks,
                                  DetailsAccessibilityIDs detailsAccessibilityIDs,
                                  float sideMargins,
                                  String contentType,
                                  BasePresenter presenter,
                                  SeasonsAdapter.OnSeasonItemClickListener onItemClickedListener,
                                  AssetLayout assetLayout,
                                  String startSeriesId,
                                  String startSeasonId,
                                  DetailsBaseFragment detailsBaseFragment,
                                  AccountAssetInfoResponse accountAssetInfoResponse) {
        // Convenience overload: it keeps the given side margin and sets underlined and vertical
        // orientation to false.
        setSeasons(recyclerView, detailsAccessibilityIDs, sideMargins, blocks, contentType, presenter, onItemClickedListener, assetLayout, startSeriesId, startSeasonId, detailsBaseFragment, false, false, accountAssetInfoResponse);
    }

    public static void setSeasons(RecyclerView recyclerView,
                                  List<Blocks> blocks,
                                  DetailsAccessibilityIDs detailsAccessibilityIDs,
                                  String contentType,
                                  BasePresenter presenter,
                                  SeasonsAdapter.OnSeasonItemClickListener onItemClickedListener,
                                  AssetLayout assetLayout,
                                  String startSeriesId, String startSeasonId, DetailsBaseFragment detailsBaseFragment,
                                  AccountAssetInfoResponse accountAssetInfoResponse) {
        // Convenience overload that passes underlined as false.
        setSeasons(recyclerView, blocks, detailsAccessibilityIDs, contentType, presenter, onItemClickedListener, assetLayout, startSeriesId, startSeasonId, detailsBaseFragment, false, accountAssetInfoResponse);
    }

    public static void setSeasons(RecyclerView recyclerView,
                                  List<Blocks> blocks,
                                  DetailsAccessibilityIDs detailsAccessibilityIDs,
                                  String contentType,
                                  BasePresenter presenter,
                                  SeasonsAdapter.OnSeasonItemClickListener onItemClickedListener,
                                  AssetLayout assetLayout,
                                  String startSeriesId,
                                  String startSeasonId, DetailsBaseFragment detailsBaseFragment,
                                  boolean underlined, AccountAssetInfoResponse accountAssetInfoResponse) {
        // Delegates with a side margin of 0, and passes false for both underlined and vertical
        // orientation.
        setSeasons(recyclerView, detailsAccessibilityIDs, 0, blocks, contentType, presenter, onItemClickedListener, assetLayout, startSeriesId, startSeasonId, detailsBaseFragment, false, false, accountAssetInfoResponse);
    }

    public static void setSeasons(RecyclerView recyclerView,
                                  List<Blocks> blocks,
                                  DetailsAccessibilityIDs detailsAccessibilityIDs,
                                  String contentType,
                                  BasePresenter presenter,
                                  SeasonsAdapter.OnSeasonItemClickListener onItemClickedListener,
                                  AssetLayout assetLayout,
                                  String startSeriesId,
                                  String startSeasonId, DetailsBaseFragment detailsBaseFragment,
                                  boolean underlined, boolean isVerticalHorizontal, AccountAssetInfoResponse accountAssetInfoResponse) {
        // Delegates with a side margin of 0, passing the underlined and orientation flags through.
        setSeasons(recyclerView, detailsAccessibilityIDs, 0, blocks, contentType, presenter, onItemClickedListener, assetLayout, startSeriesId, startSeasonId, detailsBaseFragment, underlined, isVerticalHorizontal, accountAssetInfoResponse);
    }

    /**
     * Builds the season list from block 0's first widget, for series only. It installs
     * SeasonsAdapterA for details A or SeasonsAdapter otherwise, starting at the index of
     * startSeasonId. After the first layout pass it scrolls A to that index, notifies the
     * fragment, and may hide a single season. A RecyclerView that already has an adapter is left
     * untouched, so a rebind needs the adapter cleared first.
     */
    public static void setSeasons(RecyclerView recyclerView,
                                  DetailsAccessibilityIDs detailsAccessibilityIDs,
                                  float sideMargins,
                                  List<Blocks> blocks,
                                  String contentType,
                                  BasePresenter presenter,
                                  SeasonsAdapter.OnSeasonItemClickListener onItemClickedListener,
                                  AssetLayout assetLayout,
                                  String startSeriesId,
                                  String startSeasonId, DetailsBaseFragment detailsBaseFragment,
                                  boolean underlined,
                                  boolean isVerticalHorizontal, AccountAssetInfoResponse accountAssetInfoResponse) {
        if (contentType == null) return;

        if (recyclerView.getAdapter() != null) {
            return;
        }

        Playlist playlist = null;
        Layout layout = null;

        if (blocks != null && blocks.size() >= 1) {
            List<Widgets> widgets = blocks.get(0).getContent();
            if (widgets != null && !widgets.isEmpty()) {
                Widgets widget = widgets.get(0);
                playlist = widget.getPlaylist();
                layout = widget.getLayout();
            }
        }

        if (layout != null && contentType.equalsIgnoreCase("series") && playlist != null && playlist.getContents() != null && !playlist.getContents().isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            //Set up list layout
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), isVerticalHorizontal ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
            // The carousel decorator is only added when it is a HorizontalCarouselDecorator; any
            // other decorator type is dropped.
            ItemDecorator itemDecorator = CarouselDecorator.Companion.createCarouselDecorator(recyclerView.getContext(), layout, Math.round(sideMargins));
            if (itemDecorator instanceof HorizontalCarouselDecorator) {
                recyclerView.addItemDecoration(itemDecorator);
            }

            // A null startSeasonId counts as 0, and a non-numeric one makes parseInt throw. For
            // example, with season ids [101, 102, 103] and "102" the index is 1; with no match it
            // stays 0, the first season.
            int startSeasonIdInt = startSeasonId == null ? 0 : Integer.parseInt(startSeasonId);
            int itemIndex = 0;

            for (Contents contents : playlist.getContents()) {
                if (contents.getId() == startSeasonIdInt) {
                    itemIndex = playlist.getContents().indexOf(contents);
                    break;
                }
            }

            // assetLayout and its screen type must be non-null here. Both adapters take the same
            // arguments, including the seasonSelectionType and expandEpisodeCell settings.
            if (assetLayout.getScreenType().equalsIgnoreCase(App.getInstance().getString(R.string.details_page_a))) {
                recyclerView.setAdapter(new SeasonsAdapterA(playlist, detailsBaseFragment, detailsAccessibilityIDs, onItemClickedListener, presenter, layout, assetLayout.getSeasonSelectionType(), assetLayout.getExpandEpisodeCell(), itemIndex, underlined));
            } else {
                recyclerView.setAdapter(new SeasonsAdapter(playlist, detailsBaseFragment, detailsAccessibilityIDs, onItemClickedListener, presenter, layout, assetLayout.getSeasonSelectionType(), assetLayout.getExpandEpisodeCell(), itemIndex, underlined));
            }

            int finalItemIndex = itemIndex;
            Playlist finalPlaylist = playlist;

            // The listener removes itself first, so it runs once, after the first layout pass,
            // when the adapter has views to scroll to.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    if (recyclerView.getAdapter() instanceof SeasonsAdapterA)
                        ((SeasonsAdapterA) recyclerView.getAdapter()).scrollToPosition(finalItemIndex);

                    if (detailsBaseFragment != null) {
                        detailsBaseFragment.onSeasonAdapterSet();
                    }

                    // With exactly one season and the hide-if-one flag set, the list is removed
                    // only at this point, after having been VISIBLE for the first layout pass.
                    if (finalPlaylist.getContents().size() == 1 && assetLayout.isHideSeasonsIfOne()) {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a vertical episode list from block 1's first widget for series. There is no early
     * return for an existing adapter, so each call replaces it. The image resize type and aspect
     * ratio come from the widget layout, and a missing layout, a missing playlist or an empty
     * playlist hides the list. Accessibility info and account info are not read.
     */
    public static void setEpisodes(RecyclerView recyclerView,
                                   List<Blocks> blocks,
                                   VideoFeaturesView videoFeaturesView,
                                   String contentType,
                                   EpisodesAdapter.OnEpisodeItemClickListener onEpisodeItemClickListener,
                                   Boolean isEntitled,
                                   AccountAssetInfoResponse accountAssetInfoResponse) {
        if (contentType == null) return;

        String imageResizeType = "crop";
        Playlist playlist = null;
        Layout layout = null;
        float episodeAspectRatio = 0.65f;

        if (blocks != null && blocks.size() >= 2) {
            List<Widgets> widgets = blocks.get(1).getContent();
            if (widgets != null && !widgets.isEmpty()) {
                Widgets widget = widgets.get(0);
                layout = widget.getLayout();

                if (layout != null) {
                    playlist = widget.getPlaylist();
                    imageResizeType = layout.getImageResizeType();
                    episodeAspectRatio = layout.getAssetsFormatRatio();
                }
            }

        }

        if (layout != null && contentType.equalsIgnoreCase("series") && playlist != null && playlist.getContents() != null && !playlist.getContents().isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            //Set up list layout
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));

            // Change animations are disabled after the adapter is attached, so updated items
            // rebind in place.
            recyclerView.setAdapter(new EpisodesAdapter(recyclerView, playlist, videoFeaturesView, onEpisodeItemClickListener, isEntitled, imageResizeType, episodeAspectRatio));
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Details A episode list: it is built from block 1 for series and then, inside a
     * DetailsActivity, told which rows to open first for the current episode. A RecyclerView that
     * already has an adapter is left untouched.
     */
    public static void setEpisodesDetailsA(RecyclerView recyclerView,
                                           List<Blocks> blocks,
                                           VideoFeaturesView videoFeaturesView,
                                           DetailsAccessibilityIDs detailsAccessibilityIDs,
                                           float sideMargins,
                                           String contentType,
                                           EpisodesAdapter.OnEpisodeItemClickListener onEpisodeItemClickListener,
                                           Boolean isEntitled,
                                           AccountAssetInfoResponse accountAssetInfoResponse,
                                           boolean isTopAndBottomView,
                                           DetailsPresenter presenter) {
        if (contentType == null) return;

        if (recyclerView.getAdapter() != null) {
            return;
        }
        if (blocks != null && blocks.size() >= 1) {
            List<Widgets> widgets = blocks.get(0).getContent();
            if (widgets != null && !widgets.isEmpty()) {
                Widgets widget = widgets.get(0);
                List<Contents> items = widget.getPlaylist().getContents();
            }
        }

        String imageResizeType = "crop";
        Playlist playlist = null;
        Layout layout = null;
        float episodeAspectRatio = 0.65f;

        if (blocks != null && blocks.size() >= 2) {
            List<Widgets> widgets = blocks.get(1).getContent();
            if (widgets != null && !widgets.isEmpty()) {
                Widgets widget = widgets.get(0);
                layout = widget.getLayout();

                if (layout != null) {
                    playlist = widget.getPlaylist();
                    imageResizeType = layout.getImageResizeType();
                    episodeAspectRatio = layout.getAssetsFormatRatio();
                }
            }

        }

        if (layout != null && contentType.equalsIgnoreCase("series") && playlist != null && playlist.getContents() != null && !playlist.getContents().isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            //Set up list layout

            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));

            ((ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams()).setMargins(Math.round(sideMargins), 0, Math.round(sideMargins), 0);
            recyclerView.setHasFixedSize(true);
            // Up to 20 off-screen item views are cached and fixed-size layout is declared.
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // The row count comes from the layout and is truncated to an int before being passed
            // to the adapter.
            recyclerView.setAdapter(new EpisodesDetailsAdapterA(playlist, videoFeaturesView, detailsAccessibilityIDs, onEpisodeItemClickListener, isEntitled, imageResizeType, episodeAspectRatio, (int) layout.getRows(), presenter));

            Contents episodeToPlay = null;

            // The current episode is only found when the RecyclerView's context is a
            // DetailsActivity; in any other context, initial rows are not set.
            if (recyclerView.getContext() instanceof DetailsActivity) {
                episodeToPlay = ((DetailsActivity) recyclerView.getContext()).getCurrentEpisode();
            }

            if (episodeToPlay != null && recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof EpisodesDetailsAdapterA) {
                ((EpisodesDetailsAdapterA) recyclerView.getAdapter()).setInitialRows(isTopAndBottomView, episodeToPlay.getId());
            }

            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * For movies, sets the view's width to 40% of the full physical display width. For example,
     * 2560 px gives 1024. The parameter named screenType is compared against the content type
     * "movies", and anything else leaves the width unchanged. The view must already have layout
     * params.
     */
    public static void setDetailsGTabletMargin(View view, String screenType) {
        if (screenType != null && screenType.equals("movies")) {
            Context context = view.getContext();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            display.getRealMetrics(displayMetrics);
            int widthPixels = displayMetrics.widthPixels;
            view.getLayoutParams().width = (int) (widthPixels * 0.40f);
        }
    }

    /**
     * Details G episode list from block 1, for series. The layout supplies spacing, image settings
     * and a column count: layout columns on phones, layout rows otherwise. The list is horizontal
     * on phones and vertical elsewhere, snaps to items, and then selects the episode from account
     * info or the passed episodeId. Without layout data the default 3 columns and the other
     * defaults are kept, but the list is then hidden.
     */
    public static void setEpisodesDetailsG(RecyclerView recyclerView,
                                           List<Blocks> blocks,
                                           VideoFeaturesView videoFeaturesView,
                                           DetailsAccessibilityIDs detailsAccessibilityIDs,
                                           float sideMargins,
                                           String contentType,
                                           EpisodesAdapter.OnEpisodeItemClickListener onEpisodeItemClickListener,
                                           Boolean isEntitled,
                                           int episodeId,
                                           AccountAssetInfoResponse accountAssetInfoResponse) {
        if (contentType == null) return;

        String imageResizeType = "crop";
        Playlist playlist = null;
        Layout layout = null;
        float episodeAspectRatio = 0.65f;
        int horizontalMargin = 0;
        int verticalMargin = 0;
        float columns = 3;
        boolean metadataPositionInside = true;
        boolean showAssetTitle = true;

        if (blocks != null && blocks.size() >= 2) {
            List<Widgets> widgets = blocks.get(1).getContent();
            if (widgets != null && !widgets.isEmpty()) {
                Widgets widget = widgets.get(0);
                layout = widget.getLayout();

                if (layout != null) {
                    playlist = widget.getPlaylist();
                    imageResizeType = layout.getImageResizeType();
                    episodeAspectRatio = layout.getAssetsFormatRatio();
                    horizontalMargin = layout.getElementHorizontalSpacing();
                    verticalMargin = layout.getElementVerticalSpacing();
                    columns = App.isPhone ? (float) layout.getColumns() : layout.getRows();
                    // Metadata counts as inside only for an explicit "inside", and the asset title
                    // is shown unless the setting is "none"; a null setting turns either flag off.
                    metadataPositionInside = layout.getMetadataPosition() != null && layout.getMetadataPosition().equals("inside");
                    showAssetTitle = layout.getShowElementsTitle() != null && !layout.getShowElementsTitle().equals("none");
                }
            }

        }

        if (layout != null && contentType.equalsIgnoreCase("series") && playlist != null && playlist.getContents() != null && !playlist.getContents().isEmpty()) {
            //Border Decorator + AdapterSet + lm
            ItemDecorator itemDecorator = CarouselDecorator.Companion.createCarouselDecorator(recyclerView.getContext(), layout, Math.round(sideMargins));
            if (itemDecorator instanceof HorizontalCarouselDecorator) {
                // Any decorations from an earlier call are removed before the horizontal decorator
                // is added, so spacing from earlier binds is not layered on top.
                for (int i = 0; i < recyclerView.getItemDecorationCount(); i++)
                    recyclerView.removeItemDecorationAt(i);

                recyclerView.addItemDecoration(itemDecorator);
            }

            recyclerView.setVisibility(View.VISIBLE);

            //Set up list layout: horizontal on phones, vertical otherwise
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), App.isPhone ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));

            recyclerView.setAdapter(new EpisodesAdapterDetailsG(playlist, videoFeaturesView, onEpisodeItemClickListener, isEntitled, imageResizeType, episodeAspectRatio, columns, horizontalMargin, verticalMargin, metadataPositionInside, showAssetTitle, detailsAccessibilityIDs));

            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();

            // The fling listener is cleared first because attaching a SnapHelper to a RecyclerView
            // that already has one, for example from an earlier call, throws
            // IllegalStateException.
            recyclerView.setOnFlingListener(null);

            linearSnapHelper.attachToRecyclerView(recyclerView);

            try {
                // The account's recent episode overrides the passed episodeId. Any null along the
                // chain raises NullPointerException, which is swallowed, so the passed id is kept.
                episodeId = accountAssetInfoResponse.getData().getRecentEpisode().getEpisodeId();
            } catch (NullPointerException e) {

            }

            ((EpisodesAdapterDetailsG) recyclerView.getAdapter()).selectItemById(episodeId);

        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Details F vertical episode list from block 1, for series. If the current F adapter already
     * shows the same season as the new playlist's first item, nothing is rebuilt. Otherwise a new
     * adapter is installed with the layout's row count and the episode from account info, or the
     * passed id, is selected.
     */
    public static void setEpisodesDetailsF(RecyclerView recyclerView,
                                           List<Blocks> blocks,
                                           VideoFeaturesView videoFeaturesView,
                                           DetailsAccessibilityIDs detailsAccessibilityIDs,
                                           String contentType,
                                           EpisodesAdapter.OnEpisodeItemClickListener onEpisodeItemClickListener,
                                           Boolean isEntitled,
                                           int episodeId,
                                           AccountAssetInfoResponse accountAssetInfoResponse) {
        if (contentType == null) return;

        String imageResizeType = "crop";
        Playlist playlist = null;
        Layout layout = null;
        float episodeAspectRatio = 0.65f;

        if (blocks != null && blocks.size() >= 2) {
            List<Widgets> widgets = blocks.get(1).getContent();
            if (widgets != null && !widgets.isEmpty()) {
                Widgets widget = widgets.get(0);
                layout = widget.getLayout();

                if (layout != null) {
                    playlist = widget.getPlaylist();
                    imageResizeType = layout.getImageResizeType();
                    episodeAspectRatio = layout.getAssetsFormatRatio();
                }
            }

        }

        if (layout != null && contentType.equalsIgnoreCase("series") && playlist != null && playlist.getContents() != null && !playlist.getContents().isEmpty()) {

            //Keep the current adapter if it already shows this season
            if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof EpisodesAdapterDetailsF && ((EpisodesAdapterDetailsF) recyclerView.getAdapter()).isSameSeason(playlist.getContents().get(0)))
                return;

            recyclerView.setVisibility(View.VISIBLE);

            //Set up list layout
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));

            recyclerView.setAdapter(new EpisodesAdapterDetailsF(playlist, videoFeaturesView, detailsAccessibilityIDs, onEpisodeItemClickListener, isEntitled, imageResizeType, episodeAspectRatio, (int) layout.getRows()));

            try {
                // The recent episode from account info overrides episodeId; a null anywhere in
                // that chain keeps the passed id.
                episodeId = accountAssetInfoResponse.getData().getRecentEpisode().getEpisodeId();
            } catch (NullPointerException e) {
            }

            ((EpisodesAdapterDetailsF) recyclerView.getAdapter()).selectItemById(episodeId);

        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Details H horizontal episode list from block 1, for series. The list is rebuilt unless the
     * current H adapter has items and its first item is in the same season as the new playlist's
     * first item. The recent episode from account info, or the passed id, is then selected.
     */
    public static void setEpisodesDetailsH(RecyclerView recyclerView,
                                           List<Blocks> blocks,
                                           VideoFeaturesView videoFeaturesView,
                                           DetailsAccessibilityIDs detailsAccessibilityIDs,
                                           String contentType, EpisodesAdapter.OnEpisodeItemClickListener onEpisodeItemClickListener, Boolean isEntitled, int episodeId, AccountAssetInfoResponse accountAssetInfoResponse, DetailsPresenter presenter) {
        if (contentType == null) return;

        String imageResizeType = "crop";
        Playlist playlist = null;
        Layout layout = null;
        float episodeAspectRatio = 0.65f;

        if (blocks != null && blocks.size() >= 2) {
            List<Widgets> widgets = blocks.get(1).getContent();
            if (widgets != null && !widgets.isEmpty()) {
                Widgets widget = widgets.get(0);
                layout = widget.getLayout();

                if (layout != null) {
                    playlist = widget.getPlaylist();
                    imageResizeType = layout.getImageResizeType();
                    episodeAspectRatio = layout.getAssetsFormatRatio();
                }
            }

        }

        if (layout != null && contentType.equalsIgnoreCase("series") && playlist != null && playlist.getContents() != null && !playlist.getContents().isEmpty()) {

            //Keep the current adapter if it already shows this season
            if (recyclerView.getAdapter() instanceof EpisodesAdapterDetailsH && !playlist.getContents().isEmpty()
                    && !((EpisodesAdapterDetailsH) recyclerView.getAdapter()).getAllItems().isEmpty()
                    && ContentsExtensionKtKt.isSameSeason((Contents) ((EpisodesAdapterDetailsH) recyclerView.getAdapter()).getAllItems().get(0), playlist.getContents().get(0))) {
                return;
            }

            recyclerView.setVisibility(View.VISIBLE);
            //Set up list layout
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));

            // Unlike the other episode adapters, this one takes no image resize type or aspect
            // ratio, even though both are read from the layout above.
            recyclerView.setAdapter(new EpisodesAdapterDetailsH(playlist, videoFeaturesView, onEpisodeItemClickListener, detailsAccessibilityIDs, presenter));

            try {
                episodeId = accountAssetInfoResponse.getData().getRecentEpisode().getEpisodeId();
            } catch (NullPointerException e) {
            }

            ((EpisodesAdapterDetailsH) recyclerView.getAdapter()).selectItemById(episodeId);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public static void setEpisodesDetailsI(RecyclerView recyclerView,
                                           List<Blocks> blocks,
                                           String contentType, EpisodesAdapter.OnEpisodeItemClickListener onEpisodeItemClickListener, Boolean isEntitled, int episodeId, AccountAssetInfoResponse accountAssetInfoResponse) {
        if (contentType == null) return;

        List<Contents> playlists = null;
        Layout layout = null;
        float episodeAspectRatio = 0.65f;

        if (blocks != null && blocks.size() >= 2) {
            List<Widgets> widgets = blocks.get(1).getContent();
            if (widgets != null && !widgets.isEmpty()) {
                Widgets widget = widgets.get(0);
                layout = widget.getLayout();

                if (layout != null) {
                    playlists = widget.getPlaylist().getContents();
                    layout.getImageResizeType();

                    episodeAspectRatio = layout.getAssetsFormatRatio();
                }
            }

        }

        if (layout != null && contentType.equalsIgnoreCase("series") && playlists != null && !playlists.isEmpty()) {

            recyclerView.setVisibility(View.VISIBLE);
            //Set up list layout
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));

            recyclerView.setAdapter(new EpisodesAdapterDetailsI(playlists, onEpisodeItemClickListener));

            try {
                episodeId = accountAssetInfoResponse.getData().getRecentEpisode().getEpisodeId();
            } catch (NullPointerException e) {
            }

            ((EpisodesAdapterDetailsI) recyclerView.getAdapter()).selectItemById(episodeId);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the season and episode template: each number is zero-padded to two digits, then " - "
     * and the episode name are appended. For example, season 3 episode 12 gives "03" and "12". The
     * presenter must be non-null, while a null view or episode leaves the view unchanged.
     */
    public static void setEpisodesListItemSeasonEpisodeLabel(TextView textView, Contents episode, BasePresenter presenter) {
        if (textView == null || episode == null) return;

        textView.setText(presenter.loadString(textView.getContext().getString(R.string.season_number_and_episode_number_label))
                .replace("{{SEASON_NUMBER}}", episode.getSeasonNumber() < 10 ? "0" +
                        episode.getSeasonNumber() : String.valueOf(episode.getSeasonNumber()))
                .replace("{{EPISODE_NUMBER}}", episode.getEpisodeNumber() < 10 ? "0" +
                        episode.getEpisodeNumber() : String.valueOf(episode.getEpisodeNumber())) + " - " +
                episode.getName());
    }

    public static void setEpisodeProgress(ProgressBar progressBar, Contents episode, BasePresenter presenter) {
        // Percentage = bookmark / 60 * 100 / length. For example, a bookmark of 1800 with length
        // 60 gives 30 * 100 / 60 = 50. A length of 0 with a positive bookmark gives Infinity,
        // which the int cast turns into Integer.MAX_VALUE and the ProgressBar caps at its maximum.
        // A zero bookmark with a zero length gives NaN, which casts to 0.
        progressBar.setProgress((int) (presenter.getBookmarkByAssetId(episode.getId(), false) / 60f * 100 / episode.getLength()));
    }

    public static void setPosterImageAspectRatio(AspectRatioImageView posterImageAspectRatio, float aspectRatio) {
        posterImageAspectRatio.setAspectRatio(aspectRatio);
    }

    public static void setPosterImageVisibility(AspectRatioImageView posterImageAspectRatio, String screenType) {
        if (screenType == null) return;
        // The poster is hidden for details A and shown for every other screen type.
        posterImageAspectRatio.setVisibility(screenType.equalsIgnoreCase(posterImageAspectRatio.getContext().getResources().getString(R.string.details_page_a)) ? View.GONE : View.VISIBLE);
    }

    public static void loadImageWithResize(AspectRatioImageView posterImage, String posterUrl, float screenWidthMultiplier, int screenHeightDimen, String imageResizeType) {
        // Loads without a placeholder progress bar and with a ratio of 0, so the view's aspect
        // ratio is left unchanged.
        loadImageWithResize(posterImage, posterUrl, null, screenWidthMultiplier, screenHeightDimen, imageResizeType, 0);
    }

    /**
     * Requests a resized poster, with width and height taken as density-independent values and
     * multiplied by the display density. For example, 120 at density 2.75 gives 330 px. At least
     * one of the two must be positive, and the URL must be non-empty. A URL without a "." only
     * hides the placeholder and loads nothing.
     */
    public static void loadImageWithResize(AspectRatioImageView posterImage, String posterUrl, ProgressBar placeholderProgressBar, float screenWidthMultiplier, int screenHeightDimen, String imageResizeType, float ratio) {
        if (posterImage != null && posterUrl != null && !posterUrl.isEmpty() && (screenWidthMultiplier > 0 || screenHeightDimen > 0)) {
            if (!posterUrl.contains(".")) {
                if (placeholderProgressBar != null)
                    placeholderProgressBar.setVisibility(View.GONE);
                return;
            }
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = ((WindowManager) posterImage.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            display.getRealMetrics(displayMetrics);

            int imgWidth = (int) (screenWidthMultiplier * displayMetrics.density);
            int imgHeight = (int) (screenHeightDimen * displayMetrics.density);

            // Only a positive ratio updates the view's aspect ratio; 0 or below keeps the current
            // one.
            if (ratio > 0)
                posterImage.setAspectRatio(ratio);

            uk.brinerix.template.utils.ImageUtils.setImage(posterImage, placeholderProgressBar, new ImageUtils.ImageResizeProperties(posterUrl, imageResizeType, imgWidth, imgHeight));
        }
    }

    public static void loadImageWithResizeFullWidthDetailsG(ImageView detailsLandscapePosterIVAR,
                                                            String url,
                                                            String imageResizeType,
                                                            String screenType,
                                                            float aspectRatio) {
        // Loads the full-width image only when the content type passed as screenType is "movies";
        // null or any other value does nothing.
        if (screenType == null) return;

        if (!screenType.equals("movies")) return;

        loadImageWithResizeFullWidth(detailsLandscapePosterIVAR, url, imageResizeType, aspectRatio);
    }

    public static void loadImageWithResizeFullWidthDetailsJ(ImageView detailsLandscapePosterIVAR,
                                                            String url,
                                                            String imageResizeType,
                                                            String screenType,
                                                            float aspectRatio) {
        {
            // Same rule as the details G version: only "movies" loads.
            if (screenType == null) return;
            if (!screenType.equals("movies")) return;

            loadImageWithResizeFullWidth(detailsLandscapePosterIVAR, url, imageResizeType, aspectRatio);
        }
    }

    public static void loadImageWithResizeFullWidth(ImageView detailsLandscapePosterIVAR, String url, String imageResizeType) {
        // The default aspect ratio is 16:9.
        loadImageWithResizeFullWidth(detailsLandscapePosterIVAR, url, imageResizeType, 16 / 9f);
    }

    public static void loadImageWithResizeFullWidth(ImageView detailsLandscapePosterIVAR, String url, String imageResizeType, float aspectRatio) {
        loadImageWithResizeFullWidth(detailsLandscapePosterIVAR, url, null, imageResizeType, aspectRatio);
    }

    /**
     * The sizing runs inside post(), so it executes later from the view's message queue rather
     * than during this call. The longer screen side is fitted to the ratio. For example, portrait
     * 1080 x 2340 at 16:9 requests 1080 x 608, and landscape 2340 x 1080 requests 1920 x 1080. A
     * ratio of 0 or below loads the plain URL without resize properties.
     */
    public static void loadImageWithResizeFullWidth(ImageView detailsLandscapePosterIVAR, String url, ProgressBar detailsLandscapePosterPB, String imageResizeType, float aspectRatio) {
        if (detailsLandscapePosterIVAR != null && url != null && !url.isEmpty() && url.contains(".")) {
            detailsLandscapePosterIVAR.post(() -> {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Display display = ((WindowManager) detailsLandscapePosterIVAR.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                display.getRealMetrics(displayMetrics);
                int imgWidth = displayMetrics.widthPixels;
                int imgHeight = displayMetrics.heightPixels;
                if (imgWidth < imgHeight)
                    //vertical
                    imgHeight = Math.round(imgWidth / aspectRatio);
                else
                    //horizontal
                    imgWidth = Math.round(imgHeight * aspectRatio);

                if (aspectRatio > 0) {
                    uk.brinerix.template.utils.ImageUtils.setImage(detailsLandscapePosterIVAR, detailsLandscapePosterPB, new ImageUtils.ImageResizeProperties(url, imageResizeType, imgWidth, imgHeight));
                } else
                    uk.brinerix.template.utils.ImageUtils.setImage(detailsLandscapePosterIVAR, detailsLandscapePosterPB, url);
            });
        }
    }

    /**
     * Loads a blurred, resized image sized to the full display width. The height comes from the
     * aspect ratio, which falls back to width / measured height when the ratio is not positive
     * (NaN included, because of the negated > 0 test), and to 16:9 when the view has not been
     * measured. For example, width 1080 with measured height 540 gives a ratio of 2.0 and a height
     * of 540.
     */
    public static void loadImageWithResizeFullWidthBlur(ImageView detailsLandscapePosterIVAR, String url, String imageResizeType, float aspectRatio) {
        if (detailsLandscapePosterIVAR != null && url != null && !url.isEmpty() && url.contains(".")) {
            detailsLandscapePosterIVAR.post(() -> {
                float measuredAspectRatio = aspectRatio;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Display display = ((WindowManager) detailsLandscapePosterIVAR.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                display.getRealMetrics(displayMetrics);

                int imgWidth = displayMetrics.widthPixels;
                int imgHeight = detailsLandscapePosterIVAR.getMeasuredHeight();
                float swipeContainerWidth = imgWidth;

                if (!(measuredAspectRatio > 0))
                    if (imgHeight > 0)
                        measuredAspectRatio = swipeContainerWidth / imgHeight;
                    else
                        measuredAspectRatio = 16 / 9f;

                imgHeight = Math.round(swipeContainerWidth / measuredAspectRatio);

                uk.brinerix.template.utils.ImageUtils.setImageWithBlur(detailsLandscapePosterIVAR, uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(url, imgWidth, imgHeight, imageResizeType));
            });
        }
    }

    /**
     * Requests an image half the display width wide. For example, 1080 gives 540. A height of 0 is
     * passed to the resize URL helper.
     */
    public static void loadImageWithResizeHalfWidth(AspectRatioImageView gradientImagePoster, String url, String imageResizeType) {
        if (gradientImagePoster != null && url != null && !url.isEmpty() && url.contains(".")) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = ((WindowManager) gradientImagePoster.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            display.getRealMetrics(displayMetrics);

            int imgWidth = (int) (displayMetrics.widthPixels / 2f);

            uk.brinerix.template.utils.ImageUtils.setImage(gradientImagePoster, uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(url, imgWidth, 0, imageResizeType));
        }
    }

    /**
     * Same half-width sizing as loadImageWithResizeHalfWidth, but the image is set with blur.
     */
    public static void loadImageWithBlur(AspectRatioImageView gradientImageBlur, String url, String imageResizeType) {
        if (gradientImageBlur != null && url != null && !url.isEmpty() && url.contains(".")) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = ((WindowManager) gradientImageBlur.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            display.getRealMetrics(displayMetrics);

            int imgWidth = (int) (displayMetrics.widthPixels / 2f);
            uk.brinerix.template.utils.ImageUtils.setImageWithBlur(gradientImageBlur, uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(url, imgWidth, 0, imageResizeType));
        }
    }

    public static void setPosterImageContainerVisibility(View view, String screenType) {
        if (screenType == null) return;
        // The poster container is the opposite of the trailer containers below: GONE for details A
        // and VISIBLE for other screen types.
        view.setVisibility(screenType.equalsIgnoreCase(view.getContext().getResources().getString(R.string.details_page_a)) ? View.GONE : View.VISIBLE);
    }

    public static void setTrailerContainerVisibility(View view, String screenType, boolean hasTrailerUrl) {
        if (screenType == null) return;
        // Visible only for details A when a trailer URL exists; every other combination is GONE.
        view.setVisibility(screenType.equalsIgnoreCase(view.getContext().getResources().getString(R.string.details_page_a)) && hasTrailerUrl ? View.VISIBLE : View.GONE);
    }

    public static void setTrailerContainerLandscapeVisibility(View view, String screenType, boolean hasTrailerUrl) {
        if (screenType == null) return;
        // Same rule as the portrait trailer container.
        view.setVisibility(screenType.equalsIgnoreCase(view.getContext().getResources().getString(R.string.details_page_a)) && hasTrailerUrl ? View.VISIBLE : View.GONE);
    }

    /**
     * When the selection type matches season_selection_type_number, the label shows the season
     * number; otherwise it shows the season name. The selected item uses the bold font asset and
     * others the normal one. type must be non-null, and a typeface is created from the assets on
     * every call.
     */
    public static void setTextStyle(TextView textView, boolean isItemSelected, Contents content, String type) {
        textView.setText(type.equalsIgnoreCase(textView.getResources().getString(R.string.season_selection_type_number)) ? content.getSeasonNumber() + "" : content.getName());

        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), isItemSelected ? textView.getContext().getString(R.string.font_path_bold) : textView.getContext().getString(R.string.font_path_normal)));
    }

    /**
     * Joins genre names with ", ". When isGenresUsed is true, only the first genre is kept. The
     * leading separator is dropped with replaceFirst, and the " | " suffix added and then stripped
     * leaves the joined text unchanged. A result of one character or less becomes empty, which
     * hides the view. For example, Drama and Comedy give "Drama, Comedy". The presenter is not
     * read.
     */
    public static void setGenres(TextView textView, Contents content, BasePresenter presenter, boolean isGenresUsed) {
        if (content == null) return;

        StringBuilder genres = new StringBuilder();

        if (content.getGenres() != null) {
            for (Genres genre : content.getGenres()) {
                genres.append(", ").append(genre.getName());

                if (isGenresUsed) break;
            }
        }

        String joinedGenres = genres.toString().replaceFirst(", ", "");
        String genresStr = "";

        if (joinedGenres.length() > 1) {
            genresStr = joinedGenres + " | ";
        }

        if (genresStr.endsWith(" | "))
            genresStr = genresStr.substring(0, genresStr.length() - 3);

        textView.setVisibility(genresStr.isEmpty() ? View.GONE : View.VISIBLE);
        textView.setText(genresStr);
    }

    public static void setDuration(TextView textView, Contents content, BasePresenter presenter) {
        if (content == null) return;

        // A null presenter falls back to the shared BasePresenter instance so the minutes label
        // can still be localized.
        if (presenter == null) {
            presenter = BasePresenter.getInstance();
        }

        String lengthStr = "";
        String minKey = textView.getContext().getResources().getString(R.string.duration_minutes_short_3);

        // A positive length gives, for example, "95 " followed by the localized short-minutes
        // word; the " | " suffix is added and then removed. A zero or negative length leaves the
        // text empty and hides the view.
        if (content.getLength() > 0 && minKey != null) {
            lengthStr = content.getLength() + " " + presenter.loadString(minKey) + " | ";
        }

        if (lengthStr.endsWith(" | "))
            lengthStr = lengthStr.substring(0, lengthStr.length() - 3);

        textView.setVisibility(lengthStr.isEmpty() ? View.GONE : View.VISIBLE);
        textView.setText(lengthStr);
    }

    /**
     * The view's tag caches the start padding. On the first call it is half of the first widget's
     * horizontal spacing converted to pixels, plus the current start padding. Later calls reuse
     * that value, so repeated calls do not keep growing the padding. The tag must be unused by
     * anything else, because it is read back as an Integer. Missing blocks, widgets or layout are
     * caught and leave the padding unchanged.
     */
    public static void setDetailsInfoLayoutProperties(View detailsInfoLayout, AssetScreen assetsScreen) {
        try {
            if (detailsInfoLayout.getTag() == null) {
                int converted = Math.round(AppUtils.convertDpToPixel(assetsScreen.getBlocks().get(0).getContent().get(0).getLayout().getElementHorizontalSpacing(), detailsInfoLayout.getContext()) / 2);
                detailsInfoLayout.setTag(converted + detailsInfoLayout.getPaddingStart());
            }

            detailsInfoLayout.setPadding((Integer) detailsInfoLayout.getTag(), detailsInfoLayout.getPaddingTop(), detailsInfoLayout.getPaddingRight(), detailsInfoLayout.getPaddingBottom());


        } catch (NullPointerException | IndexOutOfBoundsException ex) {

        }
    }

    public static void setMultipleInfoA(TextView multiInfoTv,
                                        Contents content,
                                        DetailsAccessibilityIDs detailsAccessibilityIDs,
                                        BasePresenter presenter,
                                        AssetScreen assetsScreen,
                                        float multiInfoMargin, Contents episode) {
        // The bottom margin is set after the text is bound and requires LinearLayout params; the
        // float margin is truncated to an int.
        setMultipleInfo(multiInfoTv, content, detailsAccessibilityIDs, presenter, assetsScreen, episode);

        ((LinearLayout.LayoutParams) multiInfoTv.getLayoutParams()).bottomMargin = (int) multiInfoMargin;
    }

    /**
     * Sets the metadata line from the content's formatted fields and hides the view when the
     * result is empty. For a series with a selected episode, that episode's age rating is first
     * copied onto the content object, which changes it for later readers. The all-genres feature
     * flag is passed negated. Any null among the first five arguments leaves the view untouched.
     */
    public static void setMultipleInfo(@Nullable TextView multiInfoTv,
                                       @Nullable Contents content,
                                       @Nullable DetailsAccessibilityIDs detailsAccessibilityIDs,
                                       @Nullable BasePresenter presenter,
                                       @Nullable AssetScreen assetsScreen, Contents episode) {
        if (multiInfoTv == null || content == null || detailsAccessibilityIDs == null || presenter == null || assetsScreen == null)
            return;

        if (content.getType().equalsIgnoreCase("series") && episode != null)
            content.setSelectedEpisodeAgeRating(episode.getAgeRating());

        String multiInfo = content.getFormattedMultipleInfoFields(!presenter.getAppSettings().getFeatureFlags().isDetailsShowAllGenres());


        multiInfoTv.setVisibility(multiInfo.isEmpty() ? View.GONE : View.VISIBLE);
        multiInfoTv.setText(multiInfo);
        multiInfoTv.setContentDescription(detailsAccessibilityIDs.getMetadataInfo());
    }

    public static void setMultipleInfoPopupMoreInfo(TextView multiInfoTv, Contents content, boolean isGenresUsed) {
        if (content == null) return;

        // The text comes from the genreless info with the argument true; isGenresUsed is not read.
        String multiInfo = content.getGenrelessMultipleInfo(true);
        multiInfoTv.setVisibility(multiInfo.isEmpty() ? View.GONE : View.VISIBLE);
        multiInfoTv.setText(multiInfo);
    }


    /**
     * Draws a top-to-bottom gradient from transparent to the presenter's background colour, or to
     * app_background when none is set. A non-empty colour string must be in a format
     * Color.parseColor accepts, otherwise it throws IllegalArgumentException.
     */
    public static void setGradientBG(View viewGradient, BasePresenter presenter) {
        Context context = viewGradient.getContext();

        int colorDefault = context.getResources().getColor(R.color.app_background);

        final int backgroundColor = (presenter != null && presenter.getBackground() != null && presenter.getBackground().getBackgroundColor() != null && !presenter.getBackground().getBackgroundColor().isEmpty()) ? Color.parseColor(presenter.getBackground().getBackgroundColor()) : colorDefault;

        int[] colors = {context.getResources().getColor(R.color.transparent), backgroundColor};

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gradientDrawable.setCornerRadius(0f);
        viewGradient.setBackground(gradientDrawable);
    }

    public static void setDetailsSeasonInfoContainerVisibility(View viewLayout, Contents content) {
        // The season info container is shown for any type except "movies", while the movie
        // container below is its exact complement.
        viewLayout.setVisibility(content.getType().equals("movies") ? View.GONE : View.VISIBLE);
    }

    public static void setDetailsMovieInfoContainerVisibility(View viewLayout, Contents content) {
        viewLayout.setVisibility(!content.getType().equals("movies") ? View.GONE : View.VISIBLE);
    }

    public static void setTrailerLabel(TextView textViewEpisodesTitle, BasePresenter presenter) {
        textViewEpisodesTitle.setText(presenter.loadString(textViewEpisodesTitle.getContext().getString(R.string.trailer)));
    }

    public static void setDetailsSeasonTitleVisibility(TextView textViewEpisodesTitle, Contents content, BasePresenter presenter) {

        // Only "series" shows the localized episodes title, with each word capitalized; any other
        // type hides it.
        if (content.getType().equals("series")) {
            textViewEpisodesTitle.setVisibility(View.VISIBLE);
            textViewEpisodesTitle.setText(StringKt.capitalizeEachWord(presenter.loadString(textViewEpisodesTitle.getContext().getString(R.string.episodes_key))));
        } else
            textViewEpisodesTitle.setVisibility(View.GONE);
    }

    public static void setSeriesTitle(View viewLayout, Contents content) {
        // The series title view is hidden for series and shown for every other type.
        viewLayout.setVisibility(content.getType().equals("series") ? View.GONE : View.VISIBLE);
    }

    /**
     * For the play action, the label becomes the localized continue-watching text when a bookmark
     * greater than 0 exists for the episode, or for the content when no episode is given. Every
     * other action, or no bookmark, uses the button's own title.
     */
    public static void setWatchLabel(TextView viewLayout, Contents content, BasePresenter presenter, AssetLayout.IconButton model, Contents episode) {
        if (model.getAction().equalsIgnoreCase("play")) {
            long savedPosition = presenter.getBookmarkByAssetId((episode != null ? episode : content).getId(), false);
            viewLayout.setText(savedPosition > 0 ? presenter.loadString(viewLayout.getContext().getString(R.string.continue_watching)) : model.getTitle());
        } else {
            viewLayout.setText(model.getTitle());
        }
    }

    /**
     * Bookmark progress for the play button only; other actions reset it to 0. Non-movie content
     * without an episode also resets to 0. Otherwise it uses the same formula as
     * setEpisodeProgress on the episode if given, or on the content. For example, a bookmark of
     * 900 with length 30 gives 15 * 100 / 30 = 50.
     */
    public static void setBookmark(ProgressBar viewLayout, Contents content, BasePresenter presenter, AssetLayout.IconButton model, Contents episode) {
        if (!model.getAction().equalsIgnoreCase("play")) {
            viewLayout.setProgress(0);
            return;
        }

        if (!content.getType().equalsIgnoreCase("movies") && episode == null) {
            viewLayout.setProgress(0);
            return;
        }

        content = episode != null ? episode : content;

        if (presenter != null && content != null) {
            viewLayout.setProgress((int) (presenter.getBookmarkByAssetId(content.getId(), false) / 60f * 100 / content.getLength()));
        }
    }


    public static void setFullButtonsContainerParentLayout(LinearLayout layout, boolean isFabButtonsContainerVisible) {

        if (layout.getLayoutParams() == null) return;
        if (!(layout.getLayoutParams() instanceof LinearLayout.LayoutParams)) return;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();

        // When the icon-button container is visible, the top margin becomes -45 dp converted to
        // pixels, which pulls this layout up over it; otherwise it is 0. The left, right and
        // bottom margins are kept.
        layoutParams.setMargins(layoutParams.leftMargin, isFabButtonsContainerVisible ? Math.round(AppUtils.convertDpToPixel(-45f, layout.getContext())) : 0, layoutParams.rightMargin, layoutParams.bottomMargin);

        layout.setLayoutParams(layoutParams);
    }


    /**
     * Episode F item margins: the top and bottom margins are always
     * view_all_episode_recycler_margin, and the left and right margins use it only when opened
     * from view-all. The layout must be a direct RecyclerView item, because its params are cast to
     * RecyclerView.LayoutParams.
     */
    public static void setMarginsForEpisodeF(LinearLayout layout, boolean isFromViewAll) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
        int margin = (int) layout.getContext().getResources().getDimension(R.dimen.view_all_episode_recycler_margin);

        layoutParams.setMargins(isFromViewAll ? margin : 0, margin, isFromViewAll ? margin : 0, margin);
    }


    public static void setSeasonNameLabel(TextView seasonNameTV, Contents content) {
    }
}
