/*
 * Implements the playlist tab page binding, which holds no variables and only forwards work to the
 * included error layout binding. The constructor maps three slots, registers errorLayoutContainer
 * as observed local field 0, and invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on that child, so the page and its include stay in step. A
 * change the child reports sets bit 0x1, which keeps hasPendingBindings true until the next pass.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;

public class FragmentPlaylistTabLayoutPageBindingImpl extends FragmentPlaylistTabLayoutPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root RelativeLayout, includes layout_error, whose binding is stored in slot 1;
    // three slots cover indices 0 to 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {1},
            new int[] {R.layout.layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_ll, 2);
  }

  // views
  @NonNull
  private final RelativeLayout rootRelativeLayout;

  public FragmentPlaylistTabLayoutPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPlaylistTabLayoutPageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for errorLayoutContainer, matching case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1, (LayoutErrorBinding) bindings[1], (LinearLayout) bindings[2]);
    this.rootRelativeLayout = (RelativeLayout) bindings[0];
    this.rootRelativeLayout.setTag(null);
    // Registers the child so its changes reach onFieldChange and it is treated as part of this
    // binding.
    setContainedBinding(this.errorLayoutContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation. The child is invalidated as well, because
      // executeBindings rebinds it.
      mDirtyFlags = 0x2L;
    }
    errorLayoutContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (errorLayoutContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Stores nothing and returns true for every id, including ids this binding does not handle.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    errorLayoutContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorLayoutContainer((LayoutErrorBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 from the child sets bit 0x1 and reports the change as handled; any other id
   * returns false.
   */
  private boolean onChangeErrorLayoutContainer(LayoutErrorBinding ErrorLayoutContainer, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Clears all bits without reading them, since no view here depends on them, then lets the child
   * run its own pending bindings.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(errorLayoutContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errorLayoutContainer
      flag 1 (0x2L): null
  flag mapping end*/
}
