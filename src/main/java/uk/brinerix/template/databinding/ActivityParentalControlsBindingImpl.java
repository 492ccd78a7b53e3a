/*
 * Concrete parental controls binding that locates the layout's views once and keeps a bit set of
 * dirty flags. When a rebind runs, it pushes the three string variables into changePinBt,
 * resetPinBt and statusTv. Each setter stores its value, sets one flag under the object lock,
 * notifies observers and requests a rebind. executeBindings later snapshots and clears the flags
 * and updates only the views whose own flag or the full-refresh flag is set. It then always
 * rebinds the included background layout. Invalidation and pending checks cover that included
 * binding as well.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class ActivityParentalControlsBindingImpl extends ActivityParentalControlsBinding {

  /**
   * Tells mapBindings that slot 1 (parentalControlsRl) hosts the background_layout include, whose
   * binding is stored in slot 5.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to binding slots 6 to 14. Slots 0 to 4 have no entry here: they are the root and
   * the views whose tags the constructor clears after mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
        new String[] {"background_layout"},
        new int[] {5},
        new int[] {R.layout.background_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.image_toolbar, 8);
    sViewsWithIds.put(R.id.top_buttons_container, 9);
    sViewsWithIds.put(R.id.status_container, 10);
    sViewsWithIds.put(R.id.status_switch, 11);
    sViewsWithIds.put(R.id.bottom_separator_view, 12);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 13);
    sViewsWithIds.put(R.id.parental_controls_rv, 14);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityParentalControlsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns a 15-slot array, indexed as in
    // sIncludes and sViewsWithIds. The private constructor casts each slot to its field type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityParentalControlsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves a single observed local field, slot 0, for the included background binding,
    // which matches the single case in onFieldChange.
    super(bindingComponent, root, 1
    , (com.google.android.material.appbar.AppBarLayout) bindings[6]
    , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[5]
    , (android.view.View) bindings[12]
    , (android.widget.Button) bindings[2]
    , (android.widget.ImageView) bindings[8]
    , (android.widget.RelativeLayout) bindings[1]
    , (androidx.recyclerview.widget.RecyclerView) bindings[14]
    , (android.widget.Button) bindings[3]
    , (android.widget.RelativeLayout) bindings[10]
    , (androidx.appcompat.widget.SwitchCompat) bindings[11]
    , (android.widget.TextView) bindings[4]
    , (android.widget.RelativeLayout) bindings[13]
    , (androidx.appcompat.widget.Toolbar) bindings[7]
    , (android.widget.HorizontalScrollView) bindings[9]
    );
    this.changePinBt.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.parentalControlsRl.setTag(null);
    this.resetPinBt.setTag(null);
    this.statusTv.setTag(null);
    setContainedBinding(this.backgroundLayout);
    setRootTag(root);
    // This must come last, after every field is assigned, because it schedules the first full bind
    // that reads them all.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x10 is the full-refresh bit, and every view mask in
        // executeBindings contains it, so the next pass rewrites all three texts.
        mDirtyFlags = 0x10L;
    }
    backgroundLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding's flags may be clear while the included layout still has work pending, so both
    // are checked.
    if (backgroundLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids must match the ones the setters pass to notifyPropertyChanged. An unknown id
    // returns false and changes nothing, and a non-String value for a known id fails the cast.
    if (216 == variableId) {
        setStatusText((java.lang.String) variable);
    }
    else if (40 == variableId) {
        setChangePinText((java.lang.String) variable);
    }
    else if (182 == variableId) {
        setResetPinText((java.lang.String) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setStatusText(@Nullable String StatusText) {
    this.mStatusText = StatusText;
    // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Observers are notified here, but the TextView itself changes only later, during
    // executeBindings.
    notifyPropertyChanged(216);
    super.requestRebind();
  }
  @Override
  public void setChangePinText(@Nullable String ChangePinText) {
    this.mChangePinText = ChangePinText;
    synchronized(this) {
        // Example: with only 0x4 set, 0x4 & 0x14 is non-zero so changePinBt updates. Meanwhile 0x4
        // & 0x18 and 0x4 & 0x12 are zero, so resetPinBt and statusTv keep their text.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setResetPinText(@Nullable String ResetPinText) {
    this.mResetPinText = ResetPinText;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes under the same lifecycle owner as this binding.
    backgroundLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
    // Only a whole-binding change sets 0x1, and a specific field id returns false. 0x1 is in none
    // of the view masks; it only makes hasPendingBindings report true until the next pass.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot, then clear inside the lock, so a setter running during this pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the snapshot. A value stored after the flags were cleared may
    // appear now and then be bound once more on the next pass.
    java.lang.String statusTextJavaLangString = mStatusText;
    java.lang.String changePinTextJavaLangString = mChangePinText;
    java.lang.String resetPinTextJavaLangString = mResetPinText;
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePinBt, changePinTextJavaLangString);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetPinBt, resetPinTextJavaLangString);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, statusTextJavaLangString);
    }
    // Runs unconditionally, whatever the flags, so the included layout gets its own binding pass
    // every time.
    executeBindingsOn(backgroundLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): backgroundLayout
      flag 1 (0x2L): statusText
      flag 2 (0x4L): changePinText
      flag 3 (0x8L): resetPinText
      flag 4 (0x10L): null
    flag mapping end*/
}
