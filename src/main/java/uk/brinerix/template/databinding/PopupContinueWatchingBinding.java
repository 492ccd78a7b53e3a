/*
 * Gives typed access to the buttons, container and text view of the popup_continue_watching
 * layout, and creates bindings for it either by inflating the layout or by wrapping a view already
 * inflated from it. The non-deprecated inflate and bind overloads each add DataBindingUtil's
 * default component and delegate to the deprecated overload that takes a component. Only those
 * deprecated overloads name the layout id. All four view fields are final, so the binding keeps
 * referring to the views it was built with.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

@SuppressWarnings("unused")
public abstract class PopupContinueWatchingBinding extends ViewDataBinding {
  @NonNull
  public final Button popupCancel;

  @NonNull
  public final Button popupConfirm;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView popupText;

  /**
   * A subclass must supply the views in parameter order: cancel, confirm, container, text.
   * Swapping the two Button arguments still compiles but wires each field to the other button.
   */
  protected PopupContinueWatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button popupCancel, Button popupConfirm, LinearLayout popupContainer, TextView popupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupCancel = popupCancel;
    this.popupConfirm = popupConfirm;
    this.popupContainer = popupContainer;
    this.popupText = popupText;
  }

  @NonNull
  public static PopupContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the layout's root take its layout_ attributes from that parent.
    // attachToRoot only decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PopupContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupContinueWatchingBinding>inflateInternal(inflater, R.layout.popup_continue_watching, root, attachToRoot, component);
  }

  @NonNull
  public static PopupContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PopupContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupContinueWatchingBinding>inflateInternal(inflater, R.layout.popup_continue_watching, null, false, component);
  }

  public static PopupContinueWatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PopupContinueWatchingBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupContinueWatchingBinding)bind(component, view, R.layout.popup_continue_watching);
  }
}
