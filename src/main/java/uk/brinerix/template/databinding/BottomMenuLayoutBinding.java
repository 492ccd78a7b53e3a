/*
 * View binding for bottom_menu_layout that holds its RelativeLayout root and the RecyclerView
 * found by id beneath it. Both inflate overloads end in bind, which looks up the child and throws
 * if it is absent, so a returned binding always has both views set.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class BottomMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomMenuRecyclerView;

  private BottomMenuLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView bottomMenuRecyclerView) {
    this.rootView = rootView;
    this.bottomMenuRecyclerView = bottomMenuRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the error path below, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.bottom_menu_recycler_view;
      RecyclerView bottomMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a RelativeLayout.
      return new BottomMenuLayoutBinding((RelativeLayout) rootView, bottomMenuRecyclerView);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
