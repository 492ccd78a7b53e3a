/*
 * Declares the search fragment's binding type. It has four public view fields, set once by the
 * constructor, and two bindable values: the advanced-search flag and the accessibility ids. Their
 * setters are left abstract for FragmentSearchBindingImpl to implement, and the getters return the
 * stored fields directly, so getIsAdvancedSearch is false until a setter runs. Static factories
 * either inflate fragment_search or bind an existing view, and the forms without a component
 * delegate with DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorBinding errorLayoutContainer;

  @NonNull
  public final Button filterResultsButton;

  @NonNull
  public final BlockList searchBlockList;

  @NonNull
  public final SearchView searchView;

  /**
   * Read by the implementation's executeBindings to choose the filter button's visibility.
   */
  @Bindable
  protected boolean mIsAdvancedSearch;

  /**
   * Kept for callers; the implementation's setter stores it without triggering a rebind.
   */
  @Bindable
  protected SearchAccessibilityIDs mAccessibilityIDs;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding errorLayoutContainer, Button filterResultsButton, BlockList searchBlockList,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayoutContainer = errorLayoutContainer;
    this.filterResultsButton = filterResultsButton;
    this.searchBlockList = searchBlockList;
    this.searchView = searchView;
  }

  /**
   * The implementation records the value and marks it dirty, so the filter button's visibility is
   * refreshed on the next pass.
   */
  public abstract void setIsAdvancedSearch(boolean isAdvancedSearch);

  public boolean getIsAdvancedSearch() {
    return mIsAdvancedSearch;
  }

  public abstract void setAccessibilityIDs(@Nullable SearchAccessibilityIDs AccessibilityIDs);

  public SearchAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for the fragment_search layout id to this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
