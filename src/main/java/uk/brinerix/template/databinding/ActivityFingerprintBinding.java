/*
 * Holds typed references to the views of the activity_fingerprint layout so callers reach them
 * without lookups, and offers static factories that either inflate that layout or attach to an
 * already inflated view. All factories go through ViewDataBinding helpers keyed by
 * R.layout.activity_fingerprint, and no bindable variables are declared. The fields are final and
 * set once in the protected constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivityFingerprintBinding extends ViewDataBinding {
  /**
   * Binding of the included background layout, not a plain view.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final Guideline endButtonGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout fingerprintRl;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final Button logoutBt;

  /**
   * The start and end guideline pairs and topGuideline are plain references, and nothing in this
   * class sets their positions.
   */
  @NonNull
  public final Guideline startButtonGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView unlockIv;

  /**
   * Each argument is stored unchanged in the matching final field, after _localFieldCount has been
   * passed on to the base class.
   */
  protected ActivityFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, TextView emailTv, Guideline endButtonGuideline,
      Guideline endGuideline, ConstraintLayout fingerprintRl, ImageView logoImageView,
      Button logoutBt, Guideline startButtonGuideline, Guideline startGuideline, TextView titleTv,
      Guideline topGuideline, ImageView unlockIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.emailTv = emailTv;
    this.endButtonGuideline = endButtonGuideline;
    this.endGuideline = endGuideline;
    this.fingerprintRl = fingerprintRl;
    this.logoImageView = logoImageView;
    this.logoutBt = logoutBt;
    this.startButtonGuideline = startButtonGuideline;
    this.startGuideline = startGuideline;
    this.titleTv = titleTv;
    this.topGuideline = topGuideline;
    this.unlockIv = unlockIv;
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and is the non-deprecated entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and with true the
    // inflated root is added to it.
    return ViewDataBinding.<ActivityFingerprintBinding>inflateInternal(inflater, R.layout.activity_fingerprint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree.
    return ViewDataBinding.<ActivityFingerprintBinding>inflateInternal(inflater, R.layout.activity_fingerprint, null, false, component);
  }

  public static ActivityFingerprintBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_fingerprint.
    return (ActivityFingerprintBinding)bind(component, view, R.layout.activity_fingerprint);
  }
}
