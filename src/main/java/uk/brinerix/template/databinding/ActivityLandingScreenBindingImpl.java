/*
 * Implements the landing screen binding by keeping one dirty bit per bindable text value and
 * applying only the affected text and visibility in executeBindings. The constructor maps 18 view
 * slots, passes them to the base class and calls invalidateAll. Its bit 0x200 is part of every
 * mask, so the first pass updates every bound view. Bits 0x2 to 0x100 belong to the eight setters
 * and 0x1 to changes in the included background binding. The visit label depends on two values:
 * its text comes from the visit text and client website, its visibility from the website alone.
 */
package uk.brinerix.template.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;

public class ActivityLandingScreenBindingImpl extends ActivityLandingScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 8 holds the included background binding, slots 0 to 7 are the root and the seven
        // views that receive text, and slots 9 to 17 are found by id below, 18 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {8},
            new int[] {R.layout.background_layout});
        // Views with no bound values are found by id; each id maps to a fixed slot that the
        // constructor reads back, for example the progress bar at 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 9);
        sViewsWithIds.put(R.id.end_guideline, 10);
        sViewsWithIds.put(R.id.header_top_guideline, 11);
        sViewsWithIds.put(R.id.header_bottom_guideline, 12);
        sViewsWithIds.put(R.id.body_top_guideline, 13);
        sViewsWithIds.put(R.id.landing_Screen_logo_image_view, 14);
        sViewsWithIds.put(R.id.loading_pb, 15);
        sViewsWithIds.put(R.id.facebook_sdk_login_button, 16);
        sViewsWithIds.put(R.id.twitter_sdk_login_button, 17);
    }

    public ActivityLandingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLandingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; guideline1 to guideline4 receive null
        // because no slot is mapped for them, so those fields stay null in this class.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.facebook.login.widget.LoginButton) bindings[16]
            , null
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the root and the seven text views; the views in slots 9 to 17 are
        // left untouched.
        this.browseBt.setTag(null);
        this.landingRl.setTag(null);
        this.languageBt.setTag(null);
        this.loginBt.setTag(null);
        this.registerBt.setTag(null);
        this.signInFacebookBt.setTag(null);
        this.signInTwitterBt.setTag(null);
        this.visitLabel.setTag(null);
        setContainedBinding(this.backgroundLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so one invalidation
                // refreshes every text and the label's visibility.
                mDirtyFlags = 0x200L;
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
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 counts as a change of the included binding; it sets 0x1, which no mask in
        // executeBindings tests, so only the included binding itself rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter with a String cast, so a value of another type
        // throws ClassCastException; an unlisted id returns false to show it was not handled.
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
    public void setSignInTwitterText(@Nullable java.lang.String SignInTwitterText) {
        this.mSignInTwitterText = SignInTwitterText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setRegisterText(@Nullable java.lang.String RegisterText) {
        this.mRegisterText = RegisterText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setSignInText(@Nullable java.lang.String SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setChangeLanguageText(@Nullable java.lang.String ChangeLanguageText) {
        this.mChangeLanguageText = ChangeLanguageText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSignInFacebookText(@Nullable java.lang.String SignInFacebookText) {
        this.mSignInFacebookText = SignInFacebookText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setVisitText(@Nullable java.lang.String VisitText) {
        this.mVisitText = VisitText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setClientWebsite(@Nullable java.lang.String ClientWebsite) {
        this.mClientWebsite = ClientWebsite;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setBrowseText(@Nullable java.lang.String BrowseText) {
        this.mBrowseText = BrowseText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees one consistent set of
        // values.
        java.lang.String signInTwitterText = mSignInTwitterText;
        java.lang.String registerText = mRegisterText;
        java.lang.String signInText = mSignInText;
        java.lang.String changeLanguageText = mChangeLanguageText;
        java.lang.String signInFacebookText = mSignInFacebookText;
        Spanned visitLabelText = null;
        java.lang.String visitText = mVisitText;
        int visitLabelVisibility = 0;
        java.lang.String clientWebsite = mClientWebsite;
        java.lang.String browseText = mBrowseText;

        // Visit label text depends on the visit text (0x40), the client website (0x80) or a full
        // invalidation (0x200).
        if ((dirtyFlags & 0x2c0L) != 0) {
            // Example: visit text "Visit" and website "<b>site</b>" give "Visit <b>site</b>",
            // which Html.fromHtml turns into styled text with the second word in bold.
            visitLabelText = Html.fromHtml(visitText + " " + clientWebsite);
            if ((dirtyFlags & 0x280L) != 0) {
                // A null website is treated as length 0, so it hides the label the same way an
                // empty string does.
                boolean clientWebsiteEmpty = (clientWebsite != null ? clientWebsite.length() : 0) == 0;
                if((dirtyFlags & 0x280L) != 0) {
                    if(clientWebsiteEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // without a website the label stays invisible but keeps its space
                visitLabelVisibility = clientWebsiteEmpty ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // Example: after only setBrowseText, dirtyFlags is 0x100; 0x100 & 0x300 is nonzero while
        // every other mask gives 0, so only the browse button's text is set.
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.browseBt, browseText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.languageBt, changeLanguageText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.loginBt, signInText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.registerBt, registerText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.signInFacebookBt, signInFacebookText);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.signInTwitterBt, signInTwitterText);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(this.visitLabel, visitLabelText);
        }
        // Visibility is reapplied only when the website changed or everything was invalidated,
        // because the visit text cannot affect it.
        if ((dirtyFlags & 0x280L) != 0) {
            this.visitLabel.setVisibility(visitLabelVisibility);
        }
        // The included background binding runs its own pending work at the end of every pass.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
