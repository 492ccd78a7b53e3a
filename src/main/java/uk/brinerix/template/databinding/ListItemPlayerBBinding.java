/*
 * Declares the typed view fields and bindable state for the list_item_player_b layout, along with
 * static factories that inflate or bind that layout through ViewDataBinding. The factories without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal or bind with the fixed layout id. Setters are abstract and implemented by a
 * generated subclass. The getters return the protected fields those setters write.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

/**
 * Holds direct references to the layout's views, which the subclass supplies from its mapped
 * bindings.
 */
public abstract class ListItemPlayerBBinding extends ViewDataBinding {
    @NonNull
    public final ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer;
    @NonNull
    public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;
    @NonNull
    public final TextView channelName;
    @NonNull
    public final RelativeLayout contentContainerRl;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout metadataContainer;
    @NonNull
    public final LinearLayout programData;
    @NonNull
    public final TextView scheduleSlot;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView vodMetadata;
    @Bindable
    protected PlayerContent mPlayerContent;
    @Bindable
    protected Scheduling mScheduling;
    @Bindable
    protected String mStartEndTime;
    @Bindable
    protected String mOnNowText;
    @Bindable
    protected Double mAssetDirection;
    @Bindable
    protected Boolean mShowAssetDescription;
    @Bindable
    protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

    /**
     * The subclass passes each view already cast from its bindings array. _localFieldCount tells
     * the base class how many observed fields to track.
     */
    protected ListItemPlayerBBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer,
                                     ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer,
                                     TextView channelName, RelativeLayout contentContainerRl,
                                     ImageView image, LinearLayout metadataContainer,
                                     LinearLayout programData, TextView scheduleSlot,
                                     TextView title, TextView vodMetadata) {
        // The base class must be set up first, because it stores the root and the observer slots
        // that later calls depend on.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetDescriptionHorizontalLayoutContainer = assetDescriptionHorizontalLayoutContainer;
        this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
        this.channelName = channelName;
        this.contentContainerRl = contentContainerRl;
        this.image = image;
        this.metadataContainer = metadataContainer;
        this.programData = programData;
        this.scheduleSlot = scheduleSlot;
        this.title = title;
        this.vodMetadata = vodMetadata;
    }

    public static ListItemPlayerBBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which may be null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compilation errors for older versions.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ListItemPlayerBBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself.
        return ViewDataBinding.<ListItemPlayerBBinding>inflateInternal(inflater,
                R.layout.list_item_player_b, root, attachToRoot, component);
    }

    public static ListItemPlayerBBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compilation errors for older versions.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ListItemPlayerBBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // A null parent means the root element's layout_ attributes cannot be resolved against a
        // container.
        return ViewDataBinding.<ListItemPlayerBBinding>inflateInternal(inflater,
                R.layout.list_item_player_b, null, false, component);
    }

    /**
     * Binds an already-inflated view instead of inflating a new one.
     */
    public static ListItemPlayerBBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compilation errors for older versions.
     *
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    @NonNull
    public static ListItemPlayerBBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // The cast holds only if the view was inflated from list_item_player_b.
        return (ListItemPlayerBBinding) bind(component, view, R.layout.list_item_player_b);
    }

    /**
     * An implementation is expected to store the value in mPlayerContent and schedule a rebind.
     */
    public abstract void setPlayerContent(@Nullable PlayerContent playerContent);

    @Nullable
    public PlayerContent getPlayerContent() {
        // Returns the stored value as it is, without re-reading the views.
        return mPlayerContent;
    }

    public abstract void setScheduling(@Nullable Scheduling scheduling);

    @Nullable
    public Scheduling getScheduling() {
        return mScheduling;
    }

    public abstract void setStartEndTime(@Nullable String startEndTime);

    @Nullable
    public String getStartEndTime() {
        return mStartEndTime;
    }

    public abstract void setOnNowText(@Nullable String onNowText);

    @Nullable
    public String getOnNowText() {
        return mOnNowText;
    }

    /**
     * A boxed Double, so null is an accepted value alongside every numeric direction.
     */
    public abstract void setAssetDirection(@Nullable Double assetDirection);

    @Nullable
    public Double getAssetDirection() {
        return mAssetDirection;
    }

    /**
     * A boxed Boolean, so this can be null as well as true or false.
     */
    public abstract void setShowAssetDescription(@Nullable Boolean showAssetDescription);

    @Nullable
    public Boolean getShowAssetDescription() {
        return mShowAssetDescription;
    }

    /**
     * Supplies the strings used as content descriptions for this item's views.
     */
    public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs accessibilityIDs);

    @Nullable
    public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }
}
