/*
 * Holds direct references to the two text views of a search filter item row and to its constraint
 * layout root, each found once by id. inflate creates the layout and passes its root to bind. bind
 * checks each required child in turn and either builds the binding or throws an exception naming
 * the first missing id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class ViewHolderSearchFilterItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to get an instance, and it passes only views it has already
     * checked are non-null.
     */
    private ViewHolderSearchFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkedIcon,
                                              @NonNull TextView fieldName) {
        this.rootView = rootView;
        this.checkedIcon = checkedIcon;
        this.fieldName = fieldName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull public final TextView checkedIcon;
    @NonNull public final TextView fieldName;

    @NonNull
    public static ViewHolderSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params;
        // attaching, if asked for, is done by addView just below.
        View root = inflater.inflate(R.layout.view_holder_search_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderSearchFilterItemBinding bind(@NonNull View rootView) {
            // id is set before each lookup, so after a break it names the view that was not found.
            int id;
            missingId: {
        id = com.brightcove.globi.R.id.checked_icon;
        TextView checkedIcon = ViewBindings.findChildViewById(rootView, com.brightcove.globi.R.id.checked_icon);
        if (checkedIcon == null) {
            break missingId;
        }

        // Example: if checked_icon is found but field_name is not, id now holds field_name's id
        // and the exception names it.
        id = com.brightcove.globi.R.id.field_name;
        TextView fieldName = ViewBindings.findChildViewById(rootView, com.brightcove.globi.R.id.field_name);
        if (fieldName == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout, so a root of any other type fails here with
        // ClassCastException.
        return new ViewHolderSearchFilterItemBinding((ConstraintLayout) rootView, checkedIcon, fieldName);
            }
            // Reached only through a break; getResourceName turns the numeric id into its full
            // resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
