/*
 * Writes the bound icon and label strings into the settings button and updates only the part whose
 * value changed. Each setter stores its string, sets its own bit under the lock (0x1 for the icon,
 * 0x2 for the label), notifies listeners and requests a rebind. executeBindings reads and clears
 * the bits in one locked step, then calls setIconText when bit 0x1 or 0x4 is set and setLabelText
 * when bit 0x2 or 0x4 is set. The constructor ends in invalidateAll, so the first pass sets both
 * texts.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

public class ViewHolderSettingsButtonBindingImpl extends ViewHolderSettingsButtonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The spacers are placed by id into slots 2 and 3; the button in slot 1 is not listed
        // here, and its tag is cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startOffset, 2);
        sViewsWithIds.put(R.id.endOffset, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set, so the binding reports pending work until invalidateAll narrows the
     * flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderSettingsButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderSettingsButtonBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // Slots go to the base class in the order 1, 3, 2, so endOffset gets slot 3 and
        // startOffset gets slot 2, as mapped above.
        super(bindingComponent, root, 0, (IconWithTextButton) bindings[1], (View) bindings[3], (View) bindings[2]);
        button.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 31 and 32 go to the icon and the label; any other id returns false and leaves the
        // state unchanged.
        if (31 == variableId) {
            setButtonIcon((String) variable);
        } else if (32 == variableId) {
            setButtonLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonIcon(@Nullable String ButtonIcon) {
        this.mButtonIcon = ButtonIcon;
        synchronized (this) {
            // OR-ing keeps a pending label bit, so setting both values before a pass updates both
            // in that one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setButtonLabel(@Nullable String ButtonLabel) {
        this.mButtonLabel = ButtonLabel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing inside the same lock keeps a setter that runs mid-pass from having its bit
            // wiped before it is applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ButtonIcon = mButtonIcon;
        java.lang.String ButtonLabel = mButtonLabel;
        // Example: calling only setButtonLabel leaves the flags at 0x2, so 0x6 is nonzero and only
        // the label is rewritten; invalidateAll's 0x4 passes both masks.
        long dirtyFlagsFor6 = dirtyFlags & 0x6L;
        long dirtyFlagsFor5 = dirtyFlags & 0x5L;

        if (dirtyFlagsFor5 != 0) {
            this.button.setIconText(ButtonIcon);
        }
        if (dirtyFlagsFor6 != 0) {
            this.button.setLabelText(ButtonLabel);
        }
    }

}
