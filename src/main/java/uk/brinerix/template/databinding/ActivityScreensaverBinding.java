/*
 * Wraps an inflated screensaver layout whose root is a RelativeLayout holding an image ViewPager
 * and a ProgressBar, and gives direct fields for both children. inflate builds the view and hands
 * it to bind. bind looks up each child by id and throws at once when one is absent.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import uk.brinerix.template.R;

public final class ActivityScreensaverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager screensaverImagesVp;

  @NonNull
  public final ProgressBar screensaverPb;

  private ActivityScreensaverBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager screensaverImagesVp, @NonNull ProgressBar screensaverPb) {
    this.rootView = rootView;
    this.screensaverImagesVp = screensaverImagesVp;
    this.screensaverPb = screensaverPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreensaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreensaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_screensaver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreensaverBinding bind(@NonNull View rootView) {
    int id;
    // Each missing lookup breaks out of the labeled block while id still names the view that
    // failed, so the error reports the first absent view.
    missingId: {
      id = com.brightcove.globi.R.id.screensaver_images_vp;
      ViewPager screensaverImagesVp = ViewBindings.findChildViewById(rootView, id);
      if (screensaverImagesVp == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.screensaver_pb;
      ProgressBar screensaverPb = ViewBindings.findChildViewById(rootView, id);
      if (screensaverPb == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new ActivityScreensaverBinding((RelativeLayout) rootView, screensaverImagesVp,
          screensaverPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
