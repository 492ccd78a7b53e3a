/*
 * Exposes typed references to the views of the activity_my_account layout, plus static factories
 * that either inflate that layout or bind to a view tree already inflated from it. Every factory
 * ends in the library's ViewDataBinding inflate or bind routine, keyed by
 * R.layout.activity_my_account. The concrete subclass fills each final field once through the
 * protected constructor. The included background layout is exposed as its own nested binding
 * rather than as a plain view.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included background layout; its views are reached through this object.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView myAccountCancelSubscriptionTv;

  @NonNull
  public final ImageView myAccountProfileIv;

  @NonNull
  public final RelativeLayout myAccountRl;

  @NonNull
  public final RecyclerView myAccountRv;

  @NonNull
  public final TextView profileImageTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored once into a final field; _localFieldCount goes to the base class as the
   * number of observable slots it must track.
   */
  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout, ImageView imageToolbar, RelativeLayout loadingContainer, LinearLayout mainContent, TextView myAccountCancelSubscriptionTv, ImageView myAccountProfileIv, RelativeLayout myAccountRl, RecyclerView myAccountRv, TextView profileImageTv, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.mainContent = mainContent;
    this.myAccountCancelSubscriptionTv = myAccountCancelSubscriptionTv;
    this.myAccountProfileIv = myAccountProfileIv;
    this.myAccountRl = myAccountRl;
    this.myAccountRv = myAccountRv;
    this.profileImageTv = profileImageTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_account under the given parent, and also adds the new tree to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the tree comes back detached, so layout parameters
    // that need a parent are not resolved.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
  }

  public static ActivityMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_my_account.
    return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
  }
}
