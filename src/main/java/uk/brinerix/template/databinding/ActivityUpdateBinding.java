/*
 * Declares the views and three nullable string variables of the activity_update layout, together
 * with its static inflate and bind entry points. Each variable lives in a protected bindable field
 * that a plain getter reads. The setters are abstract so that the concrete subclass can store the
 * value, flag the change and schedule a rebind in one step. Every entry point delegates to
 * ViewDataBinding with R.layout.activity_update, using the default binding component unless the
 * caller supplies one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  /**
   * A child binding for an included layout, not a plain view.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Button goToStoreBt;

  @NonNull
  public final ImageView landingScreenLogoImageView;

  @Bindable
  protected String mUpdateAvailable;

  @Bindable
  protected String mUpdateHint;

  @Bindable
  protected String mGoToStore;

  /**
   * Called by the subclass with the views it resolved and a local field count, which goes straight
   * to ViewDataBinding.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, BackgroundLayoutBinding backgroundLayout, Button goToStoreBt, ImageView landingScreenLogoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.goToStoreBt = goToStoreBt;
    this.landingScreenLogoImageView = landingScreenLogoImageView;
  }

  /**
   * Abstract so that the implementation can both store the value and mark it for the next rebind;
   * null is accepted.
   */
  public abstract void setUpdateAvailable(@Nullable String updateAvailable);

  @Nullable
  public String getUpdateAvailable() {
    // Returns the last value set, which is null until a setter has run.
    return mUpdateAvailable;
  }

  public abstract void setUpdateHint(@Nullable String updateHint);

  @Nullable
  public String getUpdateHint() {
    return mUpdateHint;
  }

  public abstract void setGoToStore(@Nullable String goToStore);

  @Nullable
  public String getGoToStore() {
    return mGoToStore;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view comes back detached.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the layout id matching.
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
