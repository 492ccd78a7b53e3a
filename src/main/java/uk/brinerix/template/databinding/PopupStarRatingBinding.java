/*
 * Declares the star-rating popup binding: seven public views, from the container down to the
 * rating bar and the confirm and cancel buttons, with no bindable variables. Callers get an
 * instance through the static inflate and bind overloads. These all route to the popup_star_rating
 * layout, using the default binding component unless one is supplied. Callers then read or wire up
 * the views directly.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupStarRatingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerConstraintGuideline;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.Button popupCancel;
    @NonNull
    public final android.widget.Button popupConfirm;
    @NonNull
    public final android.widget.LinearLayout popupContainer;
    @NonNull
    public final android.widget.TextView ratePopupTitle;
    @NonNull
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBar;
        /**
         * The views are final and set once here from the subclass's slot array, so they cannot be
         * swapped after construction.
         */
        protected PopupStarRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline centerConstraintGuideline
        , android.view.View divider
        , android.widget.Button popupCancel
        , android.widget.Button popupConfirm
        , android.widget.LinearLayout popupContainer
        , android.widget.TextView ratePopupTitle
        , com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBar
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.centerConstraintGuideline = centerConstraintGuideline;
            this.divider = divider;
            this.popupCancel = popupCancel;
            this.popupConfirm = popupConfirm;
            this.popupContainer = popupContainer;
            this.ratePopupTitle = ratePopupTitle;
            this.ratingBar = ratingBar;
        }
    /**
     * This form lets the caller choose a parent and whether to attach; attachToRoot true adds the
     * inflated tree to root.
     */
    @NonNull
    public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupStarRatingBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_star_rating, root, attachToRoot, component);
    }
    @NonNull
    public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above but with a null parent and no attachment, so no parent layout
        // params are applied.
        return ViewDataBinding.<PopupStarRatingBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_star_rating, null, false, component);
    }
    @NonNull
    public static PopupStarRatingBinding bind(@NonNull android.view.View view) {
        // Use this for a view tree already inflated from popup_star_rating, instead of inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupStarRatingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (PopupStarRatingBinding)bind(component, view, uk.brinerix.template.R.layout.popup_star_rating);
    }
}
