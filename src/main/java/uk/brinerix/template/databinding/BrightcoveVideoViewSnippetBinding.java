/*
 * View binding for a layout whose only referenced view is its FrameLayout root. Inflating goes
 * through bind, which checks the view for null and wraps it. Nothing beneath the root is looked
 * up, so no missing-view error can occur here.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import uk.brinerix.template.R;

public final class BrightcoveVideoViewSnippetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BrightcoveVideoViewSnippetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrightcoveVideoViewSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrightcoveVideoViewSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; attachment is done separately so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.brightcove_video_view_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrightcoveVideoViewSnippetBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView, before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");
    return new BrightcoveVideoViewSnippetBinding((FrameLayout) rootView);
  }
}
