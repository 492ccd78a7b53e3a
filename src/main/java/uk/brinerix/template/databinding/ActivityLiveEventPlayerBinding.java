/*
 * Holds direct references to the seven views of the live event player layout that callers use.
 * inflate inflates the layout detached, optionally attaches it to the parent and passes the root
 * to bind. bind finds each child by ID and builds the binding only if all of them exist; otherwise
 * it throws, naming the first missing ID. The root must be a RelativeLayout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one.
 */
public final class ActivityLiveEventPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playerErrorMessage;

  @NonNull
  public final ConstraintLayout playerErrorOverlay;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final RelativeLayout playerLoadingContainer;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private; bind calls it only after all seven lookups have succeeded.
   */
  private ActivityLiveEventPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout optionsLayout,
      @NonNull TextView playerErrorMessage, @NonNull ConstraintLayout playerErrorOverlay,
      @NonNull FrameLayout playerLayout, @NonNull RelativeLayout playerLoadingContainer,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.optionsLayout = optionsLayout;
    this.playerErrorMessage = playerErrorMessage;
    this.playerErrorOverlay = playerErrorOverlay;
    this.playerLayout = playerLayout;
    this.playerLoadingContainer = playerLoadingContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEventPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment, so the root keeps no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEventPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_live_event_player, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEventPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported after the block.
    int id;
    // id always holds the ID of the lookup currently in progress, so a break leaves it naming the
    // view that was not found.
    missingId: {
      id = com.brightcove.globi.R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // The IDs here come from two different R classes; each must match the ID the layout file
      // actually uses, or the lookup returns null.
      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.player_error_message;
      TextView playerErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (playerErrorMessage == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.player_error_overlay;
      ConstraintLayout playerErrorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerErrorOverlay == null) {
        break missingId;
      }

      id = R.id.player_layout;
      FrameLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.player_loading_container;
      RelativeLayout playerLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingContainer == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root has another type,
      // even when every child was found.
      return new ActivityLiveEventPlayerBinding((RelativeLayout) rootView, backArrow, optionsLayout,
          playerErrorMessage, playerErrorOverlay, playerLayout, playerLoadingContainer, topBar);
    }
    // Turns the failing int ID into its resource name for the message; an ID with no name makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
