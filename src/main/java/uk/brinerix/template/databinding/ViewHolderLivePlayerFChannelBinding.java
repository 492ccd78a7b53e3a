/*
 * Declares the binding for a live-player channel row: a channel logo image, a channel number label
 * and a LinearLayout container, plus bindable channel number and channel name strings. The setters
 * are abstract, so marking views for rebinding is left to the subclass. The getters return the
 * last stored value whether or not a rebind has run. Static factories inflate or bind the
 * view_holder_live_player_f_channel layout, and the plain overloads pass DataBindingUtil's default
 * component to the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ViewHolderLivePlayerFChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelLogoImage;

  @NonNull
  public final TextView channelNumberLabel;

  @NonNull
  public final LinearLayout container;

  /**
   * Both strings are nullable and stay null until their setters run.
   */
  @Bindable
  protected String mChannelNumber;

  @Bindable
  protected String mChannelName;

  /**
   * The view references are assigned once here and are final, so callers can read them directly
   * after inflate or bind.
   */
  protected ViewHolderLivePlayerFChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView channelLogoImage, TextView channelNumberLabel,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLogoImage = channelLogoImage;
    this.channelNumberLabel = channelNumberLabel;
    this.container = container;
  }

  public abstract void setChannelNumber(@Nullable String ChannelNumber);

  @Nullable
  public String getChannelNumber() {
    return mChannelNumber;
  }

  public abstract void setChannelName(@Nullable String ChannelName);

  @Nullable
  public String getChannelName() {
    return mChannelName;
  }

  @NonNull
  public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderLivePlayerFChannelBinding>inflateInternal(inflater, R.layout.view_holder_live_player_f_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is inflated unattached and without a parent's layout
    // params.
    return ViewDataBinding.<ViewHolderLivePlayerFChannelBinding>inflateInternal(inflater, R.layout.view_holder_live_player_f_channel, null, false, component);
  }

  @NonNull
  public static ViewHolderLivePlayerFChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderLivePlayerFChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderLivePlayerFChannelBinding)bind(component, view, R.layout.view_holder_live_player_f_channel);
  }
}
