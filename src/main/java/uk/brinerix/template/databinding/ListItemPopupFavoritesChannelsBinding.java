/*
 * Binds list_item_popup_favorites_channels, a RelativeLayout holding a channel icon and a
 * favourite icon. bind looks up both required children by id and builds the holder only when both
 * exist. inflate creates the layout, optionally attaches it, then delegates to bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class ListItemPopupFavoritesChannelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final ImageView favoriteIcon;

  private ListItemPopupFavoritesChannelsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView channelIcon, @NonNull ImageView favoriteIcon) {
    this.rootView = rootView;
    this.channelIcon = channelIcon;
    this.favoriteIcon = favoriteIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPopupFavoritesChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPopupFavoritesChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params; the addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.list_item_popup_favorites_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPopupFavoritesChannelsBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // The labelled block lets each failed lookup jump to the shared error path; reaching the
    // return means both views were found.
    missingId: {
      id = R.id.channel_icon;
      // id is updated before each lookup, so after a break it names exactly the view that was
      // missing.
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      return new ListItemPopupFavoritesChannelsBinding((RelativeLayout) rootView, channelIcon,
          favoriteIcon);
    }
    // Turns the id into its resource name for the message; for example, a layout with channel_icon
    // but without favorite_icon fails here naming favorite_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
