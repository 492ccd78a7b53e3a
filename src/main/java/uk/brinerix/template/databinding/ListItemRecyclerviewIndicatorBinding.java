/*
 * Wraps the inflated list_item_recyclerview_indicator layout, whose root must be a FrameLayout,
 * and exposes only that root because there are no child views to look up.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.brinerix.template.R;

public final class ListItemRecyclerviewIndicatorBinding implements ViewBinding {

    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    private ListItemRecyclerviewIndicatorBinding(@NonNull android.widget.FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemRecyclerviewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemRecyclerviewIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so a supplied parent only provides layout
        // parameters; when attaching is requested it is done here with addView, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.list_item_recyclerview_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRecyclerviewIndicatorBinding bind(@NonNull View rootView) {
        // A null argument gets an explicit exception naming it, while a root that is not a
        // FrameLayout fails the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        return new ListItemRecyclerviewIndicatorBinding((android.widget.FrameLayout) rootView);
    }
}
