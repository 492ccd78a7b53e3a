/*
 * Holds typed references to a side menu row: a LinearLayout root with horizontal and vertical
 * indicator views, an image and a title. inflate always inflates without attaching and then adds
 * the root itself. bind looks up each child by id and fails at once with a NullPointerException
 * that names the first missing view.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * A view binding with no variables or dirty state: its fields are fixed at construction and are
 * never rebound.
 */
public final class ListItemSideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View horizontalIndicator;

  @NonNull
  public final ImageView menuOptionImage;

  @NonNull
  public final TextView menuOptionTitle;

  @NonNull
  public final View verticalIndicator;

  private ListItemSideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull View horizontalIndicator, @NonNull ImageView menuOptionImage,
      @NonNull TextView menuOptionTitle, @NonNull View verticalIndicator) {
    this.rootView = rootView;
    this.horizontalIndicator = horizontalIndicator;
    this.menuOptionImage = menuOptionImage;
    this.menuOptionTitle = menuOptionTitle;
    this.verticalIndicator = verticalIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the same result as attaching; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSideMenuBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Any missing child breaks out of this block to the throw below; the children are checked as
    // horizontal indicator, image, title, vertical indicator, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.horizontal_indicator;
      View horizontalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalIndicator == null) {
        break missingId;
      }

      id = R.id.menu_option_image;
      ImageView menuOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionImage == null) {
        break missingId;
      }

      id = R.id.menu_option_title;
      TextView menuOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionTitle == null) {
        break missingId;
      }

      id = R.id.vertical_indicator;
      View verticalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (verticalIndicator == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ListItemSideMenuBinding((LinearLayout) rootView, horizontalIndicator,
          menuOptionImage, menuOptionTitle, verticalIndicator);
    }
    // getResourceName returns the full package:type/name form, so for a missing title the name
    // ends in id/menu_option_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
