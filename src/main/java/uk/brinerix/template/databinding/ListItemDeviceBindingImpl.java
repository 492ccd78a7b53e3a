/*
 * Fills one device row from a session entry with the device image and name, a last-used line and a
 * close-icon text. Setters store a value, set its bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The device and full-refresh bits drive the image and name. The device, showActiveLabel,
 * lastTimeUsed and full-refresh bits drive the last-used text, and the closeIcon bit drives the
 * fourth text view. Every setter and the rebind pass share the lock on this object around
 * mDirtyFlags.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ListItemDeviceBindingImpl extends ListItemDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by resource id, each with a fixed slot from
        // 5 to 9 in the bindings array; the root sits at 0 and the four bound views at 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_iv_layout, 5);
        sViewsWithIds.put(R.id.center_text_container_ll, 6);
        sViewsWithIds.put(R.id.delete_image_view, 7);
        sViewsWithIds.put(R.id.uploaded_image_iv, 8);
        sViewsWithIds.put(R.id.bottom_separator_view, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-slot array, one slot per view
        // index used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            );
        // Clears the marker tag that mapBindings used to find each bound view.
        this.deviceIv.setTag(null);
        this.deviceLabelTv.setTag(null);
        this.lastUsedLabelTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; it is part of the masks 0x41, 0x4b and 0x60 tested
                // in executeBindings, so each view group is redrawn.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter whose pass has not run yet, means a rebind
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Numeric ids pick the variable; an id not listed leaves variableSet false so the caller
        // knows this layout has no such variable, and a value of the wrong type fails its cast
        // with ClassCastException.
        if (61 == variableId) {
            setDevice((uk.brinerix.template.models.dto.AccountSessionsResponse.Data) variable);
        }
        else if (197 == variableId) {
            setShowActiveLabel((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setImageParams((java.lang.Long) variable);
        }
        else if (121 == variableId) {
            setLastTimeUsed((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setActiveLabel((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setCloseIcon((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable uk.brinerix.template.models.dto.AccountSessionsResponse.Data Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x1 reaches the image and name through mask 0x41 and the last-used text through
            // mask 0x4b.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setShowActiveLabel(@Nullable java.lang.Boolean ShowActiveLabel) {
        this.mShowActiveLabel = ShowActiveLabel;
        synchronized(this) {
            // Bit 0x2 only feeds mask 0x4b, so a new showActiveLabel redraws the last-used text
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setImageParams(@Nullable java.lang.Long ImageParams) {
        this.mImageParams = ImageParams;
    }
    @Override
    public void setLastTimeUsed(@Nullable java.lang.String LastTimeUsed) {
        this.mLastTimeUsed = LastTimeUsed;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x4b, the same as showActiveLabel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setActiveLabel(@Nullable java.lang.String ActiveLabel) {
        this.mActiveLabel = ActiveLabel;
    }
    @Override
    public void setCloseIcon(@Nullable java.lang.String CloseIcon) {
        this.mCloseIcon = CloseIcon;
        synchronized(this) {
            // Bit 0x20 only feeds mask 0x60, which redraws the fourth text view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass uses one consistent set of
        // values.
        uk.brinerix.template.models.dto.AccountSessionsResponse.Data device = mDevice;
        java.lang.Boolean showActiveLabel = mShowActiveLabel;
        java.lang.String lastTimeUsed = mLastTimeUsed;
        java.lang.String closeIcon = mCloseIcon;
        java.lang.String javaLangStringLastTimeUsed = null;
        java.lang.String deviceName = null;
        java.lang.String immutableURL = null;
        uk.brinerix.template.models.dto.AccountSessionsResponse.Data.Image deviceImage = null;
        java.lang.String formattedDate = null;
        java.lang.String textViewAndroidStringLastUsedValue = null;
        long deviceLastTimeUsedMillisecs = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowActiveLabel1 = false;

        // A null device leaves the name and image null, and a device without an image leaves the
        // URL null; these nulls are still passed to the views below.
        if ((dirtyFlags & 0x41L) != 0) {
            if (device != null) {
                // read device.image
                deviceImage = device.getImage();
                // read device.name
                deviceName = device.getName();
            }


            if (deviceImage != null) {
                // read device.image.url
                immutableURL = deviceImage.getUrl();
            }
        }
        if ((dirtyFlags & 0x4bL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showActiveLabel)
                androidxDatabindingViewDataBindingSafeUnboxShowActiveLabel1 = androidx.databinding.ViewDataBinding.safeUnbox(showActiveLabel);
            // 0x100 and 0x80 record, in the local copy only, which branch of the active-label
            // choice applies; only 0x80, label hidden, needs the formatted date. Example: a null
            // showActiveLabel unboxes to false, sets 0x80, and the date is computed.
            if((dirtyFlags & 0x4bL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowActiveLabel1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (lastTimeUsed) + (' ')
                javaLangStringLastTimeUsed = (lastTimeUsed) + (' ');
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // With no device the timestamp stays 0 and is still passed to the formatter.
                if (device != null) {
                    // read device.lastTimeUsedMillisecs
                    deviceLastTimeUsedMillisecs = device.getLastTimeUsedMillisecs();
                }


                formattedDate = uk.brinerix.template.utils.TimeUtils.getDateFormated(deviceLastTimeUsedMillisecs);
        }
        // Example: lastTimeUsed "Last used" with the label hidden gives "Last used " followed by
        // the formatted date; with the label shown it gives just "Last used ".
        if ((dirtyFlags & 0x4bL) != 0) {



                // the date is left out while the active label is shown
                textViewAndroidStringLastUsedValue = (javaLangStringLastTimeUsed) + ((androidxDatabindingViewDataBindingSafeUnboxShowActiveLabel1) ? ("") : (formattedDate));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            uk.brinerix.template.utils.ImageUtils.setImage(this.deviceIv, immutableURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLabelTv, deviceName);
            // setContentDescription exists only from API level 4, so older platforms skip it.
            if (getBuildSdkInt() >= 4) {
                this.deviceIv.setContentDescription(deviceName);
            }
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUsedLabelTv, textViewAndroidStringLastUsedValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, closeIcon);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
