/*
 * Implements the settings row binding over five slots: two views found by id (title_ll,
 * buttons_container) and three tagged views, the root plus the title and button-text TextViews.
 * setItem sets bit 0x1 and invalidateAll sets 0x2. Whenever either bit is set, executeBindings
 * reads the item's title, accessibility id and button text and writes them to the two TextViews.
 * No observable fields are tracked, so only setItem or invalidateAll brings in new text.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.SettingsItem;

public class ListItemSettingsBindingImpl extends ListItemSettingsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These ids place views that have no binding expressions into fixed slots 3 and 4, which the
    // constructor casts to LinearLayout and RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_ll, 3);
    sViewsWithIds.put(R.id.buttons_container, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public ListItemSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets the 0x2 bit so the first pass writes the current item, still null, to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 115 is the same id that setItem reports through notifyPropertyChanged; any other id is
    // rejected with false.
    if (115 == variableId) {
      setItem((uk.brinerix.template.models.custom.SettingsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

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
    // The snapshot and clear happen under the lock, so a concurrent setItem cannot lose its bit.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    uk.brinerix.template.models.custom.SettingsItem item = mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemAccessibilityID = null;
    java.lang.String itemButtonText = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null item leaves all three strings null, so both texts and the title description are
      // cleared rather than kept.
      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.accessibilityID
        itemAccessibilityID = item.getAccessibilityID();
        // read item.buttonText
        itemButtonText = item.getButtonText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The button text goes to the text view and the title to the title view;
      // TextViewBindingAdapter.setText skips the update when the text is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemButtonText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
      if(getBuildSdkInt() >= 4) { this.title.setContentDescription(itemAccessibilityID);}
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
