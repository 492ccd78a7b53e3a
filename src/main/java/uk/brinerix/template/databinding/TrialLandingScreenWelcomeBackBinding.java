/*
 * Gives typed access to the six text views of the trial welcome-back layout: a welcome line, a
 * title, subtitle and note, and a key and value pair for the total due today. Callers fill these
 * views directly, since no bindable variables exist. Instances come from an inflate overload or
 * from bind on an existing view, and the overloads without a component delegate with
 * DataBindingUtil's default component.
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
 * The total-due pair has the same field names as in the offer-details binding. The two are still
 * separate types bound to different layouts.
 */
public abstract class TrialLandingScreenWelcomeBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalDueTodayKey;

  @NonNull
  public final TextView totalDueTodayValue;

  @NonNull
  public final TextView welcomeBackNoteText;

  @NonNull
  public final TextView welcomeBackSubtitleText;

  @NonNull
  public final TextView welcomeBackTitleText;

  @NonNull
  public final TextView welcomeText;

  /**
   * Parameters follow alphabetical field order, and all six are TextViews. A subclass that passes
   * them in the wrong order would compile but wire the wrong views.
   */
  protected TrialLandingScreenWelcomeBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView totalDueTodayKey, TextView totalDueTodayValue,
      TextView welcomeBackNoteText, TextView welcomeBackSubtitleText, TextView welcomeBackTitleText,
      TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalDueTodayKey = totalDueTodayKey;
    this.totalDueTodayValue = totalDueTodayValue;
    this.welcomeBackNoteText = welcomeBackNoteText;
    this.welcomeBackSubtitleText = welcomeBackSubtitleText;
    this.welcomeBackTitleText = welcomeBackTitleText;
    this.welcomeText = welcomeText;
  }

  @NonNull
  public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached view. A non-null root also supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The working overload; it passes the welcome-back layout id and the component, which may be
    // null.
    return ViewDataBinding.<TrialLandingScreenWelcomeBackBinding>inflateInternal(inflater, R.layout.trial_landing_screen_welcome_back, root, attachToRoot, component);
  }

  @NonNull
  public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null root, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller is responsible for adding the returned root to a parent.
    return ViewDataBinding.<TrialLandingScreenWelcomeBackBinding>inflateInternal(inflater, R.layout.trial_landing_screen_welcome_back, null, false, component);
  }

  public static TrialLandingScreenWelcomeBackBinding bind(@NonNull View view) {
    // Use this when the welcome-back view already exists, for example from a parent layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialLandingScreenWelcomeBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for the view under the welcome-back layout id.
    return (TrialLandingScreenWelcomeBackBinding)bind(component, view, R.layout.trial_landing_screen_welcome_back);
  }
}
