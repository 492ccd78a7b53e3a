/*
 * Declares the binding for horizontal_list_item: handles for a channel ImageView and a title
 * TextView, one bindable Content, and static inflate and bind methods. The constructor stores the
 * two views a subclass found. The abstract setter leaves dirty tracking and view updates to that
 * subclass, and the getter returns the field it writes. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.R;

public abstract class HorizontalListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView channelImage;

  @NonNull
  public final android.widget.TextView channelTitle;

  /**
   * HorizontalListItemBindingImpl's setter assigns this field and marks the binding dirty, so
   * writing the field directly would trigger no rebind.
   */
  @Bindable
  protected se.melravel.tvepg.model.Content mContent;

  protected HorizontalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView channelImage, android.widget.TextView channelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImage = channelImage;
    this.channelTitle = channelTitle;
  }

  public abstract void setContent(@Nullable se.melravel.tvepg.model.Content content);

  @Nullable
  public se.melravel.tvepg.model.Content getContent() {
    return mContent;
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters, and the item view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HorizontalListItemBinding>inflateInternal(inflater, R.layout.horizontal_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorizontalListItemBinding>inflateInternal(inflater, R.layout.horizontal_list_item, null, false, component);
  }

  public static HorizontalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from horizontal_list_item, whose id is passed along.
    return (HorizontalListItemBinding)bind(component, view, R.layout.horizontal_list_item);
  }
}
