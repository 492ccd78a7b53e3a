/*
 * Connects the live player layout's views to fields and keeps three content descriptions in step
 * with a PlayerLiveAccessibilityIDs value. The constructor maps the view tree into a 15-slot
 * array, hands most slots to the parent class, and keeps the root, a text view and an optional
 * included snippet for itself, then marks everything dirty. Setting the variable sets a dirty bit
 * and asks for a rebind; executeBindings later takes the bits under the lock and copies the
 * channel-up, channel-down and channels-icon strings onto the views. mDirtyFlags is the state
 * shared between setters on any thread and the binding pass.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public class FragmentLivePlayerDBindingImpl extends FragmentLivePlayerDBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 4 are absent from this
        // table, and of those slot 0 is read as the root and slot 4 as the included snippet.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_player_layout, 5);
        sViewsWithIds.put(R.id.live_player_layout, 6);
        sViewsWithIds.put(com.brightcove.globi.R.id.top_bar, 7);
        sViewsWithIds.put(R.id.back_bt, 8);
        sViewsWithIds.put(R.id.info_container_rl, 9);
        sViewsWithIds.put(R.id.channels_rv, 10);
        sViewsWithIds.put(R.id.programs_rv, 11);
        sViewsWithIds.put(R.id.related_button_container, 12);
        sViewsWithIds.put(R.id.related_label, 13);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 14);
    }

    @Nullable
    private final uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentLivePlayerDBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot used, 14, so every index read in the private
        // constructor fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLivePlayerDBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[5] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.channelDown.setTag(null);
        this.channelUp.setTag(null);
        // The snippet slot may be empty, in which case no nested binding is made and mboundView0
        // stays null.
        this.mboundView0 = bindings[4] != null ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((View) bindings[4]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the state dirty so the first binding pass writes the content descriptions even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2, which still passes
                // the 0x3 test in executeBindings and so loses no update.
                mDirtyFlags = 2L;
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
        // Only id 2 is handled; a value of another type fails the cast with ClassCastException,
        // and any other id makes the method return false.
        if (2 == variableId) {
            setAccessibilityIDs((PlayerLiveAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Flag 0 records that the variable changed; notifyPropertyChanged uses the same id 2
            // that setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 local fields), so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accessibilityIDsChannelsIcon = null;
        java.lang.String accessibilityIDsChannelUp = null;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs AccessibilityIDs = mAccessibilityIDs;
        java.lang.String accessibilityIDsChannelDown = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the views are
        // updated; with no variable set, all three strings stay null and the descriptions are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (AccessibilityIDs != null) {
                    // read AccessibilityIDs.channelsIcon
                    accessibilityIDsChannelsIcon = AccessibilityIDs.getChannelsIcon();
                    // read AccessibilityIDs.channelUp
                    accessibilityIDsChannelUp = AccessibilityIDs.getChannelUp();
                    // read AccessibilityIDs.channelDown
                    accessibilityIDsChannelDown = AccessibilityIDs.getChannelDown();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content descriptions are applied only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.channelDown.setContentDescription(accessibilityIDsChannelDown);
                this.channelUp.setContentDescription(accessibilityIDsChannelUp);
                this.mboundView2.setContentDescription(accessibilityIDsChannelsIcon);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessibilityIDs
        flag 1 (0x2L): null
    flag mapping end*/
}
