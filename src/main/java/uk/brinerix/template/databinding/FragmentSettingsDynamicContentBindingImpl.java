/*
 * Binds one value, an accessibility-ID object, into the dynamic-content settings layout; its
 * button-container string becomes the RecyclerView's content description. setAccessibilityIDs
 * stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a
 * full refresh. executeBindings takes and clears the bits under the lock and rewrites the
 * description when either bit is set.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;

public class FragmentSettingsDynamicContentBindingImpl extends FragmentSettingsDynamicContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The logo view is found by its id and placed in slot 2; the root and the RecyclerView fill
    // slots 0 and 1.
    sViewsWithIds.put(R.id.logo_image_view, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentSettingsDynamicContentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsDynamicContentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[1]
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The logo view, found by id, is not touched here.
    this.settingsRv.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-refresh bit, so the first pass sets the
    // description.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 is the one setAccessibilityIDs passes to notifyPropertyChanged; any other id returns
    // false without changing state.
    if (2 == variableId) {
      setAccessibilityIDs((SettingsAccessibilityIDs) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccessibilityIDs(@Nullable SettingsAccessibilityIDs AccessibilityIDs) {
    this.mAccessibilityIDs = AccessibilityIDs;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the same lock keeps a concurrent setter's bit for the next pass.
      mDirtyFlags = 0;
    }
    SettingsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
    java.lang.String accessibilityIDsButtonContainer = null;

    // Mask 0x3 is the value bit 0x1 plus full refresh 0x2; a null object leaves the description
    // null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (accessibilityIDs != null) {
        // read accessibilityIDs.buttonContainer
        accessibilityIDsButtonContainer = accessibilityIDs.getButtonContainer();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The description is written only when getBuildSdkInt reports 4 or more.
      if (getBuildSdkInt() >= 4) {
        this.settingsRv.setContentDescription(accessibilityIDsButtonContainer);
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): accessibilityIDs
      flag 1 (0x2L): null
  flag mapping end*/
}
