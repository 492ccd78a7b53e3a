/*
 * Gives typed access to thirteen views of the fragment_live_details_a layout. These are eight text
 * views for program details and section labels, two image views, and three recycler views for
 * buttons, on-air items and catch-up items. All of them come in through the protected constructor
 * and are final. The layout exposes no bindable variables here. Every static inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, using the default component when none is
 * given. bind attaches to a view that has already been inflated.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentLiveDetailsABinding extends ViewDataBinding {
  @NonNull
  public final TextView catchUpLabel;

  @NonNull
  public final RecyclerView catchUpRecyclerView;

  @NonNull
  public final TextView catchUpViewAllLabel;

  @NonNull
  public final ImageView channelThumbnail;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final TextView onAirLabel;

  @NonNull
  public final RecyclerView onAirRecyclerView;

  @NonNull
  public final TextView onAirViewAllLabel;

  @NonNull
  public final TextView programDescription;

  @NonNull
  public final TextView programEpisodeTitle;

  @NonNull
  public final TextView programScheduledDateAndTime;

  @NonNull
  public final ImageView programThumbnail;

  @NonNull
  public final TextView programTitle;

  /**
   * The subclass passes views from its bindings array in this parameter order, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentLiveDetailsABinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catchUpLabel, RecyclerView catchUpRecyclerView, TextView catchUpViewAllLabel,
      ImageView channelThumbnail, RecyclerView fullButtonsRecyclerView, TextView onAirLabel,
      RecyclerView onAirRecyclerView, TextView onAirViewAllLabel, TextView programDescription,
      TextView programEpisodeTitle, TextView programScheduledDateAndTime,
      ImageView programThumbnail, TextView programTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catchUpLabel = catchUpLabel;
    this.catchUpRecyclerView = catchUpRecyclerView;
    this.catchUpViewAllLabel = catchUpViewAllLabel;
    this.channelThumbnail = channelThumbnail;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.onAirLabel = onAirLabel;
    this.onAirRecyclerView = onAirRecyclerView;
    this.onAirViewAllLabel = onAirViewAllLabel;
    this.programDescription = programDescription;
    this.programEpisodeTitle = programEpisodeTitle;
    this.programScheduledDateAndTime = programScheduledDateAndTime;
    this.programThumbnail = programThumbnail;
    this.programTitle = programTitle;
  }

  @NonNull
  public static FragmentLiveDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new view is
    // returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_details_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDetailsABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view; the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentLiveDetailsABinding>inflateInternal(inflater, R.layout.fragment_live_details_a, null, false, component);
  }

  public static FragmentLiveDetailsABinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveDetailsABinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from fragment_live_details_a; bind returns the binding already
    // stored on the view or creates one for that layout.
    return (FragmentLiveDetailsABinding)bind(component, view, R.layout.fragment_live_details_a);
  }
}
