/*
 * Declares the typed binding for the settings button row: an icon-with-text button placed between
 * start and end spacer views, plus two bindable strings for its icon and label. Subclasses push
 * those strings into the button in setButtonIcon and setButtonLabel, and the getters return the
 * stored values. The static inflate and bind helpers create or attach the binding for the
 * view_holder_settings_button layout, using the default component unless one is passed in.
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
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

public abstract class ViewHolderSettingsButtonBinding extends ViewDataBinding {

    @NonNull
    public final IconWithTextButton button;
    /**
     * The spacer views are exposed to callers, but no bound value in this class writes to them.
     */
    @NonNull
    public final View endOffset;
    @NonNull
    public final View startOffset;

    @Bindable
    protected String mButtonIcon;
    @Bindable
    protected String mButtonLabel;

    /**
     * The arguments must come in the order button, end, start; the Impl passes bindings slots 1, 3
     * and 2.
     */
    protected ViewHolderSettingsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              IconWithTextButton button, View endOffset, View startOffset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.endOffset = endOffset;
        this.startOffset = startOffset;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the button text
     * changes on the next binding pass rather than at once.
     */
    public abstract void setButtonIcon(@Nullable String buttonIcon);

    @Nullable
    public String getButtonIcon() {
        return mButtonIcon;
    }

    public abstract void setButtonLabel(@Nullable String buttonLabel);

    @Nullable
    public String getButtonLabel() {
        return mButtonLabel;
    }

    @NonNull
    public static ViewHolderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil; the overloads that take a
        // component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding in one step; attachToRoot
        // decides whether the view joins root.
        return ViewDataBinding.<ViewHolderSettingsButtonBinding>inflateInternal(inflater, R.layout.view_holder_settings_button, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attaches nothing, so the caller must add the view to a
        // container itself.
        return ViewDataBinding.<ViewHolderSettingsButtonBinding>inflateInternal(inflater, R.layout.view_holder_settings_button, null, false, component);
    }
    @NonNull
    public static ViewHolderSettingsButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderSettingsButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an already inflated view against this layout id and casts it to
        // this type.
        return (ViewHolderSettingsButtonBinding)bind(component, view, R.layout.view_holder_settings_button);
    }
}
