/*
 * Shows one Widgets item as a page inside the tab pager, either as a GridCarousel or as a Pager
 * widget. newInstance stores the item in the shared presenter and puts only its id in the
 * arguments. onCreate reads the id back, and onCreateView asks the presenter for the item.
 * onGetAndRemove receives the item and builds the widget. The widget has this fragment attached as
 * its observer, so update receives its content list, refreshes the tab through the adapter and
 * shows an empty message when the list is empty.
 */
package uk.brinerix.template.widgets.widgets.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.FragmentPlaylistTabLayoutPageBinding;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.repositoryResponses.WidgetsRepositoryResponse;
import uk.brinerix.template.widgets.widgets.adapters.PlaylistTabLayoutAdapter;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.basic.Pager;
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserver;

/**
 * Acts both as the widget's observer and as the callback for the presenter's widget requests.
 */
public class PlaylistTabLayoutPageFragment extends Fragment implements WidgetObserver, WidgetsRepositoryResponse {
    /**
     * A single static presenter is shared by every instance; the item handoff between newInstance
     * and onCreateView goes through it.
     */
    private static BasePresenter presenter = BasePresenter.getInstance();

    /**
     * The widgets items key
     */
    private static final String WIDGET_ITEM = "WIDGET_ITEM";

    /**
     * The fragment view binding
     */
    private FragmentPlaylistTabLayoutPageBinding binding;

    /**
     * Playlist Tab adapter
     */
    private PlaylistTabLayoutAdapter playlistTabLayoutAdapter;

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
     * View all event
     */
    private OnViewAllClickedListener onViewAllClickedListener;

    /**
     * On title clicked listener
     */
    private OnTitleClickedListener onTitleClickedListener;

    /**
     * The widgets item id
     */
    private long widgetId;

    /**
     * The widgets item
     */
    private Widgets widgetsItem;

    /**
     * Required empty public constructor
     */
    public PlaylistTabLayoutPageFragment() {}

