/*
 * Binds one Contents item to the preview header: its name followed by " >" goes to the title, and
 * its short description goes to a second TextView. The player, image, gradients, info container
 * and buttons RecyclerView are located by id and handed to the superclass, with no bound values.
 * setContent and invalidateAll set dirty bits under the lock and request a rebind. executeBindings
 * then takes and clears those bits and sets both texts.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class HomeEPreviewContainerBindingImpl extends HomeEPreviewContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 are filled by looking up these ids, and slots 0 to 2 hold the views marked
        // for binding. Because no id is mapped for gradientViewVertical, null is passed for it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view_container, 3);
        sViewsWithIds.put(se.melravel.tvepg.R.id.player_view, 4);
        sViewsWithIds.put(uk.brinerix.analytics.R.id.image, 5);
        sViewsWithIds.put(R.id.gradient_view, 6);
        sViewsWithIds.put(R.id.info_container_ll, 7);
        sViewsWithIds.put(R.id.full_buttons_rv, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HomeEPreviewContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: 0 is the root, 1 the title, 2 the description text, and 3 to 8
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeEPreviewContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments follow its parameter order, and null fills the
        // gradientViewVertical slot, so that field is null for this layout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            , null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 51 is accepted, matching the id that setContent reports; any other id
        // returns false.
        if (51 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 marks a content change, and 0x2 from invalidateAll marks a full rebind;
            // executeBindings reacts to either.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.Contents content = mContent;
        java.lang.String contentName = null;
        java.lang.String contentShortDescription = null;
        java.lang.String contentNameJavaLangStringGt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When content is null, both strings stay null. Concatenation then turns a null
                // name into the literal text null followed by " >", so the title is never empty,
                // while the description view receives null text.
                if (content != null) {
                    // read content.shortDescription
                    contentShortDescription = content.getShortDescription();
                    // read content.name
                    contentName = content.getName();
                }


                // read content.name + " >"
                contentNameJavaLangStringGt = (contentName) + (" >");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the two text views change on rebind; the player, image, gradients and button
            // list are left to the code that uses this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentNameJavaLangStringGt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
