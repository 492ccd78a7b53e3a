/*
 * Binds one landing-page button into an IconWithTextButton inside a LinearLayout root. setButton
 * stores the button, sets bit 0x1 and requests a rebind. executeBindings copies and clears the
 * flags under the lock. When the button bit or the invalidate bit 0x2 is set, it pushes the
 * button's image, name and content description into the view. The two offset views are located
 * only so they can be exposed.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.LandingPage;
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

public class ViewHolderLandingButtonBindingImpl extends ViewHolderLandingButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the offset views' ids to slots 2 and 3; mapBindings finds the root and the button
        // through their binding tags at slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startOffset, 2);
        sViewsWithIds.put(R.id.endOffset, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewHolderLandingButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: root, button, start offset and end offset.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderLandingButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconWithTextButton) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit 0x2, which the 0x3 mask in executeBindings includes, so
                // the first pass after construction binds the button text.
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
        // Any other id returns false, so the caller knows the variable is not used by this layout.
        if (30 == variableId) {
            setButton((LandingPage.Button) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable LandingPage.Button Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @WorkerThread
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps a setButton call made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LandingPage.Button button = mButton;
        java.lang.String buttonName = null;
        java.lang.String buttonContentDescription = null;
        java.lang.String buttonImage = null;

        // Example: after only setButton the flags are 0x1, and 0x1 & 0x3 is 1, so all three view
        // setters below run.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null button leaves all three strings null, so the view gets null icon text,
                // null label text and a null content description.
                if (button != null) {
                    // read button.name
                    buttonName = button.getName();
                    // read button.contentDescription
                    buttonContentDescription = button.getContentDescription();
                    // read button.image
                    buttonImage = button.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setIconText(buttonImage);
            this.button.setLabelText(buttonName);
            if (getBuildSdkInt() >= 4) {
                this.button.setContentDescription(buttonContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): null
    flag mapping end*/
}
