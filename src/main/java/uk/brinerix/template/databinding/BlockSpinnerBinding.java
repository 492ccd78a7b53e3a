/*
 * View binding for block_spinner: it holds the LinearLayout root, a background RelativeLayout, a
 * Spinner and a widget container RelativeLayout. inflate creates the layout and passes its root to
 * bind. bind looks the three children up in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. A binding is returned only when all three are present.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class BlockSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RelativeLayout widgetContainer;

  private BlockSpinnerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout background,
      @NonNull Spinner spinner, @NonNull RelativeLayout widgetContainer) {
    this.rootView = rootView;
    this.background = background;
    this.spinner = spinner;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so bind receives this layout's root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.block_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: background, then spinner, then widget_container. If several views
    // are missing, only the first is reported.
    missingId: {
      RelativeLayout background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        id = R.id.background;
        break missingId;
      }
      Spinner spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);
      if (spinner == null) {
        id = R.id.spinner;
        break missingId;
      }
      RelativeLayout widgetContainer = ViewBindings.findChildViewById(rootView, R.id.widget_container);
      if (widgetContainer == null) {
        id = R.id.widget_container;
        break missingId;
      }
      // All three children were found. The root is cast to LinearLayout, so a root of another type
      // throws ClassCastException.
      return new BlockSpinnerBinding((LinearLayout) rootView, background, spinner, widgetContainer);
    }
    // The recorded id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
