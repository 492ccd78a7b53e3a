/*
 * Implements the payment method list item binding: the label text and the selection style of the
 * same text view are driven by two separate dirty bits. Each setter sets its own bit and requests
 * a rebind. executeBindings clears the mask under the lock and reapplies only the parts whose
 * bits, or the invalidation bit, are set.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemPaymentMethodBindingImpl extends ListItemPaymentMethodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a new selection flag, 0x2 new text and 0x4 a full invalidation; the initial -1
   * is replaced by 4 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ListItemPaymentMethodBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 receives the root LinearLayout and index 1 receives the name view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.paymentMethodNameTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Two ids are accepted, each routed to its matching setter; any other id returns false.
    if (112 == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (230 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(230);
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
    java.lang.Boolean isSelected = mIsSelected;
    boolean isSelectedBoolean = false;
    java.lang.String text = mText;

    // Mask 0x5 combines the selection bit and the invalidation bit. After only setText the flags
    // are 0x2, 0x2 & 0x5 is 0, so the style is left alone, while 0x2 & 0x6 is nonzero, so the text
    // is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {


        // read safeUnbox(isSelected)
        isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The view and the unboxed flag are passed to PaymentMethodsActivity.setTextStyle, which
        // decides the styling.
        uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity.setTextStyle(this.paymentMethodNameTv, isSelectedBoolean);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Null text clears the view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodNameTv, text);
    }
  }
}
