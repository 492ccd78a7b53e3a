/*
 * Declares the typed view handles and two bindable variables for the activity_epg_tablet layout,
 * along with static inflate and bind methods that build or attach a binding for it. The
 * constructor only stores the six views a subclass found. The abstract setters leave dirty
 * tracking and view updates to the subclass, and each getter returns the protected field its
 * setter assigns. Every overload without a component fetches DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one.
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

public abstract class ActivityEpgTabletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout epgDays;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView epgGenres;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView epgChannels;

  @NonNull
  public final android.widget.TextView expandPlayerTv;

  @NonNull
  public final android.widget.TextView settingsBt;

  @NonNull
  public final android.widget.TextView btnFavoriteIcon;

  /**
   * ActivityEpgTabletBindingImpl's setter assigns this field and also marks the binding dirty, so
   * writing the field directly would request no rebind.
   */
  @Bindable
  protected se.melravel.tvepg.viewmodel.EPGMainViewModel mEpgTabletViewModel;

  @Bindable
  protected java.lang.String mFavouritesStr;

  protected ActivityEpgTabletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout epgDays, androidx.recyclerview.widget.RecyclerView epgGenres, androidx.recyclerview.widget.RecyclerView epgChannels, android.widget.TextView expandPlayerTv, android.widget.TextView settingsBt, android.widget.TextView btnFavoriteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgDays = epgDays;
    this.epgGenres = epgGenres;
    this.epgChannels = epgChannels;
    this.expandPlayerTv = expandPlayerTv;
    this.settingsBt = settingsBt;
    this.btnFavoriteIcon = btnFavoriteIcon;
  }

  public abstract void setEpgTabletViewModel(@Nullable se.melravel.tvepg.viewmodel.EPGMainViewModel epgTabletViewModel);

  @Nullable
  public se.melravel.tvepg.viewmodel.EPGMainViewModel getEpgTabletViewModel() {
    return mEpgTabletViewModel;
  }

  public abstract void setFavouritesStr(@Nullable java.lang.String favouritesStr);

  @Nullable
  public java.lang.String getFavouritesStr() {
    return mFavouritesStr;
  }

  @NonNull
  public static ActivityEpgTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpgTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEpgTabletBinding>inflateInternal(inflater, R.layout.activity_epg_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpgTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpgTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityEpgTabletBinding>inflateInternal(inflater, R.layout.activity_epg_tablet, null, false, component);
  }

  public static ActivityEpgTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpgTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree comes from activity_epg_tablet, whose layout id is passed
    // so the matching binding is built.
    return (ActivityEpgTabletBinding)bind(component, view, R.layout.activity_epg_tablet);
  }
}
