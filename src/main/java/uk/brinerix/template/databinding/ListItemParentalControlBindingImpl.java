/*
 * Implements the parental control list item binding, which writes the rating's name into the name
 * view. setParentalControlLevel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the lock and updates the view only when one of
 * them is set. The radio button and separator are located and exposed but never written here.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AgeRating;

public class ListItemParentalControlBindingImpl extends ListItemParentalControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.radio_button, 2);
    sViewsWithIds.put(R.id.bottom_separator_view, 3);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bit 0x1 marks a new rating and bit 0x2 a full invalidation; the initial -1 sets all bits until
   * the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ListItemParentalControlBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots match the indices used by the constructor: root, name, radio button and
    // separator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemParentalControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (TextView) bindings[1]
        , (RadioButton) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and name tags are cleared, because the other two views were matched by id.
    this.name.setTag(null);
    setRootTag(root);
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
    // Only this id, which the setter also passes to notifyPropertyChanged, is accepted; other ids
    // return false and change nothing.
    if (152 == variableId) {
      setParentalControlLevel((AgeRating) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setParentalControlLevel(@Nullable AgeRating ParentalControlLevel) {
    this.mParentalControlLevel = ParentalControlLevel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(152);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String parentalControlLevelName = null;
    uk.brinerix.template.models.dto.AgeRating parentalControlLevel = mParentalControlLevel;

    // Mask 0x3 covers both bits. For example, after invalidateAll the flags are 2, and 2 & 3 is
    // nonzero, so the name is read again.
    if ((dirtyFlags & 0x3L) != 0) {



                if (parentalControlLevel != null) {
                    // read parentalControlLevel.getName()
                    parentalControlLevelName = parentalControlLevel.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null rating leaves the name null, so the text view is cleared rather than keeping an
        // old label.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, parentalControlLevelName);
    }
  }
}
