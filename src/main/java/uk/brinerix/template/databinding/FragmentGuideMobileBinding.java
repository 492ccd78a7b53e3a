/*
 * Gives typed access to the views of the fragment_guide_mobile layout: four recycler views and a
 * player container. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout, using the default binding component when none is given. bind wraps a view that is
 * already inflated. A subclass supplies the view references through the protected constructor, and
 * this class declares no bindable variables.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentGuideMobileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView guideChannelContentRv;

  @NonNull
  public final RecyclerView guideChannelsRv;

  @NonNull
  public final RecyclerView guideDaysRv;

  @NonNull
  public final RecyclerView guideGenresRv;

  @NonNull
  public final RelativeLayout guidePlayerContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes straight
   * to ViewDataBinding. The view references are final and set once here.
   */
  protected FragmentGuideMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView guideChannelContentRv, RecyclerView guideChannelsRv,
      RecyclerView guideDaysRv, RecyclerView guideGenresRv, RelativeLayout guidePlayerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideChannelContentRv = guideChannelContentRv;
    this.guideChannelsRv = guideChannelsRv;
    this.guideDaysRv = guideDaysRv;
    this.guideGenresRv = guideGenresRv;
    this.guidePlayerContainer = guidePlayerContainer;
  }

  @NonNull
  public static FragmentGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is unattached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentGuideMobileBinding>inflateInternal(inflater, R.layout.fragment_guide_mobile, null, false, component);
  }

  public static FragmentGuideMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_guide_mobile; bind returns the
    // binding already stored on the view or creates one for that layout.
    return (FragmentGuideMobileBinding)bind(component, view, R.layout.fragment_guide_mobile);
  }
}
