/*
 * Implements the plan card binding: setters store a subscription plan or an interval string, set a
 * dirty bit and request a rebind. executeBindings writes the plan's name and headline into the two
 * text views. It forwards the plan and the interval to the included price child, then runs that
 * child's bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach the child, so the card and its price stay in step.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.GenericSubscription;

public class ViewHolderPlanBindingImpl extends ViewHolderPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots; the price include sits inside the view at index 1 and gets binding index
    // 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"layout_subscription_price"},
        new int[] {4},
        new int[] {R.layout.layout_subscription_price});
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ViewHolderPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewHolderPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 local field: the price child, watched as field id 0; index 3 is the details text and index
    // 2 is the name text.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[4]
        );
    // Index 0 is the CardView root and index 1 is the ConstraintLayout that holds the include.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.planDetails.setTag(null);
    this.planName.setTag(null);
    // Registers the price child with this binding as its container, so its rebind requests go
    // through here.
    setContainedBinding(this.planPrice);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 overlaps both masks in executeBindings (0xa and 0xc), so a full pass rewrites the text
      // and both child variables.
      mDirtyFlags = 0x8L;
    }
    planPrice.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is also pending if the price child has unbound changes.
    if (planPrice.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match those passed to notifyPropertyChanged in each setter.
    if (224 == variableId) {
      setSubscriptionPlan((uk.brinerix.template.models.dto.GenericSubscription) variable);
    }
    else if (225 == variableId) {
      setSubscriptionPlanInterval((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscriptionPlan(@Nullable GenericSubscription SubscriptionPlan) {
    this.mSubscriptionPlan = SubscriptionPlan;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(224);
    super.requestRebind();
  }

  @Override
  public void setSubscriptionPlanInterval(@Nullable String SubscriptionPlanInterval) {
    this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(225);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    planPrice.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Any other local field id is ignored and returns false.
        return onChangePlanPrice((uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlanPrice(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PlanPrice, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is a change to the whole child; it sets bit 0x1 and returns true so the base
      // class treats it as a change that needs a rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    uk.brinerix.template.models.dto.GenericSubscription subscriptionPlan = mSubscriptionPlan;
    java.lang.String planNamePlanDetails = null;
    java.lang.String layoutNamePlanNameJavaLangStringPlanname = null;
    java.lang.String subscriptionPlanInterval = mSubscriptionPlanInterval;

    // 0xa is the plan bit 0x2 plus the invalidateAll bit 0x8; a null plan leaves both strings
    // null, so both text views are set to null text.
    if ((dirtyFlags & 0xaL) != 0) {



        if (subscriptionPlan != null) {
          // read subscriptionPlan.getPlanName()
          layoutNamePlanNameJavaLangStringPlanname = subscriptionPlan.getPlanName();
          // read subscriptionPlan.getHeadline()
          planNamePlanDetails = subscriptionPlan.getHeadline();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // planDetails shows the headline and planName shows the plan name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planDetails, planNamePlanDetails);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planName, layoutNamePlanNameJavaLangStringPlanname);
      this.planPrice.setSubscriptionPlan(subscriptionPlan);
    }
    // 0xc is the interval bit 0x4 plus invalidateAll; setting only the interval does not touch the
    // two text views.
    if ((dirtyFlags & 0xcL) != 0) {

      this.planPrice.setSubscriptionPlanInterval(subscriptionPlanInterval);
    }
    // Runs after the price setters above, so the child binds this pass's values right away.
    executeBindingsOn(planPrice);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): planPrice
      flag 1 (0x2L): subscriptionPlan
      flag 2 (0x4L): subscriptionPlanInterval
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
