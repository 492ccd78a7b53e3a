/*
 * Holds the views of the fragment_downloads layout and one bindable text for its empty state. A
 * subclass passes the six views in through the constructor, which stores them in final public
 * fields, and it supplies setNoContentText. getNoContentText returns whatever was last stored in
 * mNoContentText. The static inflate and bind overloads all resolve R.layout.fragment_downloads
 * through ViewDataBinding, and they use DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView downloadsRv;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView noContentTv;

  @NonNull
  public final Guideline startGuideline;

  @Bindable
  protected String mNoContentText;

  protected FragmentDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView downloadsRv,
      Guideline endGuideline,
      LinearLayout loadingLayout,
      ProgressBar loadingPb,
      TextView noContentTv,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadsRv = downloadsRv;
    this.endGuideline = endGuideline;
    this.loadingLayout = loadingLayout;
    this.loadingPb = loadingPb;
    this.noContentTv = noContentTv;
    this.startGuideline = startGuideline;
  }

  /**
   * This is abstract, so the subclass decides how a new value is stored and how that leads to a
   * rebind.
   */
  public abstract void setNoContentText(@Nullable String noContentText);

  @Nullable
  public String getNoContentText() {
    return mNoContentText;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, null, false, component);
  }

  public static FragmentDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownloadsBinding)bind(component, view, R.layout.fragment_downloads);
  }
}
