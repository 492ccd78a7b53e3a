/*
 * Plain view binding for the activity_launch_screen layout, holding the root RelativeLayout, a
 * FrameLayout and a MultiPlayerView. inflate always inflates without attaching, then adds the root
 * to the parent afterwards if asked. bind looks up both children by id and throws a
 * NullPointerException naming the first one it cannot find.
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

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final.
 */
public final class ActivityLaunchScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MultiPlayerView playerView;

  private ActivityLaunchScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull MultiPlayerView playerView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the root take parent's layout params while
    // attaching it as a separate step.
    View root = inflater.inflate(R.layout.activity_launch_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchScreenBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a missing one can be named
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = se.melravel.tvepg.R.id.player_view;
      MultiPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityLaunchScreenBinding((RelativeLayout) rootView, frameLayout, playerView);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
