/*
 * Implements the update screen binding, in which two text views and a button show the three string
 * variables and an included background layout is bound as a child. Each setter stores its value,
 * ORs in its own dirty bit, notifies listeners and requests a rebind. executeBindings later takes
 * and clears the flags and writes only the strings whose bit, or the full-refresh bit 0x10, is
 * set. Bits used: 0x1 background change, 0x2 update-available text, 0x4 hint text, 0x8 button
 * text, 0x10 full refresh. Invalidation, pending checks, the lifecycle owner and execution are
 * each also forwarded to the background binding.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityUpdateBindingImpl extends ActivityUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all; the include declared under the root at slot 0 places the
        // background_layout binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"background_layout"}, new int[]{4}, new int[]{R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the logo image, the one view found by id; slots 1 to 3 are tagged views that
        // take text.
        sViewsWithIds.put(R.id.landing_screen_logo_image_view, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: root 0, text views 1 and 2, button 3, included binding 4,
        // logo 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included background binding, the
        // case that onFieldChange handles.
        super(bindingComponent, root, 1
                , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[4]
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[5]
        );
        // Links the included binding to this one as its container.
        setContainedBinding(this.backgroundLayout);
        // Clears the mapping tags of the views that take text now that they are held in fields.
        this.goToStoreBt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit; it matches every text mask in executeBindings (0x12,
            // 0x14 and 0x18 all contain it).
            mDirtyFlags = 0x10L;
        }
        // The child has its own flags, so it must be invalidated separately.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here even when this binding's own flags are
        // all clear.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and the value is ignored, and a non-String value throws
        // ClassCastException.
        if (238 == variableId) {
            setUpdateAvailable((java.lang.String) variable);
        } else if (241 == variableId) {
            setUpdateHint((java.lang.String) variable);
        } else if (93 == variableId) {
            setGoToStore((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpdateAvailable(@Nullable java.lang.String UpdateAvailable) {
        this.mUpdateAvailable = UpdateAvailable;
        synchronized (this) {
            // Bit 0x2 is tested with mask 0x12, so either this setter or a full refresh updates
            // the first text view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners under the id that setVariable uses, before the rebind is
        // scheduled.
        notifyPropertyChanged(238);
        // Schedules executeBindings instead of writing the view immediately, so several setters in
        // a row can share one pass.
        super.requestRebind();
    }

    @Override
    public void setUpdateHint(@Nullable java.lang.String UpdateHint) {
        this.mUpdateHint = UpdateHint;
        synchronized (this) {
            // Bit 0x4 is tested with mask 0x14 for the hint text view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    public void setGoToStore(@Nullable java.lang.String GoToStore) {
        this.mGoToStore = GoToStore;
        synchronized (this) {
            // Bit 0x8 is tested with mask 0x18 for the button text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the child so that both follow one lifecycle.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included background binding, is observed; any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Field id 0 stands for a change of the whole child; it sets bit 0x1 and returns true,
        // otherwise the change is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    // No text mask contains 0x1, so this bit only keeps hasPendingBindings true
                    // until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a setter running during this pass
        // re-flags and is picked up by the following one.
        java.lang.String updateAvailable = mUpdateAvailable;
        java.lang.String updateHint = mUpdateHint;
        java.lang.String goToStore = mGoToStore;
        // Example: after only setUpdateHint, dirtyFlags is 0x4, so 0x4 & 0x12 and 0x4 & 0x18 are 0
        // and only the hint view is written.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, updateAvailable);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, updateHint);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goToStoreBt, goToStore);
        }
        // Runs the child binding's pending work at the end of the same pass.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
