/*
 * Declares the abstract binding for a programme details row: date text, title text and a thumbnail
 * image view, all exposed as final fields. Two bindable strings, item title and item date, each
 * have a getter and an abstract setter for the generated subclass to implement. No variable here
 * feeds the thumbnail; callers reach it through the public field. The static inflate and bind
 * overloads all resolve to the programme details layout, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ViewHolderProgrammeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  /**
   * Not tied to any bindable variable in this class, so its content is set through this field.
   */
  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null until setItemTitle is called.
   */
  @Bindable
  protected String mItemTitle;

  @Bindable
  protected String mItemDate;

  /**
   * _localFieldCount is passed on to the base class to size its observer slots.
   */
  protected ViewHolderProgrammeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTextView, ImageView thumbnailImageView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  public abstract void setItemTitle(@Nullable String itemTitle);

  @Nullable
  public String getItemTitle() {
    return mItemTitle;
  }

  public abstract void setItemDate(@Nullable String itemDate);

  @Nullable
  public String getItemDate() {
    return mItemDate;
  }

  @NonNull
  public static ViewHolderProgrammeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderProgrammeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the programme details layout and returns its binding cast to this
    // type.
    return ViewDataBinding.<ViewHolderProgrammeDetailsBinding>inflateInternal(inflater, R.layout.view_holder_programme_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderProgrammeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderProgrammeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewHolderProgrammeDetailsBinding>inflateInternal(inflater, R.layout.view_holder_programme_details, null, false, component);
  }

  public static ViewHolderProgrammeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderProgrammeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated programme details view and casts the base result.
    return (ViewHolderProgrammeDetailsBinding)bind(component, view, R.layout.view_holder_programme_details);
  }
}
