/*
 * Holds a view binding for list_item_playlist_rv, whose root view is itself the GridCarousel, so
 * getRoot and gridCarousel return the same object.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

public final class ListItemPlaylistRvBinding implements ViewBinding {
  @NonNull
  private final GridCarousel rootView;

  @NonNull
  public final GridCarousel gridCarousel;

  private ListItemPlaylistRvBinding(@NonNull GridCarousel rootView,
      @NonNull GridCarousel gridCarousel) {
    this.rootView = rootView;
    this.gridCarousel = gridCarousel;
  }

  @Override
  @NonNull
  public GridCarousel getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlaylistRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlaylistRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it only when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.list_item_playlist_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlaylistRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as the carousel, so no child lookup takes place; a root of another
    // type throws ClassCastException.
    GridCarousel gridCarousel = (GridCarousel) rootView;

    return new ListItemPlaylistRvBinding((GridCarousel) rootView, gridCarousel);
  }
}
