/*
 * Binds the schedule popup's layout to its two bindable strings. The constructor maps the layout's
 * tagged views into an array, passes views 1 to 5 to the superclass and marks everything dirty.
 * setReminderStr and setInfoButtonLabel each set their own bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the flags under the object's lock and updates only
 * popupReminder and popupWatch. The title, time and description views are written by callers
 * directly, not in this binding pass.
 */
package se.melravel.tvepg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

public class SchedulePopupBindingImpl extends SchedulePopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots 1 to 5, with slot 0 being the root. The order here must
        // match the order of the superclass constructor's arguments: title, time, description,
        // reminder, watch.
        sViewsWithIds.put(R.id.popup_title, 1);
        sViewsWithIds.put(R.id.popup_time, 2);
        sViewsWithIds.put(R.id.popup_description, 3);
        sViewsWithIds.put(R.id.popup_reminder, 4);
        sViewsWithIds.put(R.id.popup_watch, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SchedulePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SchedulePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the root view can later be mapped back to this
        // binding.
        setRootTag(root);
        // Marks both strings dirty, so the first binding pass writes them even if they are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets bits 0x1, 0x2 and 0x4. The binding pass tests 0x2 for the reminder string
            // and 0x4 for the watch label.
            mDirtyFlags = 0x7L;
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
        // Returns false for any variable id other than reminderStr and infoButtonLabel.
        boolean variableSet = true;
        if (BR.reminderStr == variableId) {
            setReminderStr((java.lang.String) variable);
        }
        else if (BR.infoButtonLabel == variableId) {
            setInfoButtonLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReminderStr(@Nullable java.lang.String reminderStr) {
        this.mReminderStr = reminderStr;
        synchronized (this) {
            // The OR adds the reminder bit and keeps other pending bits, so a watch-label change
            // waiting in the same frame is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reminderStr);
        super.requestRebind();
    }

    public void setInfoButtonLabel(@Nullable java.lang.String infoButtonLabel) {
        this.mInfoButtonLabel = infoButtonLabel;
        synchronized (this) {
            // Bit 0x4 tells executeBindings to rewrite popupWatch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.infoButtonLabel);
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
            // Flags are copied and cleared inside the lock, so a setter that runs during the pass
            // sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        // Unlike the channel row binding, a null string is written here too, which empties the
        // button's text.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupReminder, mReminderStr);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupWatch, mInfoButtonLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
