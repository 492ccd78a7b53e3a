/*
 * Gives typed access to one channel row of a list: a channel number label, a thumbnail image and a
 * containing LinearLayout. The binding holds no data. The code that owns the row sets the text and
 * image on each use, which makes the same instance reusable for many channels. Inflate creates the
 * row and bind wraps an existing one, and the short overloads supply the default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * All three fields are final references fixed at construction, so they stay valid while the row is
 * reused.
 */
public abstract class ViewHolderChannelInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelNumberLabel;

  @NonNull
  public final ImageView channelThumbnail;

  @NonNull
  public final LinearLayout container;

  /**
   * A subclass passes the three views from its mapped slots in this parameter order.
   */
  protected ViewHolderChannelInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView channelNumberLabel, ImageView channelThumbnail,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelNumberLabel = channelNumberLabel;
    this.channelThumbnail = channelThumbnail;
    this.container = container;
  }

  @NonNull
  public static ViewHolderChannelInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter this form is typically called with the parent and attachToRoot false, so
    // the row gets the parent's layout parameters without being added yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderChannelInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches ViewDataBinding here with the channel info item layout id.
    return ViewDataBinding.<ViewHolderChannelInfoItemBinding>inflateInternal(inflater, R.layout.view_holder_channel_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderChannelInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderChannelInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent for layout parameters.
    return ViewDataBinding.<ViewHolderChannelInfoItemBinding>inflateInternal(inflater, R.layout.view_holder_channel_info_item, null, false, component);
  }

  public static ViewHolderChannelInfoItemBinding bind(@NonNull View view) {
    // Wraps a row view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderChannelInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the result of the base lookup for the channel info item layout.
    return (ViewHolderChannelInfoItemBinding)bind(component, view, R.layout.view_holder_channel_info_item);
  }
}
