/*
 * Exposes typed references to the root container, loading container, retry container and retry
 * button of the activity_oauth_empty layout. It also offers static factories that inflate
 * R.layout.activity_oauth_empty or bind to a tree already inflated from it. The concrete subclass
 * fills the four final fields once through the protected constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivityOauthEmptyBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from array slot 0, the layout's root, so no separate root field
   * is kept.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final LinearLayout retryContainer;

  @NonNull
  public final Button retryOauthButton;

  /**
   * Views are stored once into final fields; _localFieldCount goes to the base as its count of
   * observable slots.
   */
  protected ActivityOauthEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutContainer, RelativeLayout loadingContainer, LinearLayout retryContainer, Button retryOauthButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.loadingContainer = loadingContainer;
    this.retryContainer = retryContainer;
    this.retryOauthButton = retryOauthButton;
  }

  @NonNull
  public static ActivityOauthEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOauthEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityOauthEmptyBinding>inflateInternal(inflater, R.layout.activity_oauth_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOauthEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOauthEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached tree.
    return ViewDataBinding.<ActivityOauthEmptyBinding>inflateInternal(inflater, R.layout.activity_oauth_empty, null, false, component);
  }

  public static ActivityOauthEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOauthEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_oauth_empty.
    return (ActivityOauthEmptyBinding)bind(component, view, R.layout.activity_oauth_empty);
  }
}
