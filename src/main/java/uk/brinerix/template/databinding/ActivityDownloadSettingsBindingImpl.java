/*
 * Implements the download-settings binding: it maps the inflated tree into fields, fills in the
 * wifi-only title, description and switch, places the two guidelines by device form, and drives
 * the included background layout. Setters record changes as bits in mDirtyFlags and schedule a
 * rebind: 0x2 for the description, 0x4 for the title, 0x8 for the listener, 0x1 for the included
 * binding and 0x10 for everything. executeBindings takes those bits and updates only the matching
 * views. The tablet flag and the saved wifi-only preference are read only on a full invalidate, so
 * later setter calls never read them again.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityDownloadSettingsBindingImpl extends ActivityDownloadSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The include inside the ConstraintLayout at slot 1 puts background_layout
        // at slot 7, and views found by id fill slots 8 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 8);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 9);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.wifi_only_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDownloadSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means there is one observed field: the included background binding, tracked as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding so that its changes arrive in onFieldChange and its bindings
        // run from here.
        setContainedBinding(this.backgroundLayout);
        // Clears the lookup tags that mapBindings relied on for the views in slots 0 to 6.
        this.endGuideline.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.startGuideline.setTag(null);
        this.wifiOnlyDescriptionLabel.setTag(null);
        this.wifiOnlySwitch.setTag(null);
        this.wifiOnlyTitleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone satisfies every masked check in executeBindings, including the
                // guideline and switch block, which no other bit reaches.
                mDirtyFlags = 0x10L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, because executeBindings runs it
        // too.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 258, 259 and 149 are the ids this binding uses for the description, the title and the
        // listener. Other ids return false, and a value of the wrong type fails the cast.
        if (258 == variableId) {
            setWifiOnlyDescription((java.lang.String) variable);
        }
        else if (259 == variableId) {
            setWifiOnlyTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setOnWifiOnlyStateChangedListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiOnlyDescription(@Nullable java.lang.String WifiOnlyDescription) {
        this.mWifiOnlyDescription = WifiOnlyDescription;
        synchronized(this) {
            // Marks only the description bit, so the next pass updates wifiOnlyDescriptionLabel
            // and, apart from that, only the included layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    @Override
    public void setWifiOnlyTitle(@Nullable java.lang.String WifiOnlyTitle) {
        this.mWifiOnlyTitle = WifiOnlyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void setOnWifiOnlyStateChangedListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnWifiOnlyStateChangedListener) {
        this.mOnWifiOnlyStateChangedListener = OnWifiOnlyStateChangedListener;
        synchronized(this) {
            // Bit 0x8 only rebinds the listener; the checked state of the switch is not reloaded
            // from preferences.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included layout observes with the same lifecycle.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids mark nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wifiOnlyDescription = mWifiOnlyDescription;
        java.lang.String wifiOnlyTitle = mWifiOnlyTitle;
        android.widget.CompoundButton.OnCheckedChangeListener onWifiOnlyStateChangedListener = mOnWifiOnlyStateChangedListener;
        float androidxDataBindingViewDataBindingSafeUnboxEndGuidelinekEnableTabletCase = 0f;
        boolean kEnableTablet = false;
        float androidxDataBindingViewDataBindingSafeUnboxStartGuidelinekEnableTabletCase = 0f;

        if ((dirtyFlags & 0x10L) != 0) {
            // Guidelines narrow the content on tablets
            kEnableTablet = uk.brinerix.template.App.isTablet;
            if((dirtyFlags & 0x10L) != 0) {
                if(kEnableTablet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // On a tablet the start and end guidelines sit at 0.21 and 0.79, leaving 0.58 of the
            // width between them. Otherwise they sit at 0.03 and 0.97, leaving 0.94.
            if (kEnableTablet) {
                androidxDataBindingViewDataBindingSafeUnboxEndGuidelinekEnableTabletCase = 0.79f;
            } else {
                androidxDataBindingViewDataBindingSafeUnboxEndGuidelinekEnableTabletCase = 0.97f;
            }
            if (kEnableTablet) {
                androidxDataBindingViewDataBindingSafeUnboxStartGuidelinekEnableTabletCase = 0.21f;
            } else {
                androidxDataBindingViewDataBindingSafeUnboxStartGuidelinekEnableTabletCase = 0.03f;
            }

            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.endGuideline, androidxDataBindingViewDataBindingSafeUnboxEndGuidelinekEnableTabletCase);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.startGuideline, androidxDataBindingViewDataBindingSafeUnboxStartGuidelinekEnableTabletCase);

            // The switch takes the stored preference on each full invalidate. A later change to
            // that preference is not picked up until invalidateAll runs again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wifiOnlySwitch, uk.brinerix.template.utils.SharedPreferencesUtils.isWifiOnly());
        }
        // 0x12 means the description bit 0x2 or a full invalidate 0x10. The masks 0x18 and 0x14
        // below pair 0x10 with the listener and title bits in the same way.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiOnlyDescriptionLabel, wifiOnlyDescription);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Passing a null InverseBindingListener means the switch state is never written back
            // to a variable; a toggle reaches only the given listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.wifiOnlySwitch, onWifiOnlyStateChangedListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiOnlyTitleLabel, wifiOnlyTitle);
        }
        // Runs the included binding after this binding's own views have been updated.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
