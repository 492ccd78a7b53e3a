/*
 * Lists the seasons of a copied playlist as either compact number/title chips or full image cards,
 * depending on `selectionType`. Item size comes from the parent width split across `layout`
 * columns. That size is stored in shared `width` and `height` fields, which later binds read when
 * requesting resized images. Each holder passes its season, the presenter, selection and expansion
 * flags, and accessibility IDs into data binding. It also wires load, share and download clicks to
 * `OnSeasonItemClickListener`. The selected index is kept in the adapter and changes on click.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.App;
import uk.brinerix.template.BR;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemSeasonBinding;
import uk.brinerix.template.databinding.ListItemSeasonCompactBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class SeasonsAdapter extends AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, SeasonsAdapter.ViewHolder> {
	
	private OnSeasonItemClickListener listener;
	private BasePresenter presenter;
	/**
	 * Position of the highlighted season. It also decides which row is expanded and which season
	 * `getSelectedSeason` returns.
	 */
	private int selectedSeasonIndex = 0;
	/**
	 * Item width and height in pixels. Both are overwritten each time a holder is created, and
	 * bind uses the latest values for image resizing.
	 */
	private int width;
	private int height;
	private String selectionType;
	/**
	 * Treated as a flag: any non-zero value lets the selected row expand.
	 */
	private int isExpandable;
	private Layout layout;
	private RecyclerView.SmoothScroller smoothScroller;
	private boolean underlined = false;
	private DetailsAccessibilityIDs detailsAccessibilityIDs;
	private DownloadsAccessibilityIDs downloadsAccessibilityIDs;


	public SeasonsAdapter(Playlist playlist, VideoFeaturesView videoFeaturesView, DetailsAccessibilityIDs detailsAccessibilityIDs, OnSeasonItemClickListener listener, BasePresenter presenter, Layout layout, String selectionType, int isExpandable, int selectedSeasonIndex) {
		// The adapter works on a copy of the playlist rather than on the caller's instance.
		super(new Playlist(playlist), videoFeaturesView, false);
		this.detailsAccessibilityIDs = detailsAccessibilityIDs;
		this.downloadsAccessibilityIDs = DownloadsAccessibilityIDs.Companion.createAccessibilityIDs(videoFeaturesView.getViewContext());
		if (downloadsAccessibilityIDs != null) {
			downloadsAccessibilityIDs.setStatusIcon(presenter.loadString(App.getInstance().getResources().getString(R.string.download)));
		}

		this.listener = listener;
		this.presenter = presenter;
		this.layout = layout;
		this.selectionType = selectionType;
		this.isExpandable = isExpandable;
		this.selectedSeasonIndex = selectedSeasonIndex;
		// Snaps the target to the start horizontally. It is handed to the listener on a season
		// click so the caller can scroll that season into place.
		smoothScroller = new LinearSmoothScroller(App.getInstance().getApplicationContext()) {
			@Override
			protected int getHorizontalSnapPreference() {
				return SNAP_TO_START;
			}
		};
		
	}
	
	public SeasonsAdapter(Playlist playlist, VideoFeaturesView videoFeaturesView, DetailsAccessibilityIDs detailsAccessibilityIDs, OnSeasonItemClickListener listener, BasePresenter presenter, Layout layout, String selectionType, int isExpandable, int selectedSeasonIndex, boolean underlined) {
		super(new Playlist(playlist), videoFeaturesView, false);
		this.detailsAccessibilityIDs = detailsAccessibilityIDs;
		this.downloadsAccessibilityIDs = DownloadsAccessibilityIDs.Companion.createAccessibilityIDs(videoFeaturesView.getViewContext());
		if (downloadsAccessibilityIDs != null) {
			// Unlike the other constructor, this one tolerates a null presenter and uses an empty
			// label in that case.
			downloadsAccessibilityIDs.setStatusIcon(presenter !=null?presenter.loadString(App.getInstance().getResources().getString(R.string.download)) : "");
		}
		this.listener = listener;
		this.presenter = presenter;
		this.layout = layout;
		this.selectionType = selectionType;
		this.isExpandable = isExpandable;
		this.selectedSeasonIndex = selectedSeasonIndex;
		smoothScroller = new LinearSmoothScroller(App.getInstance().getApplicationContext()) {
			@Override
			protected int getHorizontalSnapPreference() {
				return SNAP_TO_START;
			}
		};
		this.underlined = underlined;
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		DisplayMetrics realMetrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getRealMetrics(realMetrics);
		int margins = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, layout.getElementHorizontalSpacing(), realMetrics);
		// Uses the parent's measured width, or the real screen width if the parent has not been
		// measured yet, divided by the column count. For example, 1080 px over 3 columns is 360
		// px; minus 22 px of margins gives 338 px, and a ratio of 1.5 gives a height of 225 px.
		width = (int) ((parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() : realMetrics.widthPixels) / layout.getColumns());
		width -= margins;
		height = (int) (width / layout.getAssetsFormatRatio());

		ViewHolder viewHolder;
		// The number and title selection types get the compact layout, which is split into equal
		// thirds of the spacing on each side. Every other type gets the image card.
		if (selectionType.equalsIgnoreCase(parent.getResources().getString(R.string.season_selection_type_number)) || selectionType.equalsIgnoreCase(parent.getResources().getString(R.string.season_selection_type_title))) {
			ListItemSeasonCompactBinding binding = ListItemSeasonCompactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			viewHolder = new ViewHolder(binding);
			binding.getRoot().getLayoutParams().width = (int) width;
			((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams()).setMarginStart(margins / 3);
			((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams()).setMarginEnd(margins / 3);
		} else {
			final ListItemSeasonBinding seasonBinding = ListItemSeasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			viewHolder = new ViewHolder(seasonBinding);
			// Tablets enlarge the card by half, so 338 x 225 becomes 507 x 337. This also changes
			// the shared fields used when images are bound.
			if (App.isTablet) {
				height = height + height / 2;
				width = width + width / 2;
			}
			seasonBinding.seasonImage.getLayoutParams().height = height;
			seasonBinding.seasonImage.setAspectRatio(layout.getAssetsFormatRatio());
			((ViewGroup.MarginLayoutParams) seasonBinding.getRoot().getLayoutParams()).setMarginEnd(margins / 2);
			// The info panel takes a fraction of the card width set by `getAssetDescriptionSize`.
			seasonBinding.seasonInfoContainerLl.getLayoutParams().width = Math.round(width * layout.getAssetDescriptionSize());
		}

		return super.onCreateViewHolder(parent, viewType, viewHolder);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// The superclass binding runs first, and then the season data is applied.
		super.onBindViewHolder(holder, position);
		Contents season = (Contents) getPlaylistContent().get(position);
		holder.bind(season);
	}
	
	@Override
	public void onPlaylistItemDataStateChanged(VideoFeatureView videoFeaturesView, ViewHolder viewHolder, Contents playlistItemData) {
		super.onPlaylistItemDataStateChanged(videoFeaturesView, viewHolder, playlistItemData);
		// Rebinds the holder when the superclass reports a change in the item's data state, so its
		// views follow the new data.
		viewHolder.bind(playlistItemData);
	}
	
	@Override
	public int getItemCount() {
		return getPlaylistContent().size();
	}
	
	public Contents getSelectedSeason() {
		return getPlaylistContent().get(selectedSeasonIndex);
	}
	
	public class ViewHolder extends AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents> {
		
		private ViewDataBinding binding;

		public ViewHolder(ViewDataBinding binding) {
			super(binding.getRoot());
			
			this.binding = binding;
			// Registers the download-status area. Its click sends the season at the holder's
			// current position, and is ignored once the holder has no position.
			setupDownloadStatusLayout(null, getVideoFeaturesView(), AppVideoFeaturesAdapter.DownloadLayoutStatusConfig.Companion.getDetailsDownloadLayoutStatusHandler(), view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onDownloadSeasonItemClicked(getPlaylistContent().get(getAdapterPosition())); }, downloadsAccessibilityIDs);
		}
		
		public void bind(Contents season) {
			binding.setVariable(BR.content, season);
			binding.setVariable(BR.presenter, presenter);
			// A row is expanded only when expansion is enabled and it is the selected season.
			binding.setVariable(BR.isExpanded, isExpandable != 0 && getAdapterPosition() == selectedSeasonIndex);
			binding.setVariable(BR.isSelected, getAdapterPosition() == selectedSeasonIndex);
			binding.setVariable(BR.selectionType, selectionType);
			// The metadata position is compared without regard to case, and a null value counts as
			// not inside.
			binding.setVariable(BR.metadataPositionInside, layout.getMetadataPosition() != null && layout.getMetadataPosition().equalsIgnoreCase("inside"));
			binding.setVariable(BR.isUnderlined, underlined);
			binding.setVariable(BR.accessibilityIDs, detailsAccessibilityIDs);
			binding.getRoot().setSelected(getAdapterPosition() == selectedSeasonIndex);
			final String imageUrl = ImageUtils.getResizeImageUrl(season.getImage().getImageUrl(), width, height, layout.getImageResizeType());
			
			String newUrl = "";
			// A null or empty resized URL is swapped for a fixed non-empty string before loading.
			if (imageUrl == null || imageUrl.isEmpty()) {
				newUrl = "not empty :P";
			} else {
				newUrl = imageUrl;
			}
			
			// Only the full card layout is checked for the image view. The image is loaded only
			// when the inflated layout contains it.
			if (binding.getRoot().findViewById(R.id.season_image) != null) {
				Picasso.get().load(newUrl).into((android.widget.ImageView) binding.getRoot().findViewById(R.id.season_image));
			}
			
			if (listener != null) {
				binding.getRoot().setOnClickListener(view -> {
					if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
					// Clicks with no position, or on the season that is already selected, do
					// nothing.
					if (selectedSeasonIndex == getAdapterPosition()) {
						return;
					}
					
					int oldSeasonIndex = selectedSeasonIndex;
					// The selection changes here, but no rows are rebound in this method, so the
					// highlight on old and new rows updates only when they are bound again.
					selectedSeasonIndex = getAdapterPosition();

					listener.onLoadSeasonItemClicked(getPlaylistContent().get(getAdapterPosition()), getAdapterPosition(), smoothScroller);
				});

				// The share icon is wired only for the playlist selection type.
				if(selectionType.equalsIgnoreCase(binding.getRoot().getResources().getString(R.string.season_selection_type_playlist))) {
					binding.getRoot().findViewById(R.id.share_icon_tv)
							.setOnClickListener(view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onShareSeasonItemClicked(getPlaylistContent().get(getAdapterPosition())); });
				}
			}
			onBindDownloadStatusLayout(season);

		}
		
	}
	
	/**
	 * Callbacks for the season rows. The holders here call the load, download and share methods.
	 */
	public interface OnSeasonItemClickListener {
		void onLoadSeasonAItemClicked(Contents season, int position, RecyclerView.SmoothScroller smoothScroller);

		void onLoadSeasonItemClicked(Contents season, int position, RecyclerView.SmoothScroller smoothScroller);
		
		void onDownloadSeasonItemClicked(Contents season);

		void onShareSeasonItemClicked(Contents season);
	}
}
