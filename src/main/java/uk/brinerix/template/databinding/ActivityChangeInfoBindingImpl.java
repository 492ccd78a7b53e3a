/*
 * Binds an inflated activity_change_info tree. It locates views through two static tables, hands
 * them to the abstract parent, and links two included bindings, the profile form and the
 * background, as children. The setters store a value, set a dirty bit, notify observers and
 * request a rebind. executeBindings then takes a snapshot of the bits and clears them under the
 * lock, and it updates only the views whose masks match before binding both includes. Every read
 * or write of mDirtyFlags is synchronized on this instance. invalidateAll and the lifecycle owner
 * are forwarded to both includes so that all three bindings stay in step.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs;

public class ActivityChangeInfoBindingImpl extends ActivityChangeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots. Slot 1, the inner LinearLayout, hosts both includes: the profile
        // form lands in slot 3 and the background in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_form", "background_layout"},
            new int[] {3, 4},
            new int[] { uk.brinerix.template.R.layout.layout_profile_form,
                uk.brinerix.template.R.layout.background_layout});
        // Untagged views with ids go to slots 5 to 10. Some ids come from other modules' R
        // classes, so the layout must use exactly those ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.appbar_layout, 5);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 6);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 7);
        sViewsWithIds.put(com.brightcove.globi.R.id.title_tv, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.scrollView, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.my_account_profile_iv, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityChangeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array by slot number in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChangeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 2 means slot 0 observes the profile form and slot 1 the background, which
        // matches the cases in onFieldChange. Slot 0 of the bindings array is the root
        // RelativeLayout, which is exposed as accountRl.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (uk.brinerix.template.databinding.LayoutProfileFormBinding) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Slots 0 to 2 were found by their binding tags, so those tags are cleared once the views
        // are located.
        this.accountRl.setTag(null);
        setContainedBinding(this.backgroundLayout);
        this.changeImageBt.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.myAccountFormContainer);
        // Records this binding on the root view so later lookups of that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit. It is contained in both masks used in executeBindings
                // (0x28 and 0x30), so the first pass sets both the button text and its content
                // description.
                mDirtyFlags = 0x20L;
        }
        // Both includes are invalidated too, so a full refresh also rebinds the form and the
        // background.
        myAccountFormContainer.invalidateAll();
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
        // The own bits are checked first, under the lock; each include is then asked in turn,
        // outside it.
        if (myAccountFormContainer.hasPendingBindings()) {
            return true;
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myAccountFormContainer.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the profile form and 1 is the background, in the order the observer
        // slots were reserved.
        switch (localFieldId) {
            case 0 :
                return onChangeMyAccountFormContainer((uk.brinerix.template.databinding.LayoutProfileFormBinding) object, fieldId);
            case 1 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning the whole include changed, sets that include's bit (0x1 for the
     * form, 0x2 for the background) and requests a rebind. Other ids return false.
     */
    private boolean onChangeMyAccountFormContainer(uk.brinerix.template.databinding.LayoutProfileFormBinding MyAccountFormContainer, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. 33 and 2 are the ids that setButtonText and
        // setAccessibilityIDs pass to notifyPropertyChanged, and 245 routes to
        // setUserNameErrorText. Any other id returns false and changes nothing.
        if (245 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of returning false.
            setUserNameErrorText((String) variable);
        }
        else if (33 == variableId) {
            setButtonText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((ChangeInfoAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserNameErrorText(@Nullable String UserNameErrorText) {
        // Only the field is written, and executeBindings never reads it, so this value reaches no
        // view.
        this.mUserNameErrorText = UserNameErrorText;
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0x8 selects the setText branch. notifyPropertyChanged informs this binding's
            // observers, and requestRebind schedules the pass that applies the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setAccessibilityIDs(@Nullable ChangeInfoAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x10 selects only the content-description branch in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that races with this
            // pass lands either in this snapshot or in the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one value even if
        // a setter runs concurrently.
        java.lang.String buttonText = mButtonText;
        uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs accessibilityIDs = mAccessibilityIDs;

        java.lang.String accessibilityIDsChangePictureButton = null;

        // 0x30 covers accessibilityIDs (0x10) and the catch-all (0x20). For example, after only
        // setAccessibilityIDs the bits are 0x10: this branch reads the id, and since 0x10 & 0x28
        // is 0 the button text is left alone. A null accessibilityIDs sets the description to
        // null.
        if ((dirtyFlags & 0x30L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.changePictureButton
                    accessibilityIDsChangePictureButton = accessibilityIDs.getChangePictureButton();
                }
        }
        // 0x28 covers buttonText (0x8) and the catch-all (0x20). After only setButtonText the bits
        // are 0x8, and 0x8 & 0x30 is 0, so the content description is not touched.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeImageBt, buttonText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // The content description is written only when the build SDK int is at least 4.
                if (getBuildSdkInt() >= 4) {
                    this.changeImageBt.setContentDescription(accessibilityIDsChangePictureButton);
                }
        }
        // The includes are bound last, form before background, in the same pass and whatever the
        // snapshot held.
        executeBindingsOn(myAccountFormContainer);
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myAccountFormContainer
        flag 1 (0x2L): backgroundLayout
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): accessibilityIDs
        flag 5 (0x20L): null
    flag mapping end*/
}
