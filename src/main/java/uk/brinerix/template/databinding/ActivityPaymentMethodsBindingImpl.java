/*
 * Concrete payment methods binding that locates the layout's views once through mapBindings and
 * tracks dirty flags under the object lock. On each rebind pass it hands work on to the included
 * background layout. The showContent setter only stores its value. Invalidation, pending checks
 * and lifecycle owner changes are mirrored onto the included binding, so the outer and inner
 * bindings stay in step.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardMultilineWidget;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class ActivityPaymentMethodsBindingImpl extends ActivityPaymentMethodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Here the include sits at slot 0, which is the root paymentMethodsRl itself, and its binding
    // is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
        new String[] {"background_layout"},
        new int[] {1},
        new int[] {R.layout.background_layout});
    // Ids map to slots 2 to 18. Slot 0 is the root and slot 1 the include, so neither needs an
    // entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.payment_methods_rv, 4);
    sViewsWithIds.put(R.id.content_container_ll, 5);
    sViewsWithIds.put(R.id.credit_card_container_ll, 6);
    sViewsWithIds.put(R.id.card_multiline_widget, 7);
    sViewsWithIds.put(R.id.card_holder_name_til, 8);
    sViewsWithIds.put(R.id.card_holder_name_tiet, 9);
    sViewsWithIds.put(R.id.voucher_container_ll, 10);
    sViewsWithIds.put(R.id.voucher_til, 11);
    sViewsWithIds.put(R.id.voucher_tiet, 12);
    sViewsWithIds.put(R.id.google_play_container_ll, 13);
    sViewsWithIds.put(R.id.google_play_title, 14);
    sViewsWithIds.put(R.id.google_play_description, 15);
    sViewsWithIds.put(R.id.google_play_price, 16);
    sViewsWithIds.put(R.id.confirm_purchase_bt, 17);
    sViewsWithIds.put(R.id.loading_container, 18);
  }

  public ActivityPaymentMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 19 slots are the root, the include and the 17 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityPaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed local field, slot 0, which onFieldChange routes to the
    // background binding.
    super(bindingComponent, root, 1
    , (com.google.android.material.appbar.AppBarLayout) bindings[2]
    , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
    , (com.google.android.material.textfield.TextInputEditText) bindings[9]
    , (com.google.android.material.textfield.TextInputLayout) bindings[8]
    , (com.stripe.android.view.CardMultilineWidget) bindings[7]
    , (android.widget.Button) bindings[17]
    , (android.widget.LinearLayout) bindings[5]
    , (android.widget.LinearLayout) bindings[6]
    , (android.widget.LinearLayout) bindings[13]
    , (android.widget.TextView) bindings[15]
    , (android.widget.TextView) bindings[16]
    , (android.widget.TextView) bindings[14]
    , (android.widget.RelativeLayout) bindings[18]
    , (android.widget.RelativeLayout) bindings[0]
    , (androidx.recyclerview.widget.RecyclerView) bindings[4]
    , (androidx.appcompat.widget.Toolbar) bindings[3]
    , (android.widget.LinearLayout) bindings[10]
    , (com.google.android.material.textfield.TextInputEditText) bindings[12]
    , (com.google.android.material.textfield.TextInputLayout) bindings[11]
    );
    // bindings[0] is both the root and paymentMethodsRl, and it is the only view whose tag is
    // cleared.
    this.paymentMethodsRl.setTag(null);
    setContainedBinding(this.backgroundLayout);
    setRootTag(root);
    // Called after all fields are set, because it schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh flag. Assigning it replaces the all-ones starting value with a
        // single bit, which still keeps hasPendingBindings true.
        mDirtyFlags = 0x4L;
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
    // Pending work in the included layout counts even when this binding's own flags are clear.
    if (backgroundLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this one id is recognised, and any other returns false. A non-Boolean value for it
    // fails the cast with ClassCastException.
    if (200 == variableId) {
        setShowContent((java.lang.Boolean) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setShowContent(@Nullable Boolean ShowContent) {
    this.mShowContent = ShowContent;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included layout on the same lifecycle owner as this binding.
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
    // Only a whole-binding change sets 0x1, and a specific field id returns false. Once set,
    // hasPendingBindings reports true until the next pass clears it.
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
      // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Always runs, so the included background layout is bound on every pass regardless of the
    // flags.
    executeBindingsOn(backgroundLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): backgroundLayout
      flag 1 (0x2L): showContent
      flag 2 (0x4L): null
    flag mapping end*/
}
