/*
 * Looks up the views of the multi carousel list item layout by id and wraps four positioned
 * carousel items, a single item and two center guide views. bind checks each required id in a
 * fixed order and wraps each item view in its own nested carousel binding. Together with the
 * RelativeLayout root, these form an immutable holder. A missing id stops binding with an
 * exception that names the resource.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class ListItemMultiCarouselBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View horizontalCenter;

  /**
   * Each item field holds a nested binding over an included carousel item, not the raw view.
   */
  @NonNull
  public final ListItemCarouselBinding item1;

  @NonNull
  public final ListItemCarouselBinding item2;

  @NonNull
  public final ListItemCarouselBinding item3;

  @NonNull
  public final ListItemCarouselBinding item4;

  @NonNull
  public final ListItemCarouselBinding singleItem;

  @NonNull
  public final View verticalCenter;

  private ListItemMultiCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull View horizontalCenter, @NonNull ListItemCarouselBinding item1,
      @NonNull ListItemCarouselBinding item2, @NonNull ListItemCarouselBinding item3,
      @NonNull ListItemCarouselBinding item4, @NonNull ListItemCarouselBinding singleItem,
      @NonNull View verticalCenter) {
    this.rootView = rootView;
    this.horizontalCenter = horizontalCenter;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.singleItem = singleItem;
    this.verticalCenter = verticalCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMultiCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultiCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_multi_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultiCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. id always holds
    // the most recent id tried, so the first missing view is the one reported.
    missingId: {
      id = R.id.horizontal_center;
      View horizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // The nested binding is built as soon as each item view is found, so a missing later id is
      // detected only after earlier items have been bound.
      ListItemCarouselBinding binding_item1 = ListItemCarouselBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ListItemCarouselBinding binding_item2 = ListItemCarouselBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ListItemCarouselBinding binding_item3 = ListItemCarouselBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ListItemCarouselBinding binding_item4 = ListItemCarouselBinding.bind(item4);

      id = R.id.singleItem;
      View singleItem = ViewBindings.findChildViewById(rootView, id);
      if (singleItem == null) {
        break missingId;
      }
      ListItemCarouselBinding binding_singleItem = ListItemCarouselBinding.bind(singleItem);

      id = R.id.vertical_center;
      View verticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ListItemMultiCarouselBinding((RelativeLayout) rootView, horizontalCenter,
          binding_item1, binding_item2, binding_item3, binding_item4, binding_singleItem,
          verticalCenter);
    }
    // Reached only through a break. The full resource name of the missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
