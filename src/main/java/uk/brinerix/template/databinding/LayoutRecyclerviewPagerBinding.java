/*
 * Holds direct references to the views of the recycler view pager layout, with no bindable values.
 * inflate creates the layout and hands the root to bind. bind looks up each required child by id
 * and returns a binding only when all seven are found; otherwise it throws, naming the first
 * missing id. getRoot returns the LinearLayout under which the views were found.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class LayoutRecyclerviewPagerBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadMoreHorizontalPb;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final RelativeLayout playlistDataContainer;

  @NonNull
  public final RelativeLayout playlistMetadataContainer;

  @NonNull
  public final RecyclerView playlistRv;

  @NonNull
  public final RecyclerView playlistRvIndicator;

  @NonNull
  public final TextView playlistTitle;

  private LayoutRecyclerviewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadMoreHorizontalPb, @NonNull TextView optionTitle,
      @NonNull RelativeLayout playlistDataContainer,
      @NonNull RelativeLayout playlistMetadataContainer, @NonNull RecyclerView playlistRv,
      @NonNull RecyclerView playlistRvIndicator, @NonNull TextView playlistTitle) {
    this.rootView = rootView;
    this.loadMoreHorizontalPb = loadMoreHorizontalPb;
    this.optionTitle = optionTitle;
    this.playlistDataContainer = playlistDataContainer;
    this.playlistMetadataContainer = playlistMetadataContainer;
    this.playlistRv = playlistRv;
    this.playlistRvIndicator = playlistRvIndicator;
    this.playlistTitle = playlistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_recyclerview_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewPagerBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view.
    int id;
    // Any break leaves the labelled block and falls through to the throw. Only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.load_more_horizontal_pb;
      ProgressBar loadMoreHorizontalPb = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreHorizontalPb == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.playlist_data_container;
      RelativeLayout playlistDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistDataContainer == null) {
        break missingId;
      }

      id = R.id.playlist_metadata_container;
      RelativeLayout playlistMetadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistMetadataContainer == null) {
        break missingId;
      }

      id = R.id.playlist_rv;
      RecyclerView playlistRv = ViewBindings.findChildViewById(rootView, id);
      if (playlistRv == null) {
        break missingId;
      }

      // This id comes from a different R class than the others, so the lookup works only if that
      // id matches the one used in the layout.
      id = com.brightcove.globi.R.id.playlist_rv_indicator;
      RecyclerView playlistRvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playlistRvIndicator == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutRecyclerviewPagerBinding((LinearLayout) rootView, loadMoreHorizontalPb,
          optionTitle, playlistDataContainer, playlistMetadataContainer, playlistRv,
          playlistRvIndicator, playlistTitle);
    }
    // Turns the numeric id into its resource name so the error message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
