/*
 * Defines the binding for the popup_download_error layout: an error text, a single button and the
 * container as final view fields, plus four bindable values for title, description, action label
 * and a click listener. The setters are abstract, so a subclass controls how values reach the
 * views. The getters return the protected fields as stored. The short inflate and bind overloads
 * add DataBindingUtil's default component and forward to deprecated overloads that pass the layout
 * id to ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

@SuppressWarnings("unused")
public abstract class PopupDownloadErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView pinErrorTv;

  @NonNull
  public final Button popupCancel;

  @NonNull
  public final LinearLayout popupContainer;

  /**
   * Starts null and holds whatever the subclass's setAction stores; getAction reads it back
   * unchanged.
   */
  @Bindable
  protected String mAction;

  @Bindable
  protected String mDescription;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitle;

  /**
   * The constructor takes only views, so the bindable values stay null until their setters are
   * called.
   */
  protected PopupDownloadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pinErrorTv, Button popupCancel, LinearLayout popupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinErrorTv = pinErrorTv;
    this.popupCancel = popupCancel;
    this.popupContainer = popupContainer;
  }

  /**
   * Setters accept null, and what null shows on screen is left to the implementing subclass.
   */
  public abstract void setAction(@Nullable String Action);

  public abstract void setDescription(@Nullable String Description);

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public abstract void setTitle(@Nullable String Title);

  public String getTitle() {
    return mTitle;
  }

  public String getDescription() {
    return mDescription;
  }

  public String getAction() {
    return mAction;
  }

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static PopupDownloadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PopupDownloadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDownloadErrorBinding>inflateInternal(inflater, R.layout.popup_download_error, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDownloadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PopupDownloadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a view
    // hierarchy itself.
    return ViewDataBinding.<PopupDownloadErrorBinding>inflateInternal(inflater, R.layout.popup_download_error, null, false, component);
  }

  public static PopupDownloadErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PopupDownloadErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupDownloadErrorBinding)bind(component, view, R.layout.popup_download_error);
  }
}
