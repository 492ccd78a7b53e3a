/*
 * Binds one AssetLayout.FullButton to a vertical LinearLayout that holds an icon TextView and a
 * label TextView, and sets the button's action as the root's content description. setButton and
 * invalidateAll set dirty bits under the object lock and request a rebind through the
 * ViewDataBinding base. executeBindings takes and clears those bits, reads onImage, title and
 * action once, and derives a visibility for each view. The icon shows only for a non-empty onImage
 * and the label only for a non-empty title. Unlike the horizontal details row, there is no spacer.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FullButtonLayoutBindingImpl extends FullButtonLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables: nothing is included and no view is looked up by id alone, so all three
        // slots come from views marked for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FullButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root LinearLayout, 1 the icon view and 2 the
        // buttonLabel passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.buttonLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the rebind-everything bit, which executeBindings
                // handles the same as a button change through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Variable id 30 is the only one accepted, matching the id that setButton reports; any
        // other id returns false.
        if (30 == variableId) {
            setButton((uk.brinerix.template.models.dto.AssetLayout.FullButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable uk.brinerix.template.models.dto.AssetLayout.FullButton Button) {
        this.mButton = Button;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost when executeBindings is
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After the snapshot, the local flags gain bits 0x10 to 0x200 that only steer this pass
        // and are never written back.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.AssetLayout.FullButton button = mButton;
        java.lang.String buttonOnImage = null;
        java.lang.String buttonTitle = null;
        java.lang.String buttonAction = null;
        boolean buttonOnImageJavaLangObjectNull = false;
        boolean buttonTitleJavaLangObjectNull = false;
        boolean buttonTitleNotEmpty = false;
        boolean buttonOnImageNotEmpty = false;
        boolean iconVisible = false;
        boolean titleVisible = false;
        int iconVisibility = 0;
        int titleVisibility = 0;

        // 0x20 or 0x10 records whether onImage is non-null, and 0x200 or 0x100 does the same for
        // the title. The emptiness reads below are then gated on those bits.
        if ((dirtyFlags & 0x3L) != 0) {
            if (button != null) {
                // read button.onImage
                buttonOnImage = button.getOnImage();
                // read button.title
                buttonTitle = button.getTitle();
                // read button.action
                buttonAction = button.getAction();
            }
            // read button.onImage != null
            buttonOnImageJavaLangObjectNull = (buttonOnImage) != (null);
            // read button.title != null
            buttonTitleJavaLangObjectNull = (buttonTitle) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (buttonOnImageJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (buttonTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The inner null check is always true here, because 0x200 is set only for a non-null
        // title.
        if ((dirtyFlags & 0x200L) != 0) {
            // read !button.title.empty
            buttonTitleNotEmpty = !(buttonTitle != null ? buttonTitle.isEmpty() : false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read !button.onImage.empty
            buttonOnImageNotEmpty = !(buttonOnImage != null ? buttonOnImage.isEmpty() : false);
        }
        // Worked case: a null button leaves every string null, so iconVisible and titleVisible are
        // both false. Both views become GONE and the label text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read button.onImage != null ? !button.onImage.empty : false
            iconVisible = ((buttonOnImageJavaLangObjectNull) ? (buttonOnImageNotEmpty) : (false));
            // read button.title != null ? !button.title.empty : false
            titleVisible = ((buttonTitleJavaLangObjectNull) ? (buttonTitleNotEmpty) : (false));
            if ((dirtyFlags & 0x3L) != 0) {
                if (iconVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // GONE removes a hidden view from the layout, so the column shrinks to whatever is
            // shown.
            iconVisibility = ((iconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            titleVisibility = ((titleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Label text is set even when the label is hidden, so it is always cleared to null
            // when the title is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLabel, buttonTitle);
            this.buttonLabel.setVisibility(titleVisibility);
            uk.brinerix.template.adapters.ProgressBarButtonsAdapter.setIcon(this.mboundView1, button);
            this.mboundView1.setVisibility(iconVisibility);
            // The action is applied as the content description only when the build SDK level is at
            // least 4.
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(buttonAction);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
