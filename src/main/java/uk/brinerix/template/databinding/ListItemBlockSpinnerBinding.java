/*
 * Wraps the list_item_block_spinner layout, whose root is the SpinnerBlock itself, so getRoot and
 * spinnerBlock return one and the same view. Inflation creates the view detached, optionally adds
 * it to the parent, and then goes through bind, which rejects null and casts the root.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blocks.SpinnerBlock;

/**
 * A view binding for layout list_item_block_spinner.
 */
public final class ListItemBlockSpinnerBinding implements ViewBinding {
  private final SpinnerBlock rootView;

  /**
   * The widget with type SpinnerBlock to render. (Required)
   */
  @NonNull
  public final SpinnerBlock spinnerBlock;

  private ListItemBlockSpinnerBinding(@NonNull SpinnerBlock rootView,
      @NonNull SpinnerBlock spinnerBlock) {
    this.rootView = rootView;
    this.spinnerBlock = spinnerBlock;
  }

  @Override
  @NonNull
  public SpinnerBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlockSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlockSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps the returned view as the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.list_item_block_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlockSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SpinnerBlock makes this cast throw ClassCastException.
    return new ListItemBlockSpinnerBinding((SpinnerBlock) rootView, (SpinnerBlock) rootView);
  }
}
