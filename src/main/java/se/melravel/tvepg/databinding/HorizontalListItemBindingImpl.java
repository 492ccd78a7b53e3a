/*
 * Fills the horizontal_list_item binding from a three-slot array: slot 0 is the root LinearLayout,
 * slot 1 the channel image and slot 2 the channel title. Setting the Content marks bit 0x2 and
 * requests a rebind. executeBindings copies and clears the flags under the lock, then writes the
 * Content's name into the title when that bit was set and a Content exists. The image view goes to
 * the superclass but gets no value here.
 */
package se.melravel.tvepg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

public class HorizontalListItemBindingImpl extends HorizontalListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_image, 1);
        // Only these two ids get slots, so other views with ids in the layout are not picked out.
        sViewsWithIds.put(R.id.channel_title, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HorizontalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HorizontalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 includes the Content bit 0x2, so the first pass shows the title of any Content
            // already set.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((se.melravel.tvepg.model.Content) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable se.melravel.tvepg.model.Content content) {
        this.mContent = content;
        synchronized (this) {
            // For example, clean flags 0x0 become 0x2, and the next pass finds 0x2 & 0x2 != 0 and
            // sets the title if mContent is not null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null Content skips the write, so the title keeps whatever text it last had.
        if ((dirtyFlags & 0x2L) != 0 && mContent != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelTitle, mContent.getName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
