/*
 * Declares the typed binding for the settings logo layout. It exposes only the logo image view and
 * has no bindable variables, so it holds a view reference and no values. The static inflate
 * methods create the view_holder_settings_logo layout and its binding through ViewDataBinding, and
 * can add it to a parent. bind attaches a binding to a view that was already inflated from that
 * layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ViewHolderSettingsLogoBinding extends ViewDataBinding {

    /**
     * No variable in this class writes to this view; it is only a reference to the image in the
     * layout.
     */
    @NonNull
    public final ImageView logoImageView;

    /**
     * With no bindable fields, the concrete binding needs to pass only the logo view and the local
     * field count.
     */
    protected ViewHolderSettingsLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView logoImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImageView = logoImageView;
    }
    @NonNull
    public static ViewHolderSettingsLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSettingsLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding together; attachToRoot
        // decides whether the view is added to root.
        return ViewDataBinding.<ViewHolderSettingsLogoBinding>inflateInternal(inflater, R.layout.view_holder_settings_logo, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderSettingsLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSettingsLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root to a container.
        return ViewDataBinding.<ViewHolderSettingsLogoBinding>inflateInternal(inflater, R.layout.view_holder_settings_logo, null, false, component);
    }
    @NonNull
    public static ViewHolderSettingsLogoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSettingsLogoBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets or creates the binding for a view already inflated from the logo layout and casts
        // it to this type.
        return (ViewHolderSettingsLogoBinding)bind(component, view, R.layout.view_holder_settings_logo);
    }
}
