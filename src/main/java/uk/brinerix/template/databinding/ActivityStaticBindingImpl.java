/*
 * Binds the static-content screen: the included background layout, plus a TextView whose content
 * description comes from an accessibility-ID object and whose text is parsed HTML from a
 * StaticResponse. The public constructor maps the inflated hierarchy into an eight-slot array of
 * views. The private constructor casts those slots into the base class fields and marks everything
 * dirty. Setters record which input changed in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those flags under the object lock, updates only the views whose inputs
 * changed, and then runs the included binding's own pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStaticBindingImpl extends ActivityStaticBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root RelativeLayout, 1 is mboundView1, 2 is the text view,
        // 3 is the background_layout include nested in slot 1, and 4 to 7 are views reached only
        // through their id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {3},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views reached only through their id, placed into slots 4 to 7 for the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 4);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 5);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading, 7);
    }
    /**
     * Slot 1, the container the included background layout sits in; it is kept so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included
        // backgroundLayout, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Registers the included binding as a contained child of this one.
        setContainedBinding(this.backgroundLayout);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Tags are cleared once the views have been mapped into the slots above.
        this.mboundView1.setTag(null);
        this.staticRl.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-refresh flag 0x8
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks executeBindings tests (0xa and 0xc), so a full
                // invalidate refreshes both the description and the text. The included binding
                // keeps its own flags, so it is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any flag of this binding, or of the included one, is still set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 215 are handled here; any other id leaves the fields untouched and
        // returns false.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs) variable);
        }
        else if (215 == variableId) {
            setStaticItem((uk.brinerix.template.models.dto.StaticResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // 0x2 is matched only by mask 0xa, so a new accessibility object refreshes just the
            // content description, not the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setStaticItem(@Nullable uk.brinerix.template.models.dto.StaticResponse StaticItem) {
        this.mStaticItem = StaticItem;
        synchronized(this) {
            // 0x4 is matched only by mask 0xc, so a new item reparses the HTML and resets the text
            // while leaving the description alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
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
        // Only field id 0 of the included binding counts as a change; other ids are ignored. It
        // sets 0x1, which keeps hasPendingBindings true until the next pass clears the flags.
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
        // Flags are copied and zeroed in one locked step. A setter that runs during this pass sets
        // fresh flags, so its change is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.models.dto.StaticResponse staticItem = mStaticItem;
        java.lang.String textGetDescription = null;
        java.lang.String staticItemGetHtmlContent = null;
        android.text.Spanned textFromHtmlT = null;
        boolean staticItemGetHtmlContentNull = false;
        java.lang.CharSequence staticItemGetHtmlContentNullSpaceTextFromHtmlT = null;

        // A null accessibility object leaves the description null, so the content description is
        // set to null rather than left stale.
        if (((dirtyFlags & 0xaL) != 0) && (accessibilityIDs != null)) {
            // read accessibilityIDs.description
            textGetDescription = accessibilityIDs.getDescription();
        }

        if ((dirtyFlags & 0xcL) != 0) {



                // A null item is treated the same as an item whose HTML content is null.
                if (staticItem != null) {
                    // read staticItem.htmlContent
                    staticItemGetHtmlContent = staticItem.getHtmlContent();
                }


                // read staticItem.htmlContent == null
                staticItemGetHtmlContentNull = (staticItemGetHtmlContent) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(staticItemGetHtmlContentNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                // read android.text.Html.fromHtml(staticItem.htmlContent)
                textFromHtmlT = android.text.Html.fromHtml(staticItemGetHtmlContent);
        }

        // Example: a null htmlContent gives a single space as the text, while "<b>Hi</b>" goes
        // through Html.fromHtml and the Spanned result is shown. Parsing runs only when 0x10 was
        // set, which happens only for non-null content.
        if ((dirtyFlags & 0xcL) != 0) {
                // read staticItem.htmlContent == null ? " " : android.text.Html.fromHtml(staticItem.htmlContent)
                staticItemGetHtmlContentNullSpaceTextFromHtmlT = ((staticItemGetHtmlContentNull) ? (" ") : (textFromHtmlT));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The content description is applied only when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.text.setContentDescription(textGetDescription);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, staticItemGetHtmlContentNullSpaceTextFromHtmlT);
        }
        // The included background layout runs its own pending bindings last, on every pass.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): accessibilityIDs
        flag 2 (0x4L): staticItem
        flag 3 (0x8L): null
        flag 4 (0x10L): staticItem.htmlContent == null ? " " : android.text.Html.fromHtml(staticItem.htmlContent) == false
        flag 5 (0x20L): staticItem.htmlContent == null ? " " : android.text.Html.fromHtml(staticItem.htmlContent) == true
    flag mapping end*/
}
