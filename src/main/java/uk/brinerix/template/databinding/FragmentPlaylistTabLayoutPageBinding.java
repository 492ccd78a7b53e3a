/*
 * Declares the binding type for the fragment_playlist_tab_layout_page layout. It holds the
 * error-layout binding and the LinearLayout as final fields, set once by the constructor. It also
 * offers static factories that either inflate that layout or bind an already inflated view. Every
 * factory without a component argument delegates to its overload with
 * DataBindingUtil.getDefaultComponent(), and those overloads call the library with this layout's
 * id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class FragmentPlaylistTabLayoutPageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorBinding errorLayoutContainer;

  @NonNull
  public final LinearLayout rootLl;

  /**
   * _localFieldCount tells the superclass how many observed fields to track for this binding.
   */
  protected FragmentPlaylistTabLayoutPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorBinding errorLayoutContainer, LinearLayout rootLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayoutContainer = errorLayoutContainer;
    this.rootLl = rootLl;
  }

  @NonNull
  public static FragmentPlaylistTabLayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentPlaylistTabLayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistTabLayoutPageBinding>inflateInternal(inflater, R.layout.fragment_playlist_tab_layout_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistTabLayoutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is inflated detached and without parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentPlaylistTabLayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistTabLayoutPageBinding>inflateInternal(inflater, R.layout.fragment_playlist_tab_layout_page, null, false, component);
  }

  @NonNull
  public static FragmentPlaylistTabLayoutPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for this layout id to this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentPlaylistTabLayoutPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlaylistTabLayoutPageBinding)bind(component, view, R.layout.fragment_playlist_tab_layout_page);
  }
}
