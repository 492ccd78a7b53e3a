/*
 * Binds eight text values to the landing screen's buttons and label for the Sw600dp layout, and
 * passes lifecycle, invalidation and pending checks on to the included background layout binding.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits under the lock, then updates only the views whose masks
 * match. The visit label is built from the visit text and the client website, and is hidden when
 * the website is null or empty. invalidateAll sets the one bit that every mask contains, so every
 * view is rebound.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for this layout; it inherits the view fields and the m-prefixed string fields
 * that its setters write.
 */
public class ActivityLandingScreenBindingSw600dpImpl extends ActivityLandingScreenBinding  {

    /**
     * Describes the single include: slot 8 of the 17-slot bindings array receives the
     * background_layout binding, which sits under the view at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding tag go to slots 9 to 16. These follow the tagged views
     * at 0 to 7 and the include at 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {8},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline1, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline2, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline3, 11);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline4, 12);
        sViewsWithIds.put(uk.brinerix.template.R.id.landing_Screen_logo_image_view, 13);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_pb, 14);
        sViewsWithIds.put(uk.brinerix.template.R.id.facebook_sdk_login_button, 15);
        sViewsWithIds.put(uk.brinerix.template.R.id.twitter_sdk_login_button, 16);
    }

    public ActivityLandingScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-slot array: tagged views by tag
        // index, the include at 8 and id-only views at the slots given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLandingScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters. null fills the
        // base-class slots that this layout leaves without a view, so those fields stay null here.
        // The 1 is the number of observed local fields: the background binding, with local id 0.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[8]
            , null
            , (android.widget.Button) bindings[6]
            , null
            , (com.facebook.login.widget.LoginButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , null
            , null
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , null
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included background binding to this one as its container.
        setContainedBinding(this.backgroundLayout);
        // The layout marks bound views with tags that mapBindings reads, and they are cleared once
        // the views have been found.
        this.browseBt.setTag(null);
        this.landingRl.setTag(null);
        this.languageBt.setTag(null);
        this.loginBt.setTag(null);
        this.registerBt.setTag(null);
        this.signInFacebookBt.setTag(null);
        this.signInTwitterBt.setTag(null);
        this.visitLabel.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // Starts with every view marked dirty, so the first executeBindings fills all of them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x200 is in every mask tested by
                // executeBindings, so any other bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, because its views are bound by its own
        // pass.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the background binding still has work. The
     * lock covers only the read of mDirtyFlags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable id to the matching typed setter, and each id equals the one that setter
     * passes to notifyPropertyChanged. An unknown id returns false and changes nothing. A value
     * that is not a String fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (208 == variableId) {
            setSignInTwitterText((java.lang.String) variable);
        }
        else if (171 == variableId) {
            setRegisterText((java.lang.String) variable);
        }
        else if (207 == variableId) {
            setSignInText((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setChangeLanguageText((java.lang.String) variable);
        }
        else if (206 == variableId) {
            setSignInFacebookText((java.lang.String) variable);
        }
        else if (257 == variableId) {
            setVisitText((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setClientWebsite((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setBrowseText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInTwitterText(@Nullable String SignInTwitterText) {
        // Every setter follows the same pattern: store the value, set its own bit (here 0x2) under
        // the lock, notify its id and request a rebind. The view itself changes only in
        // executeBindings.
        this.mSignInTwitterText = SignInTwitterText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setRegisterText(@Nullable String RegisterText) {
        this.mRegisterText = RegisterText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setSignInText(@Nullable String SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setChangeLanguageText(@Nullable String ChangeLanguageText) {
        this.mChangeLanguageText = ChangeLanguageText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSignInFacebookText(@Nullable String SignInFacebookText) {
        this.mSignInFacebookText = SignInFacebookText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setVisitText(@Nullable String VisitText) {
        // 0x40 is only in mask 0x2c0, so a new visit text rebuilds the label text but leaves the
        // visibility unchanged.
        this.mVisitText = VisitText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setClientWebsite(@Nullable String ClientWebsite) {
        // 0x80 is in both the label-text mask 0x2c0 and the visibility mask 0x280, so a new
        // website updates both the text and the visibility.
        this.mClientWebsite = ClientWebsite;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setBrowseText(@Nullable String BrowseText) {
        this.mBrowseText = BrowseText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that the included background binding observes the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the background binding, is observed; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only property id 0 of the included binding counts. It sets bit 0x1 and returns true,
        // telling the base class that this binding is affected.
        if (fieldId == 0) {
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
            // The snapshot and clear happen under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all views in this pass see the same values.
        java.lang.String signInTwitterText = mSignInTwitterText;
        java.lang.String registerText = mRegisterText;
        java.lang.String signInText = mSignInText;
        java.lang.String changeLanguageText = mChangeLanguageText;
        java.lang.String signInFacebookText = mSignInFacebookText;
        java.lang.String visitText = mVisitText;
        java.lang.String clientWebsite = mClientWebsite;
        java.lang.String browseText = mBrowseText;

        android.text.Spanned visitLabelText = null;
        int visitLabelVisibility = 0;
        boolean clientWebsiteIsEmpty = false;

        // Example: setVisitText sets 0x40, and 0x40 & 0x2c0 is non-zero, so the label text is
        // rebuilt. The inner visibility check also needs 0x80 or 0x200.
        if ((dirtyFlags & 0x2c0L) != 0) {
                // the label shows the visit text followed by the client website, parsed as HTML
                visitLabelText = android.text.Html.fromHtml(visitText + " " + clientWebsite);
                if((dirtyFlags & 0x280L) != 0) {
                    // Null counts as length 0, so null and "" are both empty. Example:
                    // setClientWebsite("") sets 0x80, the check runs and the label becomes
                    // INVISIBLE. Any non-empty website leaves visibility at 0, which is
                    // View.VISIBLE.
                    clientWebsiteIsEmpty = (clientWebsite != null ? clientWebsite.length() : 0) == 0;
                    if(clientWebsiteIsEmpty) {
                            // Only the local snapshot receives this outcome bit; mDirtyFlags
                            // itself is not changed here.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // the label is hidden while no website is set
                    if (clientWebsiteIsEmpty) {
                        visitLabelVisibility = android.view.View.INVISIBLE;
                    }
                }
            }
        // Each view is set only when its own bit or the invalidateAll bit 0x200 is in the
        // snapshot. For example, 0x300 is browseText plus invalidateAll.
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.browseBt, browseText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageBt, changeLanguageText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBt, signInText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerBt, registerText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInFacebookBt, signInFacebookText);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInTwitterBt, signInTwitterText);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitLabel, visitLabelText);
        }
        // Visibility is applied only when the website changed or on invalidateAll, so a change to
        // the visit text alone keeps the current visibility.
        if ((dirtyFlags & 0x280L) != 0) {
            this.visitLabel.setVisibility(visitLabelVisibility);
        }
        // The included binding runs its own pending bindings at the end of every pass, whatever
        // flags were set here.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: backgroundLayout
        0x2L: signInTwitterText
        0x4L: registerText
        0x8L: signInText
        0x10L: changeLanguageText
        0x20L: signInFacebookText
        0x40L: visitText
        0x80L: clientWebsite
        0x100L: browseText
        0x200L: invalidateAll
        0x400L: clientWebsite is not empty
        0x800L: clientWebsite is empty
    flag mapping end*/
}
