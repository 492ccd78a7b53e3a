/*
 * Binds the ssai_ad_overlay layout: a FrameLayout root holding three required TextViews,
 * textAdCountdown, textAdLearnMore and textAdSkip. inflate creates the view tree and delegates to
 * bind. bind looks each view up in turn and throws a NullPointerException naming the first missing
 * id. Because the constructor is private and reached only from bind, every instance has all three
 * views set.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class SsaiAdOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textAdCountdown;

  @NonNull
  public final TextView textAdLearnMore;

  @NonNull
  public final TextView textAdSkip;

  private SsaiAdOverlayBinding(@NonNull FrameLayout rootView, @NonNull TextView textAdCountdown,
      @NonNull TextView textAdLearnMore, @NonNull TextView textAdSkip) {
    this.rootView = rootView;
    this.textAdCountdown = textAdCountdown;
    this.textAdLearnMore = textAdLearnMore;
    this.textAdSkip = textAdSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsaiAdOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsaiAdOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to supply layout params. Attaching is done separately
    // below, so the returned view is the overlay root and not the parent.
    View root = inflater.inflate(R.layout.ssai_ad_overlay, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsaiAdOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order (countdown, learn more, skip) decides which id the error reports when more
      // than one is absent.
      id = R.id.text_ad_countdown;
      TextView textAdCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textAdCountdown == null) {
        break missingId;
      }

      id = R.id.text_ad_learn_more;
      TextView textAdLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textAdLearnMore == null) {
        break missingId;
      }

      id = R.id.text_ad_skip;
      TextView textAdSkip = ViewBindings.findChildViewById(rootView, id);
      if (textAdSkip == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root has another type.
      return new SsaiAdOverlayBinding((FrameLayout) rootView, textAdCountdown, textAdLearnMore,
          textAdSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
