/*
 * Defines the binding for the popup_download_delete popup: four final view fields plus five
 * bindable values, namely title, description, the two button labels and one click listener. The
 * setters are abstract, so a subclass decides how a new value is stored and pushed to the views.
 * The getters here read the protected fields directly. The short inflate and bind overloads add
 * DataBindingUtil's default component, and the deprecated overloads pass the layout id to
 * ViewDataBinding.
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
public abstract class PopupDownloadDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView pinErrorTv;

  @NonNull
  public final Button popupCancel;

  @NonNull
  public final Button popupConfirm;

  @NonNull
  public final LinearLayout popupContainer;

  /**
   * The bindable fields start null and hold the last value a setter stored. The getters return
   * them as they are.
   */
  @Bindable
  protected String mCancel;

  @Bindable
  protected String mConfirm;

  @Bindable
  protected String mDescription;

  /**
   * One listener is shared by every view it is attached to, so its handler must tell the clicked
   * views apart itself.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitle;

  protected PopupDownloadDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pinErrorTv, Button popupCancel, Button popupConfirm, LinearLayout popupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinErrorTv = pinErrorTv;
    this.popupCancel = popupCancel;
    this.popupConfirm = popupConfirm;
    this.popupContainer = popupContainer;
  }

  /**
   * A subclass must store each value in its matching protected field (here mCancel) so that the
   * getter returns it.
   */
  public abstract void setCancel(@Nullable String Cancel);

  public abstract void setConfirm(@Nullable String Confirm);

  public abstract void setDescription(@Nullable String Description);

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public abstract void setTitle(@Nullable String Title);

  /**
   * Getters take no lock and start no binding; they only return the current field.
   */
  public String getTitle() {
    return mTitle;
  }

  public String getDescription() {
    return mDescription;
  }

  public String getCancel() {
    return mCancel;
  }

  public String getConfirm() {
    return mConfirm;
  }

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static PopupDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PopupDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDownloadDeleteBinding>inflateInternal(inflater, R.layout.popup_download_delete, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PopupDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDownloadDeleteBinding>inflateInternal(inflater, R.layout.popup_download_delete, null, false, component);
  }

  public static PopupDownloadDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PopupDownloadDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupDownloadDeleteBinding)bind(component, view, R.layout.popup_download_delete);
  }
}
