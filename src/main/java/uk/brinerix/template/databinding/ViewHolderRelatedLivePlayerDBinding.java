/*
 * Declares the typed binding for the related live player item layout. It holds the layout's one
 * image view and two bindable values, a player content object and a selected flag, which
 * subclasses apply in setContent and setIsSelected. The static inflate methods create the layout
 * through ViewDataBinding, using either the default component or a given one. bind wraps a view
 * that was already inflated from the same layout. The getters return the last value set and do not
 * touch the views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.PlayerContent;

public abstract class ViewHolderRelatedLivePlayerDBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @Bindable
    protected PlayerContent mContent;
    @Bindable
    protected boolean mIsSelected;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
     */
    protected ViewHolderRelatedLivePlayerDBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        // The image comes from the subclass's bindings array and is fixed for the life of the
        // binding.
        this.image = image;
    }

    public abstract void setContent(@Nullable PlayerContent content);

    @Nullable
    public PlayerContent getContent() {
        return mContent;
    }

    public abstract void setIsSelected(boolean isSelected);

    public boolean getIsSelected() {
        return mIsSelected;
    }

    @NonNull
    public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil; the overloads that take a
        // component argument are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates view_holder_related_live_player_d and creates its binding;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ViewHolderRelatedLivePlayerDBinding>inflateInternal(inflater, R.layout.view_holder_related_live_player_d, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so no container's layout params are applied
        // to the inflated root.
        return ViewDataBinding.<ViewHolderRelatedLivePlayerDBinding>inflateInternal(inflater, R.layout.view_holder_related_live_player_d, null, false, component);
    }
    @NonNull
    public static ViewHolderRelatedLivePlayerDBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderRelatedLivePlayerDBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for this view against the related live player layout id and casts it to
        // this type.
        return (ViewHolderRelatedLivePlayerDBinding)bind(component, view, R.layout.view_holder_related_live_player_d);
    }
}
