/*
 * Declares the typed binding for an API picker list row: an image view, a name text view and a URL
 * text view, plus the bindable Api shown in them. All the inflate and bind helpers resolve to the
 * list_item_api_picker layout. They use DataBindingUtil's default component unless one is passed.
 * The implementing class supplies setApi and writes the three views from the Api's fields.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Api;

public abstract class ListItemApiPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView apiName;

    @NonNull
    public final TextView apiUrl;

    @NonNull
    public final ImageView apiImage;
    /**
     * Returned by getApi. It is null until an implementation assigns it.
     */
    @Bindable
    protected Api mApi;

    /**
     * The implementing class passes the views in the order image, name, URL, taken from its mapped
     * slots 3, 1 and 2.
     */
    protected ListItemApiPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView apiImage
            , android.widget.TextView apiName
            , android.widget.TextView apiUrl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apiImage = apiImage;
        this.apiName = apiName;
        this.apiUrl = apiUrl;
    }

    public static ListItemApiPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemApiPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root. Otherwise root, if present, only
        // supplies layout parameters.
        return ViewDataBinding.<ListItemApiPickerBinding>inflateInternal(inflater, R.layout.list_item_api_picker, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemApiPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemApiPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemApiPickerBinding>inflateInternal(inflater, R.layout.list_item_api_picker, null, false, component);
    }

    public static ListItemApiPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemApiPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of list_item_api_picker.
        return (ListItemApiPickerBinding) bind(component, view, R.layout.list_item_api_picker);
    }

    public abstract void setApi(@Nullable Api Api);

    @Nullable
    public Api getApi() {
        return mApi;
    }
}
