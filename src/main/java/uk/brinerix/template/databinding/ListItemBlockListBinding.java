/*
 * Wraps the list_item_block_list layout, whose root view is itself the ListBlock, so rootView and
 * listBlock always hold the same object. inflate creates the view detached, adds it to the parent
 * when asked, then hands it to bind. bind checks for null and casts the root.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blocks.ListBlock;

/**
 * A view binding for layout list_item_block_list.
 */
public final class ListItemBlockListBinding implements ViewBinding {
  private final ListBlock rootView;

  /**
   * The widget with type ListBlock to render. (Required)
   */
  @NonNull
  public final ListBlock listBlock;

  private ListItemBlockListBinding(@NonNull ListBlock rootView, @NonNull ListBlock listBlock) {
    this.rootView = rootView;
    this.listBlock = listBlock;
  }

  @Override
  @NonNull
  public ListBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes the call return the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.list_item_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlockListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same view, and the cast throws ClassCastException if that view is
    // not a ListBlock.
    return new ListItemBlockListBinding((ListBlock) rootView, (ListBlock) rootView);
  }
}
