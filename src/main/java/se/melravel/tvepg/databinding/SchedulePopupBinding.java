/*
 * Base class for the schedule popup's layout binding. It holds the popup's five text views and two
 * bindable strings: the reminder button label and the watch button label. Its static inflate and
 * bind factories all lead to ViewDataBinding.inflateInternal or bind with R.layout.schedule_popup,
 * and the overloads without a component use DataBindingUtil's default component. The concrete
 * setters live in the subclass, which stores the value and schedules a rebind.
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

public abstract class SchedulePopupBinding extends ViewDataBinding {
  /**
   * popupTitle, popupTime and popupDescription are never bound to variables; callers set their
   * text directly.
   */
  @NonNull
  public final android.widget.TextView popupTitle;

  @NonNull
  public final android.widget.TextView popupTime;

  @NonNull
  public final android.widget.TextView popupDescription;

  @NonNull
  public final android.widget.TextView popupReminder;

  @NonNull
  public final android.widget.TextView popupWatch;

  /**
   * Read by the subclass's binding pass into popupReminder.
   */
  @Bindable
  protected java.lang.String mReminderStr;

  /**
   * Read by the subclass's binding pass into popupWatch.
   */
  @Bindable
  protected java.lang.String mInfoButtonLabel;

  protected SchedulePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView popupTitle, android.widget.TextView popupTime, android.widget.TextView popupDescription, android.widget.TextView popupReminder, android.widget.TextView popupWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupTitle = popupTitle;
    this.popupTime = popupTime;
    this.popupDescription = popupDescription;
    this.popupReminder = popupReminder;
    this.popupWatch = popupWatch;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the text reaches the
   * view on the next binding pass or on executePendingBindings.
   */
  public abstract void setReminderStr(@Nullable java.lang.String reminderStr);

  @Nullable
  public java.lang.String getReminderStr() {
    return mReminderStr;
  }

  public abstract void setInfoButtonLabel(@Nullable java.lang.String infoButtonLabel);

  @Nullable
  public java.lang.String getInfoButtonLabel() {
    return mInfoButtonLabel;
  }

  @NonNull
  public static SchedulePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchedulePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the parent only provides layout parameters,
    // following LayoutInflater's rules.
    return ViewDataBinding.<SchedulePopupBinding>inflateInternal(inflater, R.layout.schedule_popup, root, attachToRoot, component);
  }

  @NonNull
  public static SchedulePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchedulePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets its layout parameters from whatever container it is
    // added to later, such as a dialog.
    return ViewDataBinding.<SchedulePopupBinding>inflateInternal(inflater, R.layout.schedule_popup, null, false, component);
  }

  public static SchedulePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchedulePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the schedule_popup layout for the cast to this binding type to hold.
    return (SchedulePopupBinding)bind(component, view, R.layout.schedule_popup);
  }
}
