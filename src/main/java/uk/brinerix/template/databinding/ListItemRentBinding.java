/*
 * Declares the bindable variables for the list_item_rent layout, a content item and its store
 * product ids, together with the factory methods that create bindings for it. Each inflate or bind
 * overload without a component falls through to one that passes DataBindingUtil's default
 * component. All of them end in ViewDataBinding's inflateInternal or bind with the list_item_rent
 * layout id. The setters are abstract, and each getter returns the value last stored by the
 * concrete setter, or null before any set.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.StoreProductIds;

public abstract class ListItemRentBinding extends ViewDataBinding {

    @Bindable
    protected Contents mContent;

    @Bindable
    protected StoreProductIds mStoreProductIds;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the concrete
     * subclass passes 0.
     */
    protected ListItemRentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setContent(@Nullable Contents Content);

    @Nullable
    public Contents getContent() {
        return mContent;
    }

    public abstract void setStoreProductIds(@Nullable StoreProductIds StoreProductIds);

    @Nullable
    public StoreProductIds getStoreProductIds() {
        return mStoreProductIds;
    }

    @NonNull
    public static ListItemRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemRentBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_rent, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemRentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller must add the returned root to a view
        // hierarchy itself.
        return ViewDataBinding.<ListItemRentBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_rent, null, false, component);
    }

    public static ListItemRentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemRentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemRentBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_rent);
    }
}
