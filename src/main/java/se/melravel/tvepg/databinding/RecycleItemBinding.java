/*
 * Declares the binding for recycle_item: handles for a channel image, a channel title and a
 * programmes LinearLayout, a bindable Content, and static inflate and bind methods. The
 * constructor stores the three views a subclass found. The abstract setter leaves dirty tracking
 * and view updates to that subclass, and the getter returns the field it writes. Overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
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

public abstract class RecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView channelImage;

  @NonNull
  public final android.widget.TextView channelTitle;

  /**
   * RecycleItemBindingImpl never writes to this layout, so code that holds the binding works with
   * it directly.
   */
  @NonNull
  public final android.widget.LinearLayout programmes;

  @Bindable
  protected se.melravel.tvepg.model.Content mContent;

  protected RecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView channelImage, android.widget.TextView channelTitle, android.widget.LinearLayout programmes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImage = channelImage;
    this.channelTitle = channelTitle;
    this.programmes = programmes;
  }

  public abstract void setContent(@Nullable se.melravel.tvepg.model.Content content);

  @Nullable
  public se.melravel.tvepg.model.Content getContent() {
    return mContent;
  }

  @NonNull
  public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleItemBinding>inflateInternal(inflater, R.layout.recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleItemBinding>inflateInternal(inflater, R.layout.recycle_item, null, false, component);
  }

  public static RecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from recycle_item, whose layout id is passed
    // along.
    return (RecycleItemBinding)bind(component, view, R.layout.recycle_item);
  }
}
