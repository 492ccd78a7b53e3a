/*
 * Gives typed access to a programme row with two labels, one for the schedule and one for the
 * title. No bindable variables exist, so callers set both labels each time a row is shown.
 * Instances come from an inflate overload, or from bind on a view inflated elsewhere. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * call ViewDataBinding with the programming item layout id.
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
 * Both labels are final and non-null once constructed, so they can be written straight after
 * inflate or bind.
 */
public abstract class ViewHolderChannelProgrammingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView programmeScheduleLabel;

  @NonNull
  public final TextView programmeTitleLabel;

  /**
   * The schedule label comes before the title label, in alphabetical field order. A subclass must
   * keep this order because both parameters are TextViews.
   */
  protected ViewHolderChannelProgrammingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView programmeScheduleLabel, TextView programmeTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programmeScheduleLabel = programmeScheduleLabel;
    this.programmeTitleLabel = programmeTitleLabel;
  }

  @NonNull
  public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The working overload. The component may be null and is passed through as given.
    return ViewDataBinding.<ViewHolderChannelProgrammingItemBinding>inflateInternal(inflater, R.layout.view_holder_channel_programming_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent until the caller adds it.
    return ViewDataBinding.<ViewHolderChannelProgrammingItemBinding>inflateInternal(inflater, R.layout.view_holder_channel_programming_item, null, false, component);
  }

  public static ViewHolderChannelProgrammingItemBinding bind(@NonNull View view) {
    // Use this when the row view already exists and needs only its references.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderChannelProgrammingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for the view under the programming item layout id.
    return (ViewHolderChannelProgrammingItemBinding)bind(component, view, R.layout.view_holder_channel_programming_item);
  }
}
