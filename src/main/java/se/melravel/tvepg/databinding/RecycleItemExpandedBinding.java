/*
 * Declares the binding for recycle_item_expanded: handles for a channel image, a channel title, a
 * programmes LinearLayout and an on-now TextView. It also holds two bindable variables, a Content
 * and an on-now label string. The constructor only stores the four views a subclass found, and
 * both abstract setters leave dirty tracking and view updates to that subclass. Each getter
 * returns the field its setter writes, and the static inflate and bind methods create or attach a
 * binding for the layout, with overloads that lack a component forwarding DataBindingUtil's
 * default one.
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

public abstract class RecycleItemExpandedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView channelImage;

  @NonNull
  public final android.widget.TextView channelTitle;

  @NonNull
  public final android.widget.LinearLayout programmes;

  @NonNull
  public final android.widget.TextView onNowText;

  @Bindable
  protected se.melravel.tvepg.model.Content mContent;

  /**
   * This field is set through the abstract setOnNowLabel, and getOnNowLabel returns it as it
   * stands, which may be null.
   */
  @Bindable
  protected java.lang.String mOnNowLabel;

  protected RecycleItemExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView channelImage, android.widget.TextView channelTitle, android.widget.LinearLayout programmes, android.widget.TextView onNowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImage = channelImage;
    this.channelTitle = channelTitle;
    this.programmes = programmes;
    this.onNowText = onNowText;
  }

  public abstract void setContent(@Nullable se.melravel.tvepg.model.Content content);

  @Nullable
  public se.melravel.tvepg.model.Content getContent() {
    return mContent;
  }

  public abstract void setOnNowLabel(@Nullable java.lang.String onNowLabel);

  @Nullable
  public java.lang.String getOnNowLabel() {
    return mOnNowLabel;
  }

  @NonNull
  public static RecycleItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleItemExpandedBinding>inflateInternal(inflater, R.layout.recycle_item_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleItemExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree without parent layout parameters.
    return ViewDataBinding.<RecycleItemExpandedBinding>inflateInternal(inflater, R.layout.recycle_item_expanded, null, false, component);
  }

  public static RecycleItemExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleItemExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycle_item_expanded, the layout id passed
    // along.
    return (RecycleItemExpandedBinding)bind(component, view, R.layout.recycle_item_expanded);
  }
}
