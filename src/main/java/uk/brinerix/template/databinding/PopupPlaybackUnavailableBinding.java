/*
 * Holds the views of the popup_playback_unavailable layout: a title, a description, two buttons
 * and the container. The views are public final fields, and the layout has no bindable variables.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupPlaybackUnavailableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.Button popupCancel;
    @NonNull
    public final android.widget.Button popupConfirm;
    @NonNull
    public final android.widget.LinearLayout popupContainer;
    @NonNull
    public final android.widget.TextView title;
    /**
     * A subclass supplies the views after it maps the inflated layout, and the local field count
     * is passed straight on to ViewDataBinding.
     */
    protected PopupPlaybackUnavailableBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView description
        , @NonNull android.widget.Button popupCancel
        , @NonNull android.widget.Button popupConfirm
        , @NonNull android.widget.LinearLayout popupContainer
        , @NonNull android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.popupCancel = popupCancel;
        this.popupConfirm = popupConfirm;
        this.popupContainer = popupContainer;
        this.title = title;
    }

    @NonNull
    public static PopupPlaybackUnavailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view to a parent itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPlaybackUnavailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PopupPlaybackUnavailableBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_playback_unavailable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupPlaybackUnavailableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPlaybackUnavailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the inflated view is not attached anywhere and gets no layout
        // parameters from a parent.
        return androidx.databinding.ViewDataBinding.<PopupPlaybackUnavailableBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_playback_unavailable, null, false, bindingComponent);
    }
    @NonNull
    public static PopupPlaybackUnavailableBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPlaybackUnavailableBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of a popup_playback_unavailable layout, because the lookup
        // uses that layout id.
        return (PopupPlaybackUnavailableBinding)bind(bindingComponent, view, uk.brinerix.template.R.layout.popup_playback_unavailable);
    }
}
