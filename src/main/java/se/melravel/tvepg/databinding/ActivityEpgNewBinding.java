/*
 * Binding class of the activity_epg_new layout, with the same five views by id as the activity_epg
 * binding. Its view model variable is named epgTabletViewModel, and the subclass supplies the
 * setter. The static inflate and bind methods pass activity_epg_new's layout id to
 * ViewDataBinding, which returns the concrete class.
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

public abstract class ActivityEpgNewBinding extends ViewDataBinding {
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

  @Bindable
  protected se.melravel.tvepg.viewmodel.EPGMainViewModel mEpgTabletViewModel;

  /**
   * The views arrive already found, in slots 1 to 5 of the subclass's bindings array; the local
   * field count is zero there, as nothing is observed.
   */
  protected ActivityEpgNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout epgDays, androidx.recyclerview.widget.RecyclerView epgGenres, androidx.recyclerview.widget.RecyclerView epgChannels, android.widget.TextView expandPlayerTv, android.widget.TextView settingsBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgDays = epgDays;
    this.epgGenres = epgGenres;
    this.epgChannels = epgChannels;
    this.expandPlayerTv = expandPlayerTv;
    this.settingsBt = settingsBt;
  }

  /**
   * EPGManager picks this setter when the binding it gets is of this type.
   */
  public abstract void setEpgTabletViewModel(@Nullable se.melravel.tvepg.viewmodel.EPGMainViewModel epgTabletViewModel);

  @Nullable
  public se.melravel.tvepg.viewmodel.EPGMainViewModel getEpgTabletViewModel() {
    return mEpgTabletViewModel;
  }

  @NonNull
  public static ActivityEpgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_epg_new and binds it in one step. With attachToRoot false, root only gives
    // layout params and adding the view is left to the caller.
    return ViewDataBinding.<ActivityEpgNewBinding>inflateInternal(inflater, R.layout.activity_epg_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpgNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the root view are not applied.
    return ViewDataBinding.<ActivityEpgNewBinding>inflateInternal(inflater, R.layout.activity_epg_new, null, false, component);
  }

  /**
   * Expects the root view of an activity_epg_new layout, because the layout id passed on is fixed.
   */
  public static ActivityEpgNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpgNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being made with activity_epg_new's id.
    return (ActivityEpgNewBinding)bind(component, view, R.layout.activity_epg_new);
  }
}
