/*
 * Implements the create-account binding. The static tables tell mapBindings which array slot each
 * view fills, and the constructor casts those slots into the typed fields. mDirtyFlags is shared
 * by invalidateAll, the field-change callback and executeBindings, and it is only touched under
 * the instance lock. Each of these paths also forwards to the nested fieldsContainer binding, so
 * the included layout is rebound whenever this one is.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class TrialLandingScreenCreateAccountBindingImpl extends TrialLandingScreenCreateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots: 0 is the root LinearLayout, 1 the included
        // layout_fields binding, and 2 to 4 the text views with ids. This count must match the 5
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under view slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_fields"},
            new int[] {1},
            new int[] {R.layout.layout_fields});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_Text, 2);
        sViewsWithIds.put(R.id.create_account_text, 3);
        sViewsWithIds.put(R.id.error_text, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrialLandingScreenCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the five-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrialLandingScreenCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: create-account text
        // comes from slot 3, error text from 4, the fields container from 1 and the step text from
        // 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (uk.brinerix.template.databinding.LayoutFieldsBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then stores this binding on the root
        // so that a later bind call can find it again.
        this.mboundView0.setTag(null);
        // Registers the nested binding so that its changes arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.fieldsContainer);
        setRootTag(root);
        // Schedules the first bind. Without this call the nested layout would never be bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in: flag 0x2 alone marks a full rebind.
                // Any pending fieldsContainer flag is dropped because the child is invalidated
                // directly next.
                mDirtyFlags = 0x2L;
        }
        fieldsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too, so callers that wait on this
        // binding also wait for the child.
        if (fieldsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, since this class holds no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so the included layout follows the same lifecycle as this
        // one.
        fieldsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is fieldsContainer. Any other id reports no change.
                return onChangeFieldsContainer((uk.brinerix.template.databinding.LayoutFieldsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldsContainer(uk.brinerix.template.databinding.LayoutFieldsBinding FieldsContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means the child reported that all of its properties changed.
                        // Setting flag 0x1 and returning true makes the base class schedule a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before binding. A change that arrives while executeBindingsOn
            // runs sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // Only the child has work to do; this layout binds no expressions of its own.
        executeBindingsOn(fieldsContainer);
    }
    /**
     * Starts with all bits set, until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldsContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
