/*
 * Holds a view binding for list_item_playlist_pager, whose root view is itself the
 * RecyclerViewPager, so getRoot and pager return the same object.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.basic.RecyclerViewPager;

public final class ListItemPlaylistPagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerViewPager rootView;

  @NonNull
  public final RecyclerViewPager pager;

  private ListItemPlaylistPagerBinding(@NonNull RecyclerViewPager rootView,
      @NonNull RecyclerViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RecyclerViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlaylistPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlaylistPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params still come from parent, then adds the view
    // only on request; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.list_item_playlist_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlaylistPagerBinding bind(@NonNull View rootView) {
    // This explicit check gives a named error even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    RecyclerViewPager pager = (RecyclerViewPager) rootView;

    return new ListItemPlaylistPagerBinding((RecyclerViewPager) rootView, pager);
  }
}
