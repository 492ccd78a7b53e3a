/*
 * Declares the typed view handles and the two bindable strings for the
 * fragment_my_stuff_category_a layout, along with static factories that inflate or bind that
 * layout. The setters are abstract: a concrete subclass stores the value and schedules the view
 * update, while the getters here only return the stored field. All inflate and bind overloads
 * funnel into ViewDataBinding with this layout id, and the non-deprecated ones supply
 * DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

public abstract class FragmentMyStuffCategoryABinding extends ViewDataBinding {
  @NonNull
  public final BlockList blockList;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final TextView noContentTv;

  /**
   * Backing field for the no-content text, written only by the subclass setter and null until set.
   */
  @Bindable
  protected String mNoContentText;

  @Bindable
  protected String mLoginText;

  /**
   * Receives views that were already pulled from the mapped bindings array, and passes the local
   * field count straight through to ViewDataBinding.
   */
  protected FragmentMyStuffCategoryABinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlockList blockList, ProgressBar loadingPb, Button loginBt,
      TextView noContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockList = blockList;
    this.loadingPb = loadingPb;
    this.loginBt = loginBt;
    this.noContentTv = noContentTv;
  }

  public abstract void setNoContentText(@Nullable String noContentText);

  @Nullable
  public String getNoContentText() {
    return mNoContentText;
  }

  public abstract void setLoginText(@Nullable String loginText);

  @Nullable
  public String getLoginText() {
    return mLoginText;
  }

  @NonNull
  public static FragmentMyStuffCategoryABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStuffCategoryABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyStuffCategoryABinding>inflateInternal(inflater, R.layout.fragment_my_stuff_category_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyStuffCategoryABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStuffCategoryABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyStuffCategoryABinding>inflateInternal(inflater, R.layout.fragment_my_stuff_category_a, null, false, component);
  }

  @NonNull
  public static FragmentMyStuffCategoryABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyStuffCategoryABinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyStuffCategoryABinding)bind(component, view, R.layout.fragment_my_stuff_category_a);
  }
}
