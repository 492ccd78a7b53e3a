/*
 * Declares the data-binding class for fragment_api_picker: a RecyclerView list, a loading
 * container, and a search field with its TextInputLayout. It also holds one bindable
 * ApiPickerPresenter variable. Inflation and binding go through ViewDataBinding with the
 * fragment_api_picker layout ID. setPresenter is left abstract, so a concrete subclass supplies
 * how the presenter reaches the views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.apiPicker.ApiPickerPresenter;

public abstract class FragmentApiPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView apiList;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextInputEditText searchTiet;

  @NonNull
  public final TextInputLayout searchTil;

  /**
   * Holds the presenter for layout expressions; it is null until setPresenter is called, and
   * getPresenter returns it as is.
   */
  @Bindable
  protected ApiPickerPresenter mPresenter;

  /**
   * The view arguments arrive already resolved and cast; this class only stores them.
   */
  protected FragmentApiPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView apiList, RelativeLayout loadingContainer, TextInputEditText searchTiet,
      TextInputLayout searchTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiList = apiList;
    this.loadingContainer = loadingContainer;
    this.searchTiet = searchTiet;
    this.searchTil = searchTil;
  }

  public abstract void setPresenter(@Nullable ApiPickerPresenter presenter);

  @Nullable
  public ApiPickerPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentApiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true, the inflater adds the view to root itself.
    return ViewDataBinding.<FragmentApiPickerBinding>inflateInternal(inflater, R.layout.fragment_api_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentApiPickerBinding>inflateInternal(inflater, R.layout.fragment_api_picker, null, false, component);
  }

  /**
   * Delegates to the two-argument bind with the default component.
   */
  public static FragmentApiPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApiPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from fragment_api_picker; the framework picks
    // the binding class from the layout ID.
    return (FragmentApiPickerBinding)bind(component, view, R.layout.fragment_api_picker);
  }
}
