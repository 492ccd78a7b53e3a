/*
 * Declares the subscribe, buy or rent popup binding. It holds a close button, a RecyclerView and
 * four bindable values: a Contents asset plus directors, actors and summary text. Setters are
 * abstract and left to the implementing class, and getters return the stored fields. The static
 * inflate and bind overloads all target the popup_subscribe_buy_rent layout, using the default
 * binding component unless one is supplied.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.dto.Contents;

public abstract class PopupSubscribeBuyRentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton closePopupBt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subscribeBuyRentRv;
    // variables
    @Bindable
    protected Contents mAsset;
    @Bindable
    protected String mDirectorsText;
    @Bindable
    protected String mActorsText;
    @Bindable
    protected String mSummaryText;
        /**
         * Only the two views with ids are passed up; nothing in this class fills the
         * RecyclerView's items.
         */
        protected PopupSubscribeBuyRentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closePopupBt
        , androidx.recyclerview.widget.RecyclerView subscribeBuyRentRv
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.closePopupBt = closePopupBt;
            this.subscribeBuyRentRv = subscribeBuyRentRv;
        }
        /**
         * The asset field holds the Contents reference itself, so getAsset returns the same
         * instance that was set. Every setter accepts null, and the matching getter then returns
         * null, so callers must allow for it.
         */
        public abstract void setAsset(@Nullable Contents Asset);
        @Nullable
        public Contents getAsset() {
            return mAsset;
        }
        public abstract void setDirectorsText(@Nullable String DirectorsText);
        @Nullable
        public String getDirectorsText() {
            return mDirectorsText;
        }
        public abstract void setActorsText(@Nullable String ActorsText);
        @Nullable
        public String getActorsText() {
            return mActorsText;
        }
        public abstract void setSummaryText(@Nullable String SummaryText);
        @Nullable
        public String getSummaryText() {
            return mSummaryText;
        }
    @NonNull
    public static PopupSubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Routes through inflateInternal with this layout id, which builds the matching
        // implementation class for the inflated tree.
        return ViewDataBinding.<PopupSubscribeBuyRentBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_subscribe_buy_rent, root, attachToRoot, component);
    }
    @NonNull
    public static PopupSubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupSubscribeBuyRentBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_subscribe_buy_rent, null, false, component);
    }
    @NonNull
    public static PopupSubscribeBuyRentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSubscribeBuyRentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view tree; the cast expects the tree to come from
        // popup_subscribe_buy_rent.
        return (PopupSubscribeBuyRentBinding)bind(component, view, uk.brinerix.template.R.layout.popup_subscribe_buy_rent);
    }
}
