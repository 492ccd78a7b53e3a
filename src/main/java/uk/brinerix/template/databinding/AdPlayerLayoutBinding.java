/*
 * Holds direct references to eight child views of ad_player_layout, namely two Guidelines, four
 * TextViews, a Button and a SeekBar, under a ConstraintLayout root. Unlike the data-binding types
 * in this package, it has no variables, dirty flags or rebind cycle. inflate inflates the layout
 * without attaching it, adds the root to the parent if asked, and passes the root to bind. bind
 * resolves each child by id in a fixed order and throws NullPointerException naming the first id
 * it cannot find, so a layout that lacks one of these views fails as soon as it is bound.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class AdPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline adPlayerControlsVerticalGuideline1;

  @NonNull
  public final Guideline adPlayerControlsVerticalGuideline2;

  @NonNull
  public final TextView adBackBt;

  @NonNull
  public final Button adLearnMoreButton;

  @NonNull
  public final TextView playPauseAdBt;

  @NonNull
  public final TextView adProgressLabel;

  @NonNull
  public final SeekBar adProgressBar;

  @NonNull
  public final TextView adDurationLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private AdPlayerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline adPlayerControlsVerticalGuideline1, @NonNull Guideline adPlayerControlsVerticalGuideline2, @NonNull TextView adBackBt, @NonNull Button adLearnMoreButton, @NonNull TextView playPauseAdBt, @NonNull TextView adProgressLabel, @NonNull SeekBar adProgressBar, @NonNull TextView adDurationLabel) {
    this.rootView = rootView;
    this.adPlayerControlsVerticalGuideline1 = adPlayerControlsVerticalGuideline1;
    this.adPlayerControlsVerticalGuideline2 = adPlayerControlsVerticalGuideline2;
    this.adBackBt = adBackBt;
    this.adLearnMoreButton = adLearnMoreButton;
    this.playPauseAdBt = playPauseAdBt;
    this.adProgressLabel = adProgressLabel;
    this.adProgressBar = adProgressBar;
    this.adDurationLabel = adDurationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the inflated view itself is returned; passing
    // parent still gives it layout params from that parent.
    View root = inflater.inflate(R.layout.ad_player_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here: with attachToParent true and a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPlayerLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the view that was missing.
    int id;
    // A labelled block: any failed lookup breaks to the error path below, and the return inside
    // runs only when all eight views are found.
    missingId: {
      id = R.id.ad_player_controls_vertical_guideline_1;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches.
      Guideline adPlayerControlsVerticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (adPlayerControlsVerticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.ad_player_controls_vertical_guideline_2;
      Guideline adPlayerControlsVerticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (adPlayerControlsVerticalGuideline2 == null) {
        break missingId;
      }

      id = R.id.ad_back_bt;
      TextView adBackBt = ViewBindings.findChildViewById(rootView, id);
      if (adBackBt == null) {
        break missingId;
      }

      id = R.id.ad_learn_more_button;
      Button adLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (adLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.play_pause_ad_bt;
      TextView playPauseAdBt = ViewBindings.findChildViewById(rootView, id);
      if (playPauseAdBt == null) {
        break missingId;
      }

      id = R.id.ad_progress_label;
      TextView adProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (adProgressLabel == null) {
        break missingId;
      }

      id = R.id.ad_progress_bar;
      SeekBar adProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adProgressBar == null) {
        break missingId;
      }

      id = R.id.ad_duration_label;
      TextView adDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (adDurationLabel == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdPlayerLayoutBinding((ConstraintLayout) rootView, adPlayerControlsVerticalGuideline1, adPlayerControlsVerticalGuideline2, adBackBt, adLearnMoreButton, playPauseAdBt, adProgressLabel, adProgressBar, adDurationLabel);
    }
    // getResourceName converts the numeric id into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
