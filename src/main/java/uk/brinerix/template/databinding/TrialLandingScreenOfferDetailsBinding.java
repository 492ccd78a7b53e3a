/*
 * Holds typed references to the ten text views of the trial offer-details layout. They cover the
 * step label, the title, subtitle and note, and key and value pairs for the first billing date,
 * the total due today and the total due at trial end. An instance comes from an inflate overload
 * or from bind on an existing view. The short overloads supply DataBindingUtil's default component
 * and delegate to the component-taking ones, which hand the offer-details layout id to
 * ViewDataBinding. No bindable variables exist, so callers write text to these views themselves.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Each key view is paired with a value view. Callers keep the text of a pair consistent, since
 * nothing here ties the two together.
 */
public abstract class TrialLandingScreenOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstBillingDateKey;

  @NonNull
  public final TextView firstBillingDateValue;

  @NonNull
  public final TextView offerDetailsNoteText;

  @NonNull
  public final TextView offerDetailsSubtitleText;

  @NonNull
  public final TextView offerDetailsTitleText;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView totalDueEndTrialKey;

  @NonNull
  public final TextView totalDueEndTrialValue;

  @NonNull
  public final TextView totalDueTodayKey;

  @NonNull
  public final TextView totalDueTodayValue;

  /**
   * Parameters are in alphabetical order of field name. A subclass must keep this order when it
   * passes views from its mapped slots, because every parameter has the same type and a swap would
   * still compile.
   */
  protected TrialLandingScreenOfferDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstBillingDateKey, TextView firstBillingDateValue,
      TextView offerDetailsNoteText, TextView offerDetailsSubtitleText,
      TextView offerDetailsTitleText, TextView stepText, TextView totalDueEndTrialKey,
      TextView totalDueEndTrialValue, TextView totalDueTodayKey, TextView totalDueTodayValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBillingDateKey = firstBillingDateKey;
    this.firstBillingDateValue = firstBillingDateValue;
    this.offerDetailsNoteText = offerDetailsNoteText;
    this.offerDetailsSubtitleText = offerDetailsSubtitleText;
    this.offerDetailsTitleText = offerDetailsTitleText;
    this.stepText = stepText;
    this.totalDueEndTrialKey = totalDueEndTrialKey;
    this.totalDueEndTrialValue = totalDueEndTrialValue;
    this.totalDueTodayKey = totalDueTodayKey;
    this.totalDueTodayValue = totalDueTodayValue;
  }

  @NonNull
  public static TrialLandingScreenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root is used for the layout parameters even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialLandingScreenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the deprecated overloads call ViewDataBinding; the component argument may be null.
    return ViewDataBinding.<TrialLandingScreenOfferDetailsBinding>inflateInternal(inflater, R.layout.trial_landing_screen_offer_details, root, attachToRoot, component);
  }

  @NonNull
  public static TrialLandingScreenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialLandingScreenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view returned has no parent until the caller adds it.
    return ViewDataBinding.<TrialLandingScreenOfferDetailsBinding>inflateInternal(inflater, R.layout.trial_landing_screen_offer_details, null, false, component);
  }

  public static TrialLandingScreenOfferDetailsBinding bind(@NonNull View view) {
    // Use this for a view inflated elsewhere that needs only its typed references.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialLandingScreenOfferDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against the offer-details layout id, then narrows the
    // result.
    return (TrialLandingScreenOfferDetailsBinding)bind(component, view, R.layout.trial_landing_screen_offer_details);
  }
}
