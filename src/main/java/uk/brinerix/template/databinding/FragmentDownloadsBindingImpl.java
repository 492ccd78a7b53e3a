/*
 * Binds the downloads screen's layout to data: a list, a loading area with a progress bar, a text
 * shown when there is no content, and two guidelines. A 64-bit dirty mask records what must be
 * refreshed. The constructor maps the views by index, then invalidateAll sets the tablet bit 0x2
 * and asks for a rebind. setNoContentText sets bit 0x1. executeBindings takes and clears the mask
 * under the lock, sets the guideline percentages when 0x2 is set, and sets the text when either
 * bit of 0x3 is set.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.App;
import uk.brinerix.template.R;

public class FragmentDownloadsBindingImpl extends FragmentDownloadsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id map to their slots 4 to 6 in the bindings array; slots 1 to 3 are the
        // views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downloads_rv, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
        sViewsWithIds.put(R.id.loading_pb, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDownloadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index 0 to 6 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (0), which is why onFieldChange returns false. The
        // casts pick slots in the order the superclass constructor takes its views.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.endGuideline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noContentTv.setTag(null);
        this.startGuideline.setTag(null);
        // Stores this binding on the root view, so a later bind() on that view can find it.
        setRootTag(root);
        // Makes the first executeBindings write both the guidelines and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones mask with 0x2 alone. The text is still
                // set on the first pass, because 0x2 & 0x3 is nonzero.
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
        // 144 is the id of noContentText, the same id passed to notifyPropertyChanged below.
        if (144 == variableId) {
            setNoContentText((java.lang.String) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoContentText(@Nullable java.lang.String NoContentText) {
        this.mNoContentText = NoContentText;
        synchronized(this) {
            // Bit 0x1 refreshes only the text; the guidelines are not recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit in the fresh mask, so its change is picked up by the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noContentText = mNoContentText;
        float floatValue10 = 0;
        float floatValue11 = 0;
        boolean appTabletBoolean = false;

        // App.isTablet is read only when 0x2 is set, so a later change to it is seen only after
        // another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                // read App.isTablet
                appTabletBoolean = App.isTablet;
            if((dirtyFlags & 0x2L) != 0) {
                if(appTabletBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        // tablets get side margins through the start and end guidelines
        if(appTabletBoolean) {
                    // Example: on a tablet, start 0.13 and end 0.87 leave a 13% margin on each
                    // side; otherwise 0.0 and 1.0 span the full width.
                    floatValue10 = 0.13f;
        }
        else {
                    floatValue10 = 0.0f;
        }
        if(appTabletBoolean) {
                    floatValue11 = 0.87f;
        }
        else {
                    floatValue11 = 1.0f;
        }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.endGuideline, floatValue11);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.startGuideline, floatValue10);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With mask 0x1, after setNoContentText alone, the text is updated and the guideline
            // block is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noContentTv, noContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
