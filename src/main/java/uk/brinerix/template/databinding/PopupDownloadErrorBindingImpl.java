/*
 * Binds a download-error popup layout to four values: a title, a description, an action label and
 * a click listener. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, then writes
 * only the changed values into the views. The constructor finds the views through mapBindings and
 * then calls invalidateAll, so the first rebind applies every value, nulls included.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupDownloadErrorBindingImpl extends PopupDownloadErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopupDownloadErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four slots, and the private constructor below reads slots
        // 0 to 3 by position, so the count and the indices must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupDownloadErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The views were found through their layout tags, and clearing those tags afterwards
        // leaves them free; the root gets its own tag from setRootTag.
        this.mboundView1.setTag(null);
        this.pinErrorTv.setTag(null);
        this.popupCancel.setTag(null);
        this.popupContainer.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, which every mask in executeBindings includes, so all
        // four views are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x10 bit alone already covers every field
                // and any earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the invalidate-all bit included, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (234 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAction((java.lang.String) variable);
        }
        else if (146 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable java.lang.String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // rest of this method marks fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String action = mAction;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String description = mDescription;

        // Each mask is one field's bit plus 0x10. For example, setAction alone leaves 0x2: 0x2 &
        // 0x12 is nonzero, so the cancel button text changes, but 0x2 & 0x14 is zero, so its
        // listener is not reassigned.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupCancel, action);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.popupCancel.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinErrorTv, description);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): action
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): description
        flag 4 (0x10L): null (invalidate all)
    flag mapping end*/
}
