/*
 * Fills the genres_list_item binding, where slot 0 of the mapped array is the root FrameLayout and
 * slot 1 is the genre name TextView. Setting the Genre marks bit 0x2 and requests a rebind.
 * executeBindings copies the flags, clears them under the lock, and writes the genre's name into
 * the text view when that bit was set.
 */
package se.melravel.tvepg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

public class GenresListItemBindingImpl extends GenresListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.genre_name, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GenresListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 covers the root slot and the single id in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GenresListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 includes the item bit 0x2, so the first pass after construction shows the name
            // of any Genre already set.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.genresItemViewModel == variableId) {
            setGenresItemViewModel((se.melravel.tvepg.model.Genre) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGenresItemViewModel(@Nullable se.melravel.tvepg.model.Genre genresItemViewModel) {
        this.mGenresItemViewModel = genresItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.genresItemViewModel);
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
        // Both checks must pass, so a null Genre skips the write and the TextView keeps its
        // previous text, even though the bits were already cleared above.
        if ((dirtyFlags & 0x2L) != 0 && mGenresItemViewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreName, mGenresItemViewModel.getName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
