/*
 * Shows one Api in a picker row. Its name and URL go into text views, its image URL is loaded into
 * the image view, and its name also becomes the image's content description. setApi stores the
 * value, marks it dirty and requests a rebind. executeBindings then clears the flags and writes
 * all four view properties together.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.dto.Api;

public class ListItemApiPickerBindingImpl extends ListItemApiPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ListItemApiPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root in 0, the name in 1, the URL in 2 and the image in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemApiPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Binding tags are cleared once the views are held in fields.
        this.apiImage.setTag(null);
        this.apiName.setTag(null);
        this.apiUrl.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is part of the single mask 0x3, so a full invalidation rewrites every view just
            // as a new Api does.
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
        // Any id other than the Api's returns false. A value of another type fails the cast.
        if (12 == variableId) {
            setApi((uk.brinerix.template.models.dto.Api) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApi(@Nullable Api Api) {
        this.mApi = Api;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Flags are taken and reset under the lock, so a setApi call during this pass sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.Api api = mApi;

        java.lang.String apiImageUrl = null;
        java.lang.String apiUrl = null;
        java.lang.String apiName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Api all three strings stay null and are still written to the views, and
            // ImageUtils.setImage receives a null URL.
            if (api != null) {
                // read api.imageUrl
                apiImageUrl = api.getImageUrl();
                // read api.url
                apiUrl = api.getUrl();
                // read api.name
                apiName = api.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content description is set only when the build SDK check passes, and it reuses
            // the name text.
            if (getBuildSdkInt() >= 4) {
                this.apiImage.setContentDescription(apiName);
            }
            uk.brinerix.template.utils.ImageUtils.setImage(this.apiImage, apiImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apiName, apiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apiUrl, apiUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): api
        flag 1 (0x2L): null
    flag mapping end*/
}
