/*
 * Binds one Contents object to the large-screen home preview container: its short description goes
 * to the TextView in slot 2, and its name followed by " >" goes to title. The constructor resolves
 * ten views from the root and passes eight of them to the superclass. It keeps slots 0 and 2
 * itself, then calls invalidateAll so that a first pass runs even without content. setContent and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock and rewrites both texts whenever either bit is set.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.dto.Contents;

public class HomeEPreviewContainerBindingSw600dpImpl extends HomeEPreviewContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views with no binding expression to fixed slots 3 to 9 of the bindings
        // array, so mapBindings can place them; slots 0 to 2 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.info_container_ll, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.full_buttons_rv, 4);
        sViewsWithIds.put(uk.brinerix.template.R.id.player_view_container, 5);
        sViewsWithIds.put(se.melravel.tvepg.R.id.player_view, 6);
        sViewsWithIds.put(uk.brinerix.analytics.R.id.image, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.gradient_view_vertical, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.gradient_view, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starting at -1, every bit set, makes hasPendingBindings report true from construction until
     * the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public HomeEPreviewContainerBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array that mapBindings fills, covering slots 0 through
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeEPreviewContainerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Without this call the texts would stay as inflated until setContent is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here because the 0x2 bit alone already
                // satisfies the 0x3 mask in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 51 is accepted; any other id returns false and leaves state unchanged,
        // and a non-Contents value throws ClassCastException on the cast.
        if (51 == variableId) {
            setContent((Contents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No equality check is made, so setting the same object again still marks flag 0x1 dirty and
     * schedules a full rewrite of both texts.
     */
    public void setContent(@Nullable Contents Content) {
        this.mContent = Content;
        synchronized(this) {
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
            // The flags are copied and reset inside the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentShortDescription = null;
        java.lang.String contentNameJavaLangStr = null;
        java.lang.String titleJavaLangStrGt = null;
        Contents content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null content both strings stay null, and the concatenation below then
                // yields "null >"; for example a name of "News" gives "News >".
                if (content != null) {
                    // read content.shortDescription
                    contentShortDescription = content.getShortDescription();
                    // read content.name
                    contentNameJavaLangStr = content.getName();
                }


                // read (content.name) + (" >")
                titleJavaLangStrGt = (contentNameJavaLangStr) + (" >");
        }
        // Both texts share one mask, so either a content change or an invalidateAll rewrites both
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleJavaLangStrGt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
