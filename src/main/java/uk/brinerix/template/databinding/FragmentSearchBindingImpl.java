/*
 * Implements the search binding. The constructor fills six slots, hands the error include, filter
 * button, block list and search view to FragmentSearchBinding, and registers the error include as
 * observed field 0. The advanced-search flag is the only value pushed into a view: its setter sets
 * bit 0x4 and invalidateAll sets 0x8. executeBindings turns either bit into a visibility for
 * filterResultsButton, then forwards to the included error binding. Bit 0x1 records changes
 * reported by that child.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 2, searchContainer, includes layout_error, whose binding goes in slot 3. search_view
    // and search_block_list are found by id into slots 4 and 5, and slots 0 to 2 are found by tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, 
            new String[] {"layout_error"},
            new int[] {3},
            new int[] {R.layout.layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 4);
    sViewsWithIds.put(R.id.search_block_list, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLinearLayout;

  @NonNull
  private final RelativeLayout searchContainer;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slot order differs from the superclass's parameter order: the error binding comes from
    // slot 3, the button from 1, the block list from 5 and the search view from 4.
    super(bindingComponent, root, 1, (LayoutErrorBinding) bindings[3], (Button) bindings[1], (BlockList) bindings[5], (SearchView) bindings[4]);
    this.filterResultsButton.setTag(null);
    this.rootLinearLayout = (LinearLayout) bindings[0];
    this.rootLinearLayout.setTag(null);
    this.searchContainer = (RelativeLayout) bindings[2];
    this.searchContainer.setTag(null);
    setContainedBinding(this.errorLayoutContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is part of the 0xc mask, so a full invalidation always recomputes the filter
      // button's visibility.
      mDirtyFlags = 0x8L;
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
   * For id 100 the value is cast to Boolean and unboxed into a boolean parameter, so a null value
   * throws NullPointerException; unknown ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setAccessibilityIDs((SearchAccessibilityIDs) variable);
    }
    else if (100 == variableId) {
      setIsAdvancedSearch((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores only, with no dirty bit or rebind, and executeBindings never reads mAccessibilityIDs.
   */
  @Override
  public void setAccessibilityIDs(@Nullable SearchAccessibilityIDs AccessibilityIDs) {
    this.mAccessibilityIDs = AccessibilityIDs;
  }

  /**
   * Sets bit 0x4, which together with the invalidation bit 0x8 forms the 0xc mask that
   * executeBindings tests.
   */
  @Override
  public void setIsAdvancedSearch(boolean IsAdvancedSearch) {
    this.mIsAdvancedSearch = IsAdvancedSearch;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    errorLayoutContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the error include, is observed; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorLayoutContainer((LayoutErrorBinding) object, fieldId);
    }
    return false;
  }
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

  @Override
  protected void executeBindings() {
    // Snapshots and clears the bits under the lock, so setter calls made during this pass are kept
    // for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isAdvancedSearch = mIsAdvancedSearch;
    int isAdvancedSearchViewVISIBLEViewGONE = 0;

    // Example: after construction the flags are 0x8 and isAdvancedSearch is false, so 0x8 & 0xc is
    // nonzero and the button becomes GONE. A later setIsAdvancedSearch(true) sets 0x4, which also
    // passes, and the button becomes VISIBLE.
    if ((dirtyFlags & 0xcL) != 0) {
        if ((dirtyFlags & 0xcL) != 0) {
            if (isAdvancedSearch) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // the filter button is only shown for the advanced search
            isAdvancedSearchViewVISIBLEViewGONE = ((isAdvancedSearch) ? (View.VISIBLE) : (View.GONE));
    }

    if ((dirtyFlags & 0xcL) != 0) {
        this.filterResultsButton.setVisibility(isAdvancedSearchViewVISIBLEViewGONE);
    }
    // Runs on every pass, so the child's own pending bindings execute whatever bits were set here.
    executeBindingsOn(errorLayoutContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
