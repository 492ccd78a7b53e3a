/*
 * Declares typed, non-null handles to the views of the activity_auto_play layout and to its
 * included background layout, plus static factories that inflate that layout or wrap an existing
 * view of it. Every factory ends in the ViewDataBinding base methods with
 * R.layout.activity_auto_play. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The concrete
 * subclass calls the protected constructor with views it has already located, so the fields are
 * set once and never reassigned.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAutoPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomMenuContainerLl;

  /**
   * Typed only as View, so a caller needs its own cast before any widget-specific call.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final ConstraintLayout containerContainerRl;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observer slots the base class keeps; the subclass passes 1,
   * for the included background binding. The view parameters must arrive in this order, which
   * matches the casts the subclass makes from its bindings array.
   */
  protected ActivityAutoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout,
      LinearLayout bottomContainer, LinearLayout bottomMenuContainerLl,
      View castMiniControllerLayout, ConstraintLayout containerContainerRl,
      FragmentContainerView fragmentContainer, ImageView imageToolbar,
      RelativeLayout loadingContainer, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.bottomContainer = bottomContainer;
    this.bottomMenuContainerLl = bottomMenuContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.containerContainerRl = containerContainerRl;
    this.fragmentContainer = fragmentContainer;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the deprecated overload called with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<ActivityAutoPlayBinding>inflateInternal(inflater, R.layout.activity_auto_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the hierarchy is detached and gets no parent layout
    // params; the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityAutoPlayBinding>inflateInternal(inflater, R.layout.activity_auto_play, null, false, component);
  }

  public static ActivityAutoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for activity_auto_play for
    // this view.
    return (ActivityAutoPlayBinding)bind(component, view, R.layout.activity_auto_play);
  }
}
