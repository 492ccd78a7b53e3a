/*
 * Wraps list_item_bottom_menu, a RelativeLayout row that holds a menu option's icon and title.
 * inflate builds the view detached, optionally attaches it, and passes it to bind. bind looks up
 * both required children by id and fails at once if either is absent, so a returned binding always
 * has non-null views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * A view binding for layout list_item_bottom_menu.
 */
public final class ListItemBottomMenuBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The widget with type ImageView for the icon of the menu option. (Required)
   */
  @NonNull
  public final ImageView menuOptionImage;

  /**
   * The widget with type TextView for the title of the menu option. (Required)
   */
  @NonNull
  public final TextView menuOptionTitle;

  private ListItemBottomMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView menuOptionImage, @NonNull TextView menuOptionTitle) {
    this.rootView = rootView;
    this.menuOptionImage = menuOptionImage;
    this.menuOptionTitle = menuOptionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards makes bind receive the row itself, not the
    // parent.
    View root = inflater.inflate(R.layout.list_item_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return while id still holds the id
    // being searched for. The error therefore names the first missing view, trying the image
    // before the title.
    missingId: {
      id = R.id.menu_option_image;
      // findChildViewById searches the children of rootView; a null result means the layout has no
      // view with that id.
      ImageView menuOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionImage == null) {
        break missingId;
      }

      id = R.id.menu_option_title;
      TextView menuOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionTitle == null) {
        break missingId;
      }

      return new ListItemBottomMenuBinding((RelativeLayout) rootView, menuOptionImage,
          menuOptionTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
