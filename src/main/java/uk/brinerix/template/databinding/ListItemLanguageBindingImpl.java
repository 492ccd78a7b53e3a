/*
 * Keeps the row's RadioButton checked state in step with a Language object. setLanguage is reached
 * directly or through setVariable with id 120. It stores the object, sets dirty bit 0x1, notifies
 * listeners of property 120 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings later takes a snapshot of the bits and clears them under the lock. If either bit
 * was set, it checks the button only when the language is non-null and selected.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemLanguageBindingImpl extends ListItemLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the name view is looked up by id, in slot 2. The RadioButton in slot 1 carries a
        // binding expression and is found by its binding tag instead.
        sViewsWithIds.put(R.id.name, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root, the RadioButton and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.RadioButton) bindings[1]
        );
        // Clears the binding tag that mapBindings used to find the RadioButton, which frees the
        // view's tag after mapping.
        this.radioButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks "rebind everything" and is separate from the language bit 0x1. Both
            // fall inside the 0x3 mask that executeBindings checks.
            mDirtyFlags = 0x2L;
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
        // The id must stay equal to the one setLanguage passes to notifyPropertyChanged. Any other
        // id returns false so the caller knows the variable was not taken.
        if (120 == variableId) {
            setLanguage((uk.brinerix.template.models.dto.LanguagesResponse.Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLanguage(@Nullable uk.brinerix.template.models.dto.LanguagesResponse.Language Language) {
        this.mLanguage = Language;
        synchronized (this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll, so the next pass
            // still sees both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that property 120 changed. Then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(120);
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
            // Clearing under the lock before applying means a setLanguage that arrives during the
            // apply sets a fresh bit, and the next pass picks it up.
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.LanguagesResponse.Language language = mLanguage;
        // Mask 0x3 covers both bits. After setLanguage the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the button is updated. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, with
        // the same result.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null language makes the expression false, so the button is unchecked and
            // isSelected is never called on null.
            this.radioButton.setChecked(language != null && language.isSelected());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