    /**
     * Get new instance of carousel fragment page
     *
     * @param playlistTabLayoutAdapter the tab adapter
     * @param videoFeaturesView The video features view
     * @param widgetsItem items model
     * @return PlaylistTabLayoutPageFragment
     */
    public static PlaylistTabLayoutPageFragment newInstance(PlaylistTabLayoutAdapter playlistTabLayoutAdapter,
                                                            VideoFeaturesView videoFeaturesView, Widgets widgetsItem) {

        PlaylistTabLayoutPageFragment fragment = new PlaylistTabLayoutPageFragment();
        // The adapter and the video view are plain fields, not arguments, so a fragment created
        // through the empty constructor starts with both null.
        fragment.playlistTabLayoutAdapter = playlistTabLayoutAdapter;
        fragment.videoFeaturesView = videoFeaturesView;

        // Store the widgetsItem in the presenter and its id in the arguments so it can be retrieved later
        long id = widgetsItem.getId();
        // Each call stores the item in the presenter; widgetsItem must be non-null, since its id
        // is read first.
        presenter.addWidgets(widgetsItem);
        Bundle args = new Bundle();
        args.putLong(WIDGET_ITEM, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, widgetId stays 0.
        if (getArguments() != null) {
            widgetId = getArguments().getLong(WIDGET_ITEM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view rebuilds, so a page whose view is recreated reuses the
        // widget it already built.
        if (binding == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_tab_layout_page, container, false);
        }

        // Retrieve the stored data
        presenter.getWidgetsAndRemove(widgetId, this);

        // The root is returned before the widget exists; setupWidget adds the widget to it once
        // the item arrives.
        return binding.getRoot();
    }

    /**
     * Method to setup and build the Widget
     */
    private void setupWidget (){
        // Builds only once: a root that already has a child is skipped. It also needs the item and
        // an activity, because the widgets are created from the activity.
        if (binding.rootLl.getChildCount() <= 0 && widgetsItem != null && getActivity() != null){
            Playlist playlist = widgetsItem.getPlaylist();
            Layout layout = widgetsItem.getLayout();
            String layoutType = layout.getLayoutType();

            ArrayList<Contents> contents = (ArrayList<Contents>) playlist.getContents();

            BasicWidget wd;

            // A "grid" layout gets a GridCarousel with the view-all, load-more and title listeners
            // and the next-page URL. Any other type gets a Pager, which receives only the shared
            // settings below.
            if (layoutType.equals("grid")){
                wd = new GridCarousel(getActivity());
                GridCarousel carousel = (GridCarousel)wd;
                carousel.setOnViewAllClickedListener(onViewAllClickedListener);
                carousel.setOnLoadMoreListener(onLoadMoreListener);
                carousel.setOnTitleClickedListener(onTitleClickedListener);
                // The next-page URL is set only when both the pagination and its URL exist.
                if (playlist.getPagination() != null && playlist.getPagination().getUrl() != null)
                    carousel.setNextPageUrl(playlist.getPagination().getUrl().getNext());
            } else {
                wd = new Pager(getActivity());
            }

            // Attaching makes this fragment the widget's observer, so update is called with its
            // contents.
            wd.attach(this);

            final int maxItemsOnScreen = layout.getNumberMaxElements();
            // Uses the server's total when there is pagination, otherwise the contents loaded so
            // far. For example, a pagination total of 40 with a maximum of 10 on screen keeps
            // view-all, while 6 contents and no pagination with a maximum of 10 removes it.
            final int totalItems = playlist.getPagination() != null
                    ? playlist.getPagination().getTotalSize()
                    : playlist.getContents().size();

            // 1 = first, 2 = last, 3 = top, -1 = none
            int seeAllPosition;
            // An unknown position maps to -1, so no view-all is shown.
            switch (layout.getViewAllPosition()) {

                case "first":
                    seeAllPosition = 1;
                    break;

                case "last":
                    seeAllPosition = 2;
                    break;

                case "top":
                    seeAllPosition = 3;
                    break;

                default:
                    seeAllPosition = -1;
                    break;
            }

            // Only show the view all if there are more elements than can be fitted into the carousel
            if(maxItemsOnScreen >= totalItems)
                seeAllPosition = -1;

            // Each setter returns the widget so the calls can be chained, and build runs last,
            // after every setting. An orientation other than "horizontal" becomes vertical. Any
            // display value other than "none" turns that part on, and metadata goes below unless
            // it is "inside".
            wd.setVideoFeaturesView(videoFeaturesView)
                    .setItems(widgetsItem)

                    // 1 = horizontal, 2 = vertical
                    .setScrollOrientation(widgetsItem.getLayout().getOrientation()
                            .equals("horizontal")
                            ? 1
                            : 2)

                    .setHorizontalMargin(layout.getElementHorizontalSpacing())
                    .setVerticalMargin(layout.getElementVerticalSpacing())
                    .setViewAllPosition(seeAllPosition)
                    .setColumns(layout.getColumns())
                    .setRows(layout.getRows())
                    .setId(String.valueOf(playlist.getId()))
                    .setRatio(layout.getAssetsFormatRatio())
                    .setTitle(playlist.getName())
                    .setTotalItems(totalItems)
                    .setDisplayTitle(layout.getShowPlaylistTitle() != 0)
                    .setOnItemClickedListener(onItemClickedListener)
                    .setDisplayBookmark(!layout.getShowElementsViewBookmark().equals("none"))
                    .setDisplayAssetTitle(!layout.getShowElementsTitle().equals("none"))
                    .setDisplayAssetRating(!layout.getShowElementsRating().equals("none"))
                    .setDisplayMetadataBellow(!layout.getMetadataPosition().equals("inside"))
                    .setImageScaleType(layout.getImageResizeType())
                    .setMaxElementsOnScreen(maxItemsOnScreen)


                    // Finally build the carousel
                    .build();

            // Adding the widget gives the root a child, which stops any later rebuild.
            binding.rootLl.addView((View) wd);

        }

    }

    public void setOnItemClickListener(OnItemClickedListener onItemClickListener){
        // Like the other listener setters, this must run before the widget is built, since
        // setupWidget reads these fields at build time.
        onItemClickedListener = onItemClickListener;
    }

    public void setOnViewAllClickListener(OnViewAllClickedListener onViewAllClickedListener) {
        this.onViewAllClickedListener = onViewAllClickedListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
    }

    @Override
    public void update(List<Contents> list) {
        // Prepare the empty content message
        binding.errorLayoutContainer.tryAgainBt.setVisibility(View.GONE);
        // The empty-content text is looked up through the presenter, using the key from the string
        // resources.
        binding.errorLayoutContainer.setErrorText(presenter.loadString(getString(R.string.no_content_key)));
        // Passes this page's id and the new item count to the adapter, so it can update the tab
        // that belongs to this page.
        playlistTabLayoutAdapter.updateTabViews(widgetId, list.size());
        // An empty list shows the message; any content hides it.
        if (list.isEmpty()) {
            binding.errorLayoutContainer.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.errorLayoutContainer.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetAllWidgets(ArrayList<Widgets> list) {}

    @Override
    public void onGetWidget(Widgets res) {}

    @Override
    public void onAddAllWidgets(List<Long> ids) {}

    @Override
    public void onAddWidget(long id) {}

    @Override
    public void onDeleteAllWidgets(int result) {}

    @Override
    public void onRemoveWidget(int res) {}

    @Override
    public void onGetAndRemove(Widgets res, int result) {
        // A null result leaves the page empty, with no widget and no message.
        if (res != null){
            widgetsItem = res;
            setupWidget();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Shows the error message as a long toast.
        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
    }

    public VideoFeaturesView getVideoFeaturesView() {
        return videoFeaturesView;
    }

    public void setVideoFeaturesView(VideoFeaturesView videoFeaturesView) {
        // Read only when the widget is built, so a later change does not reach an existing widget.
        this.videoFeaturesView = videoFeaturesView;
    }
}
