/*
 * Declares the typed binding for an avatar list item: one circular image view and the bindable
 * Avatar it represents. The static helpers inflate or bind the list_item_avatar layout, using
 * DataBindingUtil's default component unless one is given. setAvatar is abstract, so storing the
 * avatar and showing it in the view is left to the implementing class.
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

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AvatarsResponse;

public abstract class ListItemAvatarBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView profileImage;
    /**
     * Exposed through getAvatar. It is null until an implementation assigns it.
     */
    @Bindable
    protected AvatarsResponse.Avatar mAvatar;

    protected ListItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView profileImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is passed in by the implementing class after it maps the layout, and it stays
        // fixed for the life of the binding.
        this.profileImage = profileImage;
    }

    public static ListItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root. Otherwise root, if present,
        // only supplies layout parameters.
        return ViewDataBinding.<ListItemAvatarBinding>inflateInternal(inflater, R.layout.list_item_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemAvatarBinding>inflateInternal(inflater, R.layout.list_item_avatar, null, false, component);
    }

    public static ListItemAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of list_item_avatar.
        return (ListItemAvatarBinding) bind(component, view, R.layout.list_item_avatar);
    }

    public abstract void setAvatar(@Nullable AvatarsResponse.Avatar Avatar);

    @Nullable
    public AvatarsResponse.Avatar getAvatar() {
        return mAvatar;
    }
}
