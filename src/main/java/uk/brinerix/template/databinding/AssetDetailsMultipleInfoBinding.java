/*
 * Binds the asset details block: title, actors, directors, a description, a channel image and an
 * included rating bar. The views are fixed at construction and exposed as final fields. Eight
 * bindable inputs live in protected fields, which the concrete subclass writes in its setters and
 * reads when it refreshes the views. Callers get an instance through a static inflate or bind
 * method, all of which resolve to the asset_details_multiple_info layout, and then push inputs
 * through the abstract setters. The getters only return the last stored value.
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
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

/**
 * Callers hold this abstract type, while every setter below is implemented by the subclass, which
 * is what turns a stored input into view changes.
 */
public abstract class AssetDetailsMultipleInfoBinding extends ViewDataBinding {
  @NonNull
  public final MultiItemClickableTextView actors;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final TextView detailsTitleTv;

  @NonNull
  public final MultiItemClickableTextView directors;

  /**
   * This is a child binding for the included rating bar layout, not a plain view. The rating, user
   * count, touch listener and accessibility ids are forwarded to it rather than applied to views
   * here.
   */
  @NonNull
  public final LayoutRatingBarBinding layoutRating;

  @NonNull
  public final TextView multipleInfoTv;

  /**
   * The inputs below only show on screen after the subclass setter marks them dirty and a rebind
   * runs. Writing these fields directly skips that step, so the views keep their old values.
   */
  @Bindable
  protected Contents mContent;

  @Bindable
  protected int mRating;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected BasePresenter mPresenter;

  /**
   * It is boxed, so null is a legal value distinct from false, and it is passed through unchanged
   * to the rating bar.
   */
  @Bindable
  protected Boolean mShowUsers;

  @Bindable
  protected int mUsersThatHaveRated;

  @Bindable
  protected View.OnTouchListener mTouchListener;

  @Bindable
  protected AssetScreen mScreen;

  /**
   * The views arrive already resolved from the inflated hierarchy. The local field count tells the
   * base class how many observed child bindings to track, which is one here, for the rating bar.
   */
  protected AssetDetailsMultipleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiItemClickableTextView actors, ImageView channelIv,
      TextView detailsTitleTv, MultiItemClickableTextView directors,
      LayoutRatingBarBinding layoutRating, TextView multipleInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actors = actors;
    this.channelIv = channelIv;
    this.detailsTitleTv = detailsTitleTv;
    this.directors = directors;
    this.layoutRating = layoutRating;
    this.multipleInfoTv = multipleInfoTv;
  }

  public abstract void setContent(@Nullable Contents Content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  @Nullable
  public AssetScreen getScreen() {
    return mScreen;
  }

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setRating(int Rating);

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs);

  public abstract void setPresenter(@Nullable BasePresenter Presenter);

  public abstract void setShowUsers(@Nullable Boolean ShowUsers);

  public abstract void setUsersThatHaveRated(int UsersThatHaveRated);

  public abstract void setTouchListener(@Nullable View.OnTouchListener TouchListener);

  public int getRating() {
    return mRating;
  }

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public int getUsersThatHaveRated() {
    return mUsersThatHaveRated;
  }

  @Nullable
  public Boolean getShowUsers() {
    return mShowUsers;
  }

  public abstract void setScreen(@Nullable AssetScreen Screen);

  @NonNull
  public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it behaves like the four-argument form given
    // that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates asset_details_multiple_info and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<AssetDetailsMultipleInfoBinding>inflateInternal(inflater, R.layout.asset_details_multiple_info, root, attachToRoot, component);
  }

  @NonNull
  public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<AssetDetailsMultipleInfoBinding>inflateInternal(inflater, R.layout.asset_details_multiple_info, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one, again with the
   * default component.
   */
  public static AssetDetailsMultipleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetDetailsMultipleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from asset_details_multiple_info; the layout id is
    // passed so the binding for that layout is chosen.
    return (AssetDetailsMultipleInfoBinding)bind(component, view, R.layout.asset_details_multiple_info);
  }
}
