/*
 * Wraps the list_item_block_tabs layout, whose root view is the TabBlock, so rootView and tabBlock
 * reference the same object. inflate builds the view detached, attaches it to the parent only when
 * asked, and finishes with bind, which null-checks and casts the root.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blocks.TabBlock;

/**
 * A view binding for layout list_item_block_tabs.
 */
public final class ListItemBlockTabsBinding implements ViewBinding {
  private final TabBlock rootView;

  /**
   * The widget with type TabBlock to render. (Required)
   */
  @NonNull
  public final TabBlock tabBlock;

  private ListItemBlockTabsBinding(@NonNull TabBlock rootView, @NonNull TabBlock tabBlock) {
    this.rootView = rootView;
    this.tabBlock = tabBlock;
  }

  @Override
  @NonNull
  public TabBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlockTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlockTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; any attaching is then done by addView
    // below.
    View root = inflater.inflate(R.layout.list_item_block_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlockTabsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice to the same type, and a view of any other type throws
    // ClassCastException.
    return new ListItemBlockTabsBinding((TabBlock) rootView, (TabBlock) rootView);
  }
}
