/*
 * Binds one compact season row: a root RelativeLayout, a title TextView, a plain View used as a
 * divider, and an included download-status layout with its own nested binding. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits and updates only the views whose masks overlap them, and it finishes by
 * running the nested binding. invalidateAll sets the 0x100 bit, which every mask contains, so the
 * first pass after construction refreshes every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The private constructor fixes the slot layout: slot 0 is the root container, 1 the title, 2 the
 * divider view and 3 the included download-status binding.
 */
public class ListItemSeasonCompactBindingImpl extends ListItemSeasonCompactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the root layout at index 0 includes
        // layout_list_item_download_status, and that layout's binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_item_download_status"},
            new int[] {3},
            new int[] {uk.brinerix.template.R.layout.layout_list_item_download_status});
        // No views are located by id, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView2;

    public ListItemSeasonCompactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a four-element array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSeasonCompactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included binding, which
        // onFieldChange then handles.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the included binding as a child, so it is rebound and receives the lifecycle
        // owner along with this one.
        setContainedBinding(this.downloadStatusLayout);
        this.mboundView2 = (android.view.View) bindings[2];
        // The tags were only needed by mapBindings to find these views; they are reset to null
        // once the references are held.
        this.mboundView2.setTag(null);
        this.seasonItemRootContainer.setTag(null);
        this.seasonTitleTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current values, all still
        // null here, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending setter bits are replaced by 0x100, which
                // every mask in executeBindings includes.
                mDirtyFlags = 0x100L;
        }
        // The nested binding is invalidated too; otherwise its views would keep stale values after
        // a full refresh.
        downloadStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting for a clean state
        // waits for the child as well.
        if (downloadStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps each binding variable id to its typed setter and returns false for any other id; a
     * value of the wrong type fails on the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (193 == variableId) {
            setSelectionType((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (160 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (114 == variableId) {
            setIsUnderlined((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 feeds both the divider mask 0x182 and the selected-state mask 0x102.
     */
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is covered only by mask 0x10c, so a new content restyles the title but touches no
     * other view.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setSelectionType(@Nullable java.lang.String SelectionType) {
        this.mSelectionType = SelectionType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and executeBindings never reads it, so changing
     * it alone updates no view.
     */
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Like setIsExpanded, this only stores the presenter and does not schedule a rebind.
     */
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Bit 0x80 sits with isSelected in mask 0x182, so a change to either one recomputes the
     * divider visibility.
     */
    public void setIsUnderlined(@Nullable java.lang.Boolean IsUnderlined) {
        this.mIsUnderlined = IsUnderlined;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        downloadStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included download-status binding, is observed; any other id returns
     * false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatusLayout((uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals a change to the child binding as a whole; it sets bit 0x1, which no view
     * mask tests, so returning true only leads to executeBindingsOn running the child again.
     */
    private boolean onChangeDownloadStatusLayout(uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding DownloadStatusLayout, int fieldId) {
        switch (fieldId) {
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
        // The flags are read and cleared under the lock, so a concurrent setter's bit lands either
        // in this snapshot or in the fresh zero and is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        java.lang.Boolean isSelected = mIsSelected;
        uk.brinerix.template.models.dto.Contents content = mContent;
        java.lang.String selectionType = mSelectionType;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.Boolean isUnderlined = mIsUnderlined;
        java.lang.String accessibilityIDsSeasonTitle = null;
        boolean ifThenElse0Count0 = false;
        boolean isUnderlinedIsSelected0 = false;
        boolean isSelectedIsSelected1 = false;
        int ifThenElse0VisibleVISIBLEGone = 0;

        if ((dirtyFlags & 0x182L) != 0) {

                // safeUnbox turns a null Boolean into false. For example, isSelected true with
                // isUnderlined null gives true & false, so the divider is GONE; only true and true
                // shows it.
                isSelectedIsSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                isUnderlinedIsSelected0 = androidx.databinding.ViewDataBinding.safeUnbox(isUnderlined);
                ifThenElse0Count0 = isUnderlinedIsSelected0 & isSelectedIsSelected1;
                if(ifThenElse0Count0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // the divider is shown only when the item is both underlined and selected
                ifThenElse0VisibleVISIBLEGone = ((ifThenElse0Count0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x120 is the accessibilityIDs bit 0x20 plus the full-refresh bit; a null
        // accessibilityIDs leaves the description null.
        if ((dirtyFlags & 0x120L) != 0) {

                // read accessibilityIDs.seasonTitle
                accessibilityIDsSeasonTitle = (((accessibilityIDs) != null) ? (accessibilityIDs.getSeasonTitle()) : (null));
        }

        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView2.setVisibility(ifThenElse0VisibleVISIBLEGone);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The root's selected state follows isSelected alone, with null counted as false.
            this.seasonItemRootContainer.setSelected(isSelectedIsSelected1);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The SDK check guards setContentDescription, which exists only from API level 4 on.
            if(getBuildSdkInt() >= 4) { this.seasonTitleTv.setContentDescription(accessibilityIDsSeasonTitle);}
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // Runs when content (0x4) or selection type (0x8) changes or on a full refresh; the
            // false argument is passed the same on every call.
            uk.brinerix.template.mvp.details.DetailsUtils.setTextStyle(this.seasonTitleTv, false, content, selectionType);
        }
        // Runs last, so the included layout's own pending bindings are applied in the same pass as
        // this row.
        executeBindingsOn(downloadStatusLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
