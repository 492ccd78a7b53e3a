/*
 * Declares the view handles for the fragment_my_stuff_category_b layout and eight bindable
 * strings, each with an abstract setter and a plain getter. It also provides the same inflate and
 * bind factories as category A, but for this layout id. The getters return whatever the subclass
 * setter stored, so a value can be read back here even if no view displays it. Factories without a
 * component argument use DataBindingUtil's default, the deprecated ones let a caller pass a
 * component, and all of them reach ViewDataBinding with R.layout.fragment_my_stuff_category_b.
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

public abstract class FragmentMyStuffCategoryBBinding extends ViewDataBinding {
  @NonNull
  public final BlockList blockList;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final TextView noContentTv;

  /**
   * Each bindable backing field starts null and is written only through its abstract setter.
   */
  @Bindable
  protected String mMoviesText;

  @Bindable
  protected String mShowsText;

  @Bindable
  protected String mSeasonsText;

  @Bindable
  protected String mEpisodesText;

  @Bindable
  protected String mChannelsText;

  @Bindable
  protected String mDownloadsText;

  @Bindable
  protected String mNoContentText;

  @Bindable
  protected String mLoginText;

  /**
   * Receives views that the subclass has already cast out of its mapped array, and hands the local
   * field count to ViewDataBinding.
   */
  protected FragmentMyStuffCategoryBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlockList blockList, ProgressBar loadingPb, Button loginBt,
      TextView noContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockList = blockList;
    this.loadingPb = loadingPb;
    this.loginBt = loginBt;
    this.noContentTv = noContentTv;
  }

  public abstract void setMoviesText(@Nullable String moviesText);

  @Nullable
  public String getMoviesText() {
    return mMoviesText;
  }

  public abstract void setShowsText(@Nullable String showsText);

  @Nullable
  public String getShowsText() {
    return mShowsText;
  }

  public abstract void setSeasonsText(@Nullable String seasonsText);

  @Nullable
  public String getSeasonsText() {
    return mSeasonsText;
  }

  public abstract void setEpisodesText(@Nullable String episodesText);

  @Nullable
  public String getEpisodesText() {
    return mEpisodesText;
  }

  public abstract void setChannelsText(@Nullable String channelsText);

  @Nullable
  public String getChannelsText() {
    return mChannelsText;
  }

  public abstract void setDownloadsText(@Nullable String downloadsText);

  @Nullable
  public String getDownloadsText() {
    return mDownloadsText;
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
  public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyStuffCategoryBBinding>inflateInternal(inflater, R.layout.fragment_my_stuff_category_b, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyStuffCategoryBBinding>inflateInternal(inflater, R.layout.fragment_my_stuff_category_b, null, false, component);
  }

  @NonNull
  public static FragmentMyStuffCategoryBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyStuffCategoryBBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyStuffCategoryBBinding)bind(component, view, R.layout.fragment_my_stuff_category_b);
  }
}
