/*
 * Concrete binding for the landing layout that turns label setters into view updates through a bit
 * mask of dirty flags. Each tracked setter stores its string, sets one bit, notifies observers and
 * requests a rebind. executeBindings later copies and clears the mask under the lock and pushes
 * only the changed labels into the IconWithTextButton views. The included background layout acts
 * as a child binding: invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it, and its change events set bit 0x1. Setters and the binding pass share the mask,
 * so every access to it is synchronized on this.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;

public class ActivityLandingVerticalGridBindingImpl extends ActivityLandingVerticalGridBinding {

    /**
     * Tells mapBindings that slot 7 of the root holds an include of background_layout, so that
     * slot gets a nested binding rather than a plain view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 11 is the total slot count, matching the bindings array indices 0 to 10 that the
        // constructor reads.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {R.layout.background_layout});
        // Views found only by id get the fixed slots 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_layout, 8);
        sViewsWithIds.put(R.id.landing_Screen_logo_image_view, 9);
        sViewsWithIds.put(R.id.loading_pb, 10);
    }
    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll then replaces it with
     * 0x200.
     */
    private long mDirtyFlags = -1;

    public ActivityLandingVerticalGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 11 objects indexed by slot,
        // which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLandingVerticalGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: the only observed object is the included
        // background binding, local field id 0.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[4]
            , (android.widget.GridLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[2]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[6]
            );
        // Once the bound views are mapped, their tags are set to null.
        this.aboutAppBt.setTag(null);
        // Registers the include as a child, so it takes part in this binding's pending checks and
        // execution.
        setContainedBinding(this.backgroundLayout);
        this.browseBt.setTag(null);
        this.landingRl.setTag(null);
        this.languageBt.setTag(null);
        this.loginBt.setTag(null);
        this.registerBt.setTag(null);
        this.signInFacebookBt.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings pass writes every label, since no setter has run
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the all-dirty bit: every label test in executeBindings includes it, so
                // after this call each label is rewritten even though the individual bits are
                // clear.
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
        // A clean parent can still have work pending inside the included layout.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (257 == variableId) {
            setVisitText((String) variable);
        }
        else if (1 == variableId) {
            setAboutAppText((String) variable);
        }
        else if (171 == variableId) {
            setRegisterText((String) variable);
        }
        else if (207 == variableId) {
            setSignInText((String) variable);
        }
        else if (38 == variableId) {
            setChangeLanguageText((String) variable);
        }
        else if (46 == variableId) {
            setClientWebsite((String) variable);
        }
        else if (28 == variableId) {
            setBrowseText((String) variable);
        }
        else if (206 == variableId) {
            setSignInFacebookText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * so no view changes and only the getter sees it.
     */
    public void setVisitText(@Nullable String VisitText) {
        this.mVisitText = VisitText;
    }
    /**
     * Example: this call ORs in 0x4; on the next pass 0x204 & mask is non-zero, so aboutAppBt is
     * updated while the other labels keep their text.
     */
    public void setAboutAppText(@Nullable String AboutAppText) {
        this.mAboutAppText = AboutAppText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setRegisterText(@Nullable String RegisterText) {
        this.mRegisterText = RegisterText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public void setSignInText(@Nullable String SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public void setChangeLanguageText(@Nullable String ChangeLanguageText) {
        this.mChangeLanguageText = ChangeLanguageText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Like setVisitText, this stores the value without scheduling any view update.
     */
    public void setClientWebsite(@Nullable String ClientWebsite) {
        this.mClientWebsite = ClientWebsite;
    }
    public void setBrowseText(@Nullable String BrowseText) {
        this.mBrowseText = BrowseText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setSignInFacebookText(@Nullable String SignInFacebookText) {
        this.mSignInFacebookText = SignInFacebookText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included background binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 of the include counts; it sets 0x1, which no label test reads, but it
        // makes hasPendingBindings return true.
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
        // The mask is copied and zeroed together under the lock, so a setter that runs during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals after the mask is taken, so each pass works from one
        // snapshot of the strings.
        java.lang.String aboutAppTextJavaLangStringNull = mAboutAppText;
        java.lang.String registerTextJavaLangStringNull = mRegisterText;
        java.lang.String signInTextJavaLangStringNull = mSignInText;
        java.lang.String changeLanguageTextJavaLangStringNull = mChangeLanguageText;
        java.lang.String browseTextJavaLangStringNull = mBrowseText;
        java.lang.String signInFacebookTextJavaLangStringNull = mSignInFacebookText;

        // Each test pairs one label's own bit with 0x200; for example, a mask of 0x18 updates
        // loginBt (0x10) and registerBt (0x08) and nothing else.
        if ((0x204L & dirtyFlags) != 0) {
            this.aboutAppBt.setLabelText(aboutAppTextJavaLangStringNull);
        }
        if (((0x280L & dirtyFlags) != 0)) {
            this.browseBt.setLabelText(browseTextJavaLangStringNull);
        }
        if (((0x220L & dirtyFlags) != 0)) {
            this.languageBt.setLabelText(changeLanguageTextJavaLangStringNull);
        }
        if (((0x210L & dirtyFlags) != 0)) {
            this.loginBt.setLabelText(signInTextJavaLangStringNull);
        }
        if (((0x208L & dirtyFlags) != 0)) {
            this.registerBt.setLabelText(registerTextJavaLangStringNull);
        }
        if (((0x300L & dirtyFlags) != 0)) {
            this.signInFacebookBt.setLabelText(signInFacebookTextJavaLangStringNull);
        }
        // The include's bindings run last, after this layout's own labels.
        executeBindingsOn(backgroundLayout);
    }
}
