/*
 * Declares the binding for the genres_list_item layout: one TextView handle, a bindable Genre, and
 * static inflate and bind methods. The constructor stores the view a subclass found, and the
 * abstract setter leaves dirty tracking to that subclass. The getter returns the field the setter
 * writes. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones that take it explicitly.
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

public abstract class GenresListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView genreName;

  @Bindable
  protected se.melravel.tvepg.model.Genre mGenresItemViewModel;

  protected GenresListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView genreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genreName = genreName;
  }

  public abstract void setGenresItemViewModel(@Nullable se.melravel.tvepg.model.Genre genresItemViewModel);

  @Nullable
  public se.melravel.tvepg.model.Genre getGenresItemViewModel() {
    return mGenresItemViewModel;
  }

  @NonNull
  public static GenresListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenresListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenresListItemBinding>inflateInternal(inflater, R.layout.genres_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GenresListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenresListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree that has no parent layout parameters.
    return ViewDataBinding.<GenresListItemBinding>inflateInternal(inflater, R.layout.genres_list_item, null, false, component);
  }

  public static GenresListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenresListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree comes from genres_list_item, the layout id passed
    // along.
    return (GenresListItemBinding)bind(component, view, R.layout.genres_list_item);
  }
}
