/*
 * Holds the root view of the list divider layout, which exposes no other views. Instances are
 * created only through the static inflate and bind methods.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import uk.brinerix.template.R;

public final class ListDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ListDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view itself when asked. In that case parent
        // must be non-null, or the addView call throws.
        View root = inflater.inflate(R.layout.list_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListDividerBinding bind(@NonNull View rootView) {
        // A null view fails here with the message rootView.
        Objects.requireNonNull(rootView, "rootView");
        return new ListDividerBinding(rootView);
    }
}
