/*
 * Gives typed access to a favorites popup layout that holds a close button and a content list and
 * has no bound variables. The static inflate methods create the layout's views and the binding
 * together, while bind wraps views that are already inflated. Both use the default binding
 * component unless a component is passed to one of the deprecated overloads.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class PopupFavoritesContentsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closePopupBt;
    @NonNull
    public final RecyclerView contentList;

    /**
     * Stores the view references handed in by the generated subclass; they are final, so they stay
     * the same for the binding's whole life.
     */
    protected PopupFavoritesContentsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton closePopupBt, RecyclerView contentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopupBt = closePopupBt;
        this.contentList = contentList;
    }

    @NonNull
    public static PopupFavoritesContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupFavoritesContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupFavoritesContentsBinding>inflateInternal(inflater, R.layout.popup_favorites_contents, root, attachToRoot, component);
    }

    @NonNull
    public static PopupFavoritesContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupFavoritesContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent, so the inflated root gets no layout parameters from a parent.
        return ViewDataBinding.<PopupFavoritesContentsBinding>inflateInternal(inflater, R.layout.popup_favorites_contents, null, false, component);
    }

    public static PopupFavoritesContentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupFavoritesContentsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding class the base class creates for view, and the cast
        // relies on that class being this one.
        return (PopupFavoritesContentsBinding)bind(component, view, R.layout.popup_favorites_contents);
    }
}
