/*
 * Declares the typed handle for the parental controls screen layout. It holds one final field per
 * referenced view, the binding of the included background layout, and three nullable string
 * variables for the status label and the two PIN buttons. The static inflate and bind methods
 * resolve R.layout.activity_parental_controls and return an instance typed to this class. Its
 * setters, implemented by a subclass, store a value and schedule the view update. The getters only
 * read back the last stored value and never touch a view.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityParentalControlsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the binding of the included background layout, not a plain view, so it has its own
   * variables and its own pending-binding state.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final Button changePinBt;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout parentalControlsRl;

  @NonNull
  public final RecyclerView parentalControlsRv;

  @NonNull
  public final Button resetPinBt;

  @NonNull
  public final RelativeLayout statusContainer;

  @NonNull
  public final SwitchCompat statusSwitch;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final RelativeLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HorizontalScrollView topButtonsContainer;

  /**
   * Backing field for the status label text. It stays null until setStatusText is called, and
   * getStatusText returns it unchanged.
   */
  @Bindable
  protected String mStatusText;

  @Bindable
  protected String mChangePinText;

  @Bindable
  protected String mResetPinText;

  /**
   * Only subclasses call this, passing views already located in the inflated tree.
   * _localFieldCount is the number of observed child slots the superclass reserves.
   */
  protected ActivityParentalControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout,
      View bottomSeparatorView, Button changePinBt, ImageView imageToolbar,
      RelativeLayout parentalControlsRl, RecyclerView parentalControlsRv, Button resetPinBt,
      RelativeLayout statusContainer, SwitchCompat statusSwitch, TextView statusTv,
      RelativeLayout swipeRefreshLayout, Toolbar toolbar, HorizontalScrollView topButtonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.bottomSeparatorView = bottomSeparatorView;
    this.changePinBt = changePinBt;
    this.imageToolbar = imageToolbar;
    this.parentalControlsRl = parentalControlsRl;
    this.parentalControlsRv = parentalControlsRv;
    this.resetPinBt = resetPinBt;
    this.statusContainer = statusContainer;
    this.statusSwitch = statusSwitch;
    this.statusTv = statusTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.topButtonsContainer = topButtonsContainer;
  }

  /**
   * Implementations must both store the value in mStatusText and mark it for rebinding, because
   * the getter below never triggers a view update.
   */
  public abstract void setStatusText(@Nullable String statusText);

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  public abstract void setChangePinText(@Nullable String changePinText);

  @Nullable
  public String getChangePinText() {
    return mChangePinText;
  }

  public abstract void setResetPinText(@Nullable String resetPinText);

  @Nullable
  public String getResetPinText() {
    return mResetPinText;
  }

  /**
   * Delegates to the four-argument form with the app-wide default binding component. With
   * attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityParentalControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentalControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the parental controls layout and returns its binding, typed to this
    // class.
    return ViewDataBinding.<ActivityParentalControlsBinding>inflateInternal(inflater, R.layout.activity_parental_controls, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ActivityParentalControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentalControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityParentalControlsBinding>inflateInternal(inflater, R.layout.activity_parental_controls, null, false, component);
  }

  /**
   * Wraps a view that already holds the parental controls layout instead of inflating a new one.
   */
  public static ActivityParentalControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentalControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_parental_controls.
    return (ActivityParentalControlsBinding)bind(component, view, R.layout.activity_parental_controls);
  }
}
