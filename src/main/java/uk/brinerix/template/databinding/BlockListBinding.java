/*
 * View binding for block_list: it holds the LinearLayout root and its required playlists
 * RecyclerView. Both inflate overloads create the layout and call bind, which finds the
 * RecyclerView by id or throws a NullPointerException naming the missing id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class BlockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView playlistsRv;

  private BlockListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView playlistsRv) {
    this.rootView = rootView;
    this.playlistsRv = playlistsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added, so bind sees the layout root and not the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block records the missing id, so the throw below can name it.
    missingId: {
      RecyclerView playlistsRv = ViewBindings.findChildViewById(rootView, R.id.playlists_rv);
      if (playlistsRv == null) {
        id = R.id.playlists_rv;
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new BlockListBinding((LinearLayout) rootView, playlistsRv);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
