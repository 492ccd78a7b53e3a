/*
 * Binds the tablet-width subscription confirmation layout to five variables: the button text, the
 * button click listener, and three strings for the terms and privacy line. The constructor finds
 * the views through mapBindings and sViewsWithIds, passes them to the parent in its expected
 * order, and then forces a first full bind. Each setter stores its value, sets one dirty bit,
 * notifies and requests a rebind. executeBindings later takes all the bits at once and updates
 * only the views whose inputs changed. mDirtyFlags is the shared state between these paths, and
 * every access to it is made under synchronized(this).
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.globi.R;

public class FragmentSubscriptionConfirmationBindingSw600dpImpl extends FragmentSubscriptionConfirmationBinding  {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 2
        // are not listed; they are the root, the subscribe button and the terms text, whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSubscriptionConfirmationBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers slots 0 through 14, the highest index used in sViewsWithIds;
        // a smaller size would leave no slot for the loading container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionConfirmationBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are tracked, which is why
        // onFieldChange always returns false. The casts must follow the parent constructor's
        // parameter order, or a view lands in the wrong field or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on the three bound views are cleared once mapBindings has located them.
        this.mainSubscribeBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termsConditionsPrivacyPolicyText.setTag(null);
        setRootTag(root);
        // Without this call the first executeBindings pass would not apply the button text, the
        // listener or the terms text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value with just the
                // full-rebind bit. That bit appears in every mask in executeBindings, so every
                // view is still refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter. An unknown id returns false so the caller can tell
        // the value was not used. A value of the wrong type throws ClassCastException at the cast.
        if (223 == variableId) {
            setSubscriptionBtnText((String) variable);
        }
        else if (11 == variableId) {
            setAgreeTermsText((String) variable);
        }
        else if (222 == variableId) {
            setSubscriptionBtnClick((android.view.View.OnClickListener) variable);
        }
        else if (161 == variableId) {
            setPrivacyPolicyText((String) variable);
        }
        else if (229 == variableId) {
            setTermsConditionsText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit (0x1 here), notify
     * listeners of the id, then schedule a rebind. Calling it twice before a rebind just ORs the
     * same bit, and the second value wins.
     */
    public void setSubscriptionBtnText(@Nullable String SubscriptionBtnText) {
        this.mSubscriptionBtnText = SubscriptionBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    public void setAgreeTermsText(@Nullable String AgreeTermsText) {
        this.mAgreeTermsText = AgreeTermsText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setSubscriptionBtnClick(@Nullable android.view.View.OnClickListener SubscriptionBtnClick) {
        this.mSubscriptionBtnClick = SubscriptionBtnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    public void setPrivacyPolicyText(@Nullable String PrivacyPolicyText) {
        this.mPrivacyPolicyText = PrivacyPolicyText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    public void setTermsConditionsText(@Nullable String TermsConditionsText) {
        this.mTermsConditionsText = TermsConditionsText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so a setter that runs during binding
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscriptionBtnText = mSubscriptionBtnText;
        java.lang.String agreeTermsText = mAgreeTermsText;
        android.view.View.OnClickListener subscriptionBtnClick = mSubscriptionBtnClick;
        java.lang.String privacyPolicyText = mPrivacyPolicyText;
        java.lang.String termsConditionsText = mTermsConditionsText;

        // 0x24 is the click bit 0x4 plus the full-rebind bit 0x20. After only
        // setSubscriptionBtnClick, the flags are 0x4, so this branch runs and the two below are
        // skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mainSubscribeBtn.setOnClickListener(subscriptionBtnClick);
        }
        // 0x21 is the button-text bit 0x1 plus the full-rebind bit.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainSubscribeBtn, subscriptionBtnText);
        }
        // 0x3a is 0x2 + 0x8 + 0x10 + 0x20: a change to the agree, privacy or terms text, or a full
        // rebind. The call takes all three strings, so a change to any one of them passes all
        // three again.
        if ((dirtyFlags & 0x3aL) != 0) {
            uk.brinerix.template.mvp.register.RegisterActivity.setTermsConditionsPrivacyPolicy(this.termsConditionsPrivacyPolicyText, agreeTermsText, termsConditionsText, privacyPolicyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionBtnText
        flag 1 (0x2L): agreeTermsText
        flag 2 (0x4L): subscriptionBtnClick
        flag 3 (0x8L): privacyPolicyText
        flag 4 (0x10L): termsConditionsText
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
