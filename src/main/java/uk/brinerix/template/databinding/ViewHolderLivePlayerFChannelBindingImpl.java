/*
 * Puts a channel number and a channel name onto a row: the number becomes the label's text and the
 * name becomes the logo image's content description. Each setter stores its value, sets its dirty
 * bit under the object's lock and requests a rebind. executeBindings later takes and clears the
 * bits under the same lock and writes only the views whose bits were set. invalidateAll sets a bit
 * that covers both views, and hasPendingBindings reports whether any bit is still set.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderLivePlayerFChannelBindingImpl extends ViewHolderLivePlayerFChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewHolderLivePlayerFChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 3 bound views; this layout has no includes and no id-only
        // views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderLivePlayerFChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false;
        // the casts take the image from index 2, the label from index 1 and the container root
        // from index 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find each view.
        this.channelLogoImage.setTag(null);
        this.channelNumberLabel.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes both views even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any bits already set rather than adding to them; 0x4
                // overlaps both masks in executeBindings (0x6 and 0x5), so the next pass writes
                // both views.
                mDirtyFlags = 0x4L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (43 == variableId) {
            setChannelNumber((String) variable);
        }
        else if (42 == variableId) {
            setChannelName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelNumber(@Nullable String ChannelNumber) {
        this.mChannelNumber = ChannelNumber;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and clears the bits as one step, so
            // a bit set during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setChannelName(@Nullable String ChannelName) {
        this.mChannelName = ChannelName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear: a setter called after this block sets a bit again and triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelNumber = mChannelNumber;
        java.lang.String channelName = mChannelName;
        // 0x6 is the name bit 0x2 plus the invalidateAll bit 0x4; calling only setChannelNumber
        // sets 0x1, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // The content description is written only when the SDK level reported at run time is 4
            // or above.
            if (getBuildSdkInt() >= 4) {
                this.channelLogoImage.setContentDescription(channelName);
            }
        }
        // 0x5 is the number bit 0x1 plus the invalidateAll bit 0x4; a null number is passed on to
        // the text adapter as null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNumberLabel, channelNumber);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so no field change ever needs a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 set the variable channel number
        flag 1 set the variable channel name
        flag 2 set by invalidateAll
    flag mapping end*/
}
