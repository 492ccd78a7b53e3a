/*
 * Wraps the list_item_block_tabs_layout layout, whose root view is the TabLayoutBlock itself, so
 * rootView and tabBlockLayout always point to the same view. inflate creates the view without
 * attaching it, optionally adds it to the given parent, and then passes it to bind. bind throws on
 * null and casts the root.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blocks.TabLayoutBlock;

/**
 * A view binding for layout list_item_block_tabs_layout.
 */
public final class ListItemBlockTabsLayoutBinding implements ViewBinding {
  private final TabLayoutBlock rootView;

  /**
   * The widget with type TabLayoutBlock to render. (Required)
   */
  @NonNull
  public final TabLayoutBlock tabBlockLayout;

  private ListItemBlockTabsLayoutBinding(@NonNull TabLayoutBlock rootView,
      @NonNull TabLayoutBlock tabBlockLayout) {
    this.rootView = rootView;
    this.tabBlockLayout = tabBlockLayout;
  }

  @Override
  @NonNull
  public TabLayoutBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlockTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlockTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root view, and the optional attach is done
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.list_item_block_tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlockTabsLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not a TabLayoutBlock.
    return new ListItemBlockTabsLayoutBinding((TabLayoutBlock) rootView, (TabLayoutBlock) rootView);
  }
}
