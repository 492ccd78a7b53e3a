/*
 * Implements the about screen binding. The constructor walks the view tree once into a 19-slot
 * array. It hands the identified views to the superclass and keeps four unnamed TextViews from
 * slots 2 to 5 for version, device, model and device id. Each setter that updates the screen
 * stores its value, sets a dirty bit, notifies observers and requests a rebind. executeBindings
 * then takes a snapshot of the bits, clears them and writes only the changed values into the
 * views. The full-refresh bit 0x80 also sizes the logo from App.isTablet. The included background
 * layout is invalidated, checked, given the lifecycle owner and executed alongside this binding.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 19 slots hold the root, the logo, four text views, the included layout and twelve
        // identified views at 7 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The background layout is included under the root (slot 0) and its binding is stored in
        // slot 6.
        sIncludes.setIncludes(0, new String[]{"background_layout"}, new int[]{6}, new int[]{R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 7);
        // These two ids resolve through R classes of other modules, not this app's R.
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 8);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 9);
        sViewsWithIds.put(R.id.center_constraint_guideline, 10);
        sViewsWithIds.put(R.id.version_number_layout, 11);
        sViewsWithIds.put(R.id.version_number_tv, 12);
        sViewsWithIds.put(R.id.about_device, 13);
        sViewsWithIds.put(R.id.device_tv, 14);
        sViewsWithIds.put(R.id.model_layout, 15);
        sViewsWithIds.put(R.id.model_tv, 16);
        sViewsWithIds.put(R.id.device_id_layout, 17);
        sViewsWithIds.put(R.id.device_id_tv, 18);
    }

    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass over the tree, using sIncludes and sViewsWithIds
        // to know which view goes into which slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed field, the background layout binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        // These tags only mark views for mapBindings and are cleared once the views are captured.
        this.aboutRl.setTag(null);
        setContainedBinding(this.backgroundLayout);
        this.logoIv.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The root tag lets a later bind() on this root find this binding again.
        setRootTag(root);
        // The constructor ends by scheduling a full first bind, so every view gets its value
        // before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because the full-refresh bit already
            // covers every narrower pending bit.
            mDirtyFlags = 0x80L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding or the included one has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each numeric variable id is matched to one setter. An unknown id returns false so the
        // caller knows the value was not taken.
        if (135 == variableId) {
            setModel((String) variable);
        } else if (250 == variableId) {
            setVersion((String) variable);
        } else if (97 == variableId) {
            setImageUrl((String) variable);
        } else if (61 == variableId) {
            setDevice((String) variable);
        } else if (29 == variableId) {
            setBuild((String) variable);
        } else if (62 == variableId) {
            setDeviceId((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable String Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 marks the model; executeBindings tests it through the mask 0x82.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }

    @Override
    public void setDevice(@Nullable String Device) {
        this.mDevice = Device;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setBuild(@Nullable String Build) {
        this.mBuild = Build;
    }

    @Override
    public void setDeviceId(@Nullable String DeviceId) {
        this.mDeviceId = DeviceId;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner, so its observers follow the same
        // lifecycle.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the background layout binding; no other field is observed.
        switch (localFieldId) {
            case 0:
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // A change with fieldId 0 sets bit 0x1 and returns true, which makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setter that runs during this pass
        // marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;
        java.lang.String version = mVersion;
        java.lang.String device = mDevice;
        java.lang.String deviceId = mDeviceId;
        float logoIvPercentHeight = 0f;
        float logoIvPercentWidth = 0f;
        boolean tabletTvppApp = false;

        // App.isTablet is read only on a full refresh, so the logo size changes again only after
        // invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {



                // read tabletTvppApp
                tabletTvppApp = uk.brinerix.template.App.isTablet;
            if((dirtyFlags & 0x80L) != 0) {
                if(tabletTvppApp) {
                        // These extra bits only record the chosen branch in the local copy.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read tabletTvppApp ? 0.35f : 0.67f
                logoIvPercentHeight = ((tabletTvppApp) ? (0.35f) : (0.67f));
                // read tabletTvppApp ? 0.25f : 0.21f
                logoIvPercentWidth = ((tabletTvppApp) ? (0.25f) : (0.21f));
        }
        if ((dirtyFlags & 0x80L) != 0) {

            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.logoIv, logoIvPercentWidth, logoIvPercentHeight);
        }
        // Mask 0x84 is the version bit 0x4 or the full-refresh bit 0x80; the other text checks
        // follow the same pattern: 0x90 for device, 0x82 for model, 0xc0 for device id.
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, version);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, device);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, model);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deviceId);
        }
        // The included layout runs its own bindings at the end of each pass, after this binding's
        // views are updated.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
