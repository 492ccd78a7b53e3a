/*
 * Implements the account list item binding by recording pending changes in a bit mask and copying
 * the item's title and accessibility id onto the title view when a rebind runs. setItem and
 * invalidateAll set bits and request a rebind. executeBindings reads and clears the mask under the
 * object's lock, then touches the view only when a relevant bit is set.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.custom.SettingsItem;

public class ListItemMyAccountBindingImpl extends ListItemMyAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bit 0x1 marks a new item and bit 0x2 marks a full invalidation; the initial -1 sets every bit
   * until the constructor's invalidateAll replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public ListItemMyAccountBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Reserves two slots: index 0 receives the root RelativeLayout and index 1 receives the title
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the view tags now that both views have been stored in fields.
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the title is written even if setItem is never called, in which
    // case it gets null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id, the same one setItem announces through notifyPropertyChanged, is accepted; any
    // other id leaves the binding unchanged and returns false.
    if (115 == variableId) {
      setItem((SettingsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SettingsItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask in one locked step means a setItem that runs during the bind
      // adds a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringItemGetTitle = null;
    java.lang.String itemAccessibilityID = null;
    uk.brinerix.template.models.custom.SettingsItem item = mItem;

    // Mask 0x3 covers the item bit and the invalidation bit. After setItem alone the flags are
    // 0x1, and 0x1 & 0x3 is nonzero, so the title is rebound. A null item leaves both strings
    // null, which clears the text and the description.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getTitle()
                    javaLangStringItemGetTitle = item.getTitle();
                    // read item.getAccessibilityID()
                    itemAccessibilityID = item.getAccessibilityID();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, javaLangStringItemGetTitle);
        // The content description is applied only when the build SDK level reported by the binding
        // is at least 4.
        if (getBuildSdkInt() >= 4) {
            this.title.setContentDescription(itemAccessibilityID);
        }
    }
  }
}
