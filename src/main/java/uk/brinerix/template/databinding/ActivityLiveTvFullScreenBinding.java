/*
 * Holds direct references to the two views of the full-screen live TV layout: a frame container
 * and a loading overlay. inflate inflates the layout detached, optionally adds it to the parent
 * and passes the root to bind. bind finds both children by ID and throws naming the first missing
 * one; the root must be a RelativeLayout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * Only bind creates instances, so both public fields are non-null once a caller has one.
 */
public final class ActivityLiveTvFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerFramelayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * Private; bind calls it only after both lookups have succeeded.
   */
  private ActivityLiveTvFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerFramelayout, @NonNull RelativeLayout loadingContainer) {
    this.rootView = rootView;
    this.containerFramelayout = containerFramelayout;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root that bind expects; attachment is handled
    // separately below.
    View root = inflater.inflate(R.layout.activity_live_tv_full_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTvFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported after the block.
    int id;
    // If the first lookup fails, the second is never tried, so the error names only the container
    // ID.
    missingId: {
      id = R.id.container_framelayout;
      FrameLayout containerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFramelayout == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.loading_container;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLiveTvFullScreenBinding((RelativeLayout) rootView, containerFramelayout,
          loadingContainer);
    }
    // Converts the failing ID to its resource name for the message; an ID without a name makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
