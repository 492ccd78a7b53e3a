/*
 * Declares the typed binding for the subscription price layout. It has two bindable variables, the
 * plan and its interval label, with getters here and setters left to the implementing class. All
 * the static inflate and bind helpers resolve to the layout_subscription_price resource. The
 * overloads without a component pass the default component from DataBindingUtil. View references
 * are held privately by the implementing class, so callers only set and read the variables.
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

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.GenericSubscription;

public abstract class LayoutSubscriptionPriceBinding extends ViewDataBinding {
    /**
     * Read back by getSubscriptionPlan. The implementing setter writes it and schedules the rebind
     * that shows its formatted price.
     */
    @Bindable
    protected GenericSubscription mSubscriptionPlan;
    @Bindable
    protected String mSubscriptionPlanInterval;

    protected LayoutSubscriptionPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root, if given, only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutSubscriptionPriceBinding>inflateInternal(inflater, R.layout.layout_subscription_price, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the view is returned unattached and without parent layout
        // parameters.
        return ViewDataBinding.<LayoutSubscriptionPriceBinding>inflateInternal(inflater, R.layout.layout_subscription_price, null, false, component);
    }

    public static LayoutSubscriptionPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSubscriptionPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, because the cast assumes the binding created
        // for it is this type.
        return (LayoutSubscriptionPriceBinding) bind(component, view, R.layout.layout_subscription_price);
    }

    public abstract void setSubscriptionPlan(@Nullable GenericSubscription SubscriptionPlan);

    @Nullable
    public GenericSubscription getSubscriptionPlan() {
        return mSubscriptionPlan;
    }

    public abstract void setSubscriptionPlanInterval(@Nullable String SubscriptionPlanInterval);

    @Nullable
    public String getSubscriptionPlanInterval() {
        return mSubscriptionPlanInterval;
    }
}
