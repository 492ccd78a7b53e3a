/*
 * Concrete splash screen binding. It maps the inflated views and two included layouts into the
 * base fields, and on a full refresh it sizes the progress bar and the inner container for tablet
 * or phone. Changes from either include only set a dirty bit. executeBindings takes and clears the
 * bits, applies the size values when bit 0x4 is set, and then runs both includes' bindings. Bit
 * 0x1 marks a geo-block change, 0x2 a background change and 0x4 a full refresh.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.App;

public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly in the root, slot 0, and their bindings land in slots 3 and 4
        // of the 7-slot table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout", "layout_geo_blocked"},
            new int[] {3, 4},
            new int[] {uk.brinerix.template.R.layout.background_layout,
                uk.brinerix.template.R.layout.layout_geo_blocked});
        // Id-only views go to slots 5 and 6; slots 1 and 2 hold the tagged inner container and the
        // progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.main_container, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.splash_logo_image_view, 6);
    }
    /**
     * The inner container resized in executeBindings; it has no public field in the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySplashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two includes; onFieldChange sees the geo-block
        // binding as id 0 and the background binding as id 1. The root view fills slot 0, so
        // splashRl is the root itself.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , (uk.brinerix.template.databinding.LayoutGeoBlockedBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.loadingPb.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.splashRl.setTag(null);
        // Both includes are registered so that their changes reach onFieldChange and their
        // bindings run with this one.
        setContainedBinding(this.backgroundLayout);
        setContainedBinding(this.geoBlockedLayoutContainer);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x4 forces the size values to be recomputed, and both includes are invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        backgroundLayout.invalidateAll();
        geoBlockedLayoutContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this layout or either include has some.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (geoBlockedLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout; every id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
        this.geoBlockedLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeoBlockedLayoutContainer((uk.brinerix.template.databinding.LayoutGeoBlockedBinding) object, fieldId);
            case 1 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change and sets bit 0x1. The pass that follows applies no sizes
     * unless 0x4 is also set.
     */
    private boolean onChangeGeoBlockedLayoutContainer(uk.brinerix.template.databinding.LayoutGeoBlockedBinding GeoBlockedLayoutContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change arriving during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float loadingMarginTop = 0;
        float mainContainerSize = 0;

        // Only a full refresh reads App.isTablet. A tablet gives a size of 0.37 and a loading
        // offset of 0.14; a phone gives 0.39 and 0.17.
        if ((dirtyFlags & 0x4L) != 0) {

                // read App.isTablet
                boolean appIsTablet = App.isTablet;
            if((dirtyFlags & 0x4L) != 0) {
                if(appIsTablet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read App.isTablet ? 0.37f : 0.39f
                mainContainerSize = (appIsTablet) ? (0.37f) : (0.39f);
                // read App.isTablet ? 0.14f : 0.17f
                loadingMarginTop = (appIsTablet) ? (0.14f) : (0.17f);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The progress bar gets loadingMarginTop and the inner container gets
            // mainContainerSize, each with 0 as the second value. When 0x4 is clear, these views
            // keep their earlier settings.
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.loadingPb, loadingMarginTop, 0);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.mboundView1, mainContainerSize, 0);
        }
        // Included bindings run on every pass, after this layout's own work, with the geo-block
        // include last.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(geoBlockedLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
