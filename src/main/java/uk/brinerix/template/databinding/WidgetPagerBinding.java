/*
 * Binds the widget_pager layout to typed fields. inflate creates the view and passes it to bind,
 * which looks up the two RelativeLayout containers, the title TextView and the UltraViewPager by
 * ID. A binding is built only when all four are found. The root must be a LinearLayout and is
 * returned by getRoot.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tmall.ultraviewpager.UltraViewPager;

import uk.brinerix.template.R;

public final class WidgetPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout playlistDataContainer;

  @NonNull
  public final RelativeLayout playlistMetadataContainer;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final UltraViewPager viewPager;

  private WidgetPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout playlistDataContainer,
      @NonNull RelativeLayout playlistMetadataContainer, @NonNull TextView playlistTitle,
      @NonNull UltraViewPager viewPager) {
    this.rootView = rootView;
    this.playlistDataContainer = playlistDataContainer;
    this.playlistMetadataContainer = playlistMetadataContainer;
    this.playlistTitle = playlistTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params; the view is
    // added by hand below, and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.widget_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first view not found; a layout lacking view_pager, for example, fails
    // with that resource's name.
    missingId: {
      id = R.id.playlist_data_container;
      RelativeLayout playlistDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistDataContainer == null) {
        break missingId;
      }

      id = R.id.playlist_metadata_container;
      RelativeLayout playlistMetadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistMetadataContainer == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      UltraViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new WidgetPagerBinding((LinearLayout) rootView, playlistDataContainer,
          playlistMetadataContainer, playlistTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
