/*
 * View binding for block_container_old: it holds the LinearLayout root and its required blocks
 * RecyclerView. inflate creates the layout and hands its root to bind, which looks up the
 * RecyclerView and throws if it is absent.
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

public final class BlockContainerOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blocksRv;

  private BlockContainerOldBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blocksRv) {
    this.rootView = rootView;
    this.blocksRv = blocksRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockContainerOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockContainerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards means bind always gets this layout's root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.block_container_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockContainerOldBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block with its id, so one throw site below reports
    // it.
    missingId: {
      RecyclerView blocksRv = ViewBindings.findChildViewById(rootView, R.id.blocks_rv);
      if (blocksRv == null) {
        id = R.id.blocks_rv;
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new BlockContainerOldBinding((LinearLayout) rootView, blocksRv);
    }
    // The id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
