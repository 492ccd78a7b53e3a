/*
 * Binds five values into the subscription confirmation layout: the click listener and label of the
 * main subscribe button, and three strings handed with the terms text view to
 * RegisterActivity.setTermsConditionsPrivacyPolicy. Each setter stores its value, sets one bit
 * from 0x1 to 0x10 in mDirtyFlags, notifies its property id and requests a rebind; invalidateAll
 * sets 0x20 for a full refresh. executeBindings takes and clears the bits under the lock and runs
 * each view update only when one of its inputs, or the full-refresh bit, is set.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brightcove.globi.R;

import uk.brinerix.template.mvp.register.RegisterActivity;

public class FragmentSubscriptionConfirmationBindingImpl extends FragmentSubscriptionConfirmationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Twelve views are found by id and take slots 3 to 14; slot 0 is the root, slot 1 the terms
    // text view and slot 2 the subscribe button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_image, 3);
    sViewsWithIds.put(uk.brinerix.template.R.id.app_logo, 4);
    sViewsWithIds.put(uk.brinerix.template.R.id.package_name, 5);
    sViewsWithIds.put(uk.brinerix.template.R.id.subscription_price_container, 6);
    sViewsWithIds.put(uk.brinerix.template.R.id.subscription_price, 7);
    sViewsWithIds.put(uk.brinerix.template.R.id.renewal_time, 8);
    sViewsWithIds.put(uk.brinerix.template.R.id.subscription_headline, 9);
    sViewsWithIds.put(uk.brinerix.template.R.id.bottom_container, 10);
    sViewsWithIds.put(uk.brinerix.template.R.id.terms_conditions_layout, 11);
    sViewsWithIds.put(uk.brinerix.template.R.id.terms_conditions_privacy_policy_checkbox, 12);
    sViewsWithIds.put(uk.brinerix.template.R.id.restore_subscriptions_text_button, 13);
    sViewsWithIds.put(R.id.loading_container, 14);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentSubscriptionConfirmationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array needs 15 slots because the highest slot used is 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentSubscriptionConfirmationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed in the order of the superclass constructor's view parameters; changing a
    // slot number above means changing the matching index here.
    super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (RelativeLayout) bindings[14]
            , (Button) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (CheckBox) bindings[12]
            , (TextView) bindings[1]
    );
    // Only the three views not found by id have their tags cleared.
    this.mainSubscribeBtn.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.termsConditionsPrivacyPolicyText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x20, which every mask in executeBindings contains,
    // so the first pass runs all three updates.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This overwrites any pending single-value bits, but 0x20 alone still triggers every update.
      mDirtyFlags = 0x20L;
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
    // Each id matches the one its setter passes to notifyPropertyChanged. Other ids return false
    // with no state change, and a value of the wrong type fails its cast.
    if (223 == variableId) {
      setSubscriptionBtnText((String) variable);
    } else if (11 == variableId) {
      setAgreeTermsText((String) variable);
    } else if (222 == variableId) {
      setSubscriptionBtnClick((View.OnClickListener) variable);
    } else if (161 == variableId) {
      setPrivacyPolicyText((String) variable);
    } else if (229 == variableId) {
      setTermsConditionsText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscriptionBtnText(@Nullable String subscriptionBtnText) {
    // The value is stored before the bit is set, so the pass that sees the bit reads the new
    // value.
    this.mSubscriptionBtnText = subscriptionBtnText;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(223);
    super.requestRebind();
  }

  @Override
  public void setAgreeTermsText(@Nullable String agreeTermsText) {
    this.mAgreeTermsText = agreeTermsText;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setSubscriptionBtnClick(@Nullable View.OnClickListener subscriptionBtnClick) {
    this.mSubscriptionBtnClick = subscriptionBtnClick;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(222);
    super.requestRebind();
  }

  @Override
  public void setPrivacyPolicyText(@Nullable String privacyPolicyText) {
    this.mPrivacyPolicyText = privacyPolicyText;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(161);
    super.requestRebind();
  }

  @Override
  public void setTermsConditionsText(@Nullable String termsConditionsText) {
    this.mTermsConditionsText = termsConditionsText;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(229);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass is given 0 local fields, so this never marks bindings dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset happen under one lock, so a setter running during the pass sets its bit
      // again for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subscriptionBtnText = mSubscriptionBtnText;
    java.lang.String agreeTermsText = mAgreeTermsText;
    android.view.View.OnClickListener subscriptionBtnClick = mSubscriptionBtnClick;
    java.lang.String privacyPolicyText = mPrivacyPolicyText;
    java.lang.String termsConditionsText = mTermsConditionsText;
    // batch finished
    if ((dirtyFlags & 0x24L) != 0) {

      this.mainSubscribeBtn.setOnClickListener(subscriptionBtnClick);
    }
    // 0x21 is the button-text bit 0x1 plus full refresh.
    if ((dirtyFlags & 0x21L) != 0) {

      TextViewBindingAdapter.setText(this.mainSubscribeBtn, subscriptionBtnText);
    }
    // 0x3a is agree-terms (0x2), privacy (0x8), terms (0x10) and full refresh (0x20). Example:
    // only setPrivacyPolicyText gives 0x8; 0x8 & 0x24 and 0x8 & 0x21 are 0 while 0x8 & 0x3a is 8,
    // so only this call runs, with all three current strings, including any still null.
    if ((dirtyFlags & 0x3aL) != 0) {

      RegisterActivity.setTermsConditionsPrivacyPolicy(this.termsConditionsPrivacyPolicyText,
          agreeTermsText, termsConditionsText, privacyPolicyText);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): subscriptionBtnText
      flag 1 (0x2L): agreeTermsText
      flag 2 (0x4L): subscriptionBtnClick
      flag 3 (0x8L): privacyPolicyText
      flag 4 (0x10L): termsConditionsText
      flag 5 (0x20L): null
  flag mapping end*/
}
