/*
 * Holds typed references to the two text views of the offline_text_layout layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload, and only that overload names the layout id, passing it to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Both view fields are final and set
 * once, so the binding points at the same views for its whole life.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

@SuppressWarnings("unused")
public abstract class OfflineTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView offlineMessageTv;

  @NonNull
  public final TextView offlineTitleTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the two text views arrive already found
   * by the caller and are stored unchanged.
   */
  protected OfflineTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView offlineMessageTv, TextView offlineTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineMessageTv = offlineMessageTv;
    this.offlineTitleTv = offlineTitleTv;
  }

  @NonNull
  public static OfflineTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static OfflineTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfflineTextLayoutBinding>inflateInternal(inflater, R.layout.offline_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static OfflineTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so the layout_
    // attributes on its root have no parent to be applied against until the caller adds it
    // somewhere.
    return ViewDataBinding.<OfflineTextLayoutBinding>inflateInternal(inflater, R.layout.offline_text_layout, null, false, component);
  }

  public static OfflineTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static OfflineTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfflineTextLayoutBinding)bind(component, view, R.layout.offline_text_layout);
  }
}
