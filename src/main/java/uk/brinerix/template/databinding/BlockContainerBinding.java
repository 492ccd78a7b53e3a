/*
 * View binding for block_container, whose root is itself the blocks container, so rootView and
 * blocksContainer refer to the same RelativeLayout. Both inflate overloads end in bind, which
 * casts the root without looking up any child view.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;

public final class BlockContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blocksContainer;

  private BlockContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blocksContainer) {
    this.rootView = rootView;
    this.blocksContainer = blocksContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind always receives the
    // layout root rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.block_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockContainerBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, since the @NonNull annotation alone does not stop a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root is cast, and any other view type throws
    // ClassCastException.
    RelativeLayout blocksContainer = (RelativeLayout) rootView;

    return new BlockContainerBinding((RelativeLayout) rootView, blocksContainer);
  }
}
