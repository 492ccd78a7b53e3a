/*
 * Wraps the multi grid pager list item layout, whose root view is itself the GridCarousel. Binding
 * does no id lookup: it checks for null and casts the root.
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

public final class ListItemMultiGridPagerBinding implements ViewBinding {
  @NonNull
  private final GridCarousel rootView;

  /**
   * The same object as rootView, exposed under a descriptive name.
   */
  @NonNull
  public final GridCarousel gridWidget;

  private ListItemMultiGridPagerBinding(@NonNull GridCarousel rootView,
      @NonNull GridCarousel gridWidget) {
    this.rootView = rootView;
    this.gridWidget = gridWidget;
  }

  @Override
  @NonNull
  public GridCarousel getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMultiGridPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultiGridPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.list_item_multi_grid_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultiGridPagerBinding bind(@NonNull View rootView) {
    // A null view fails fast with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a GridCarousel.
    GridCarousel gridWidget = (GridCarousel) rootView;

    return new ListItemMultiGridPagerBinding((GridCarousel) rootView, gridWidget);
  }
}
