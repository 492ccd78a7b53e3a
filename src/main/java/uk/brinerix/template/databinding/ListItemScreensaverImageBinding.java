/*
 * Wraps the list_item_screensaver_image layout, a RelativeLayout holding a MultiPlayerView and an
 * ImageView, and exposes both children as fields. bind looks up each child by id in turn and, if
 * one is absent, throws with the resource name of the first one not found. The inflate overloads
 * inflate without attaching and then go through bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;

public final class ListItemScreensaverImageBinding implements ViewBinding {

    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull
    public final uk.brinerix.multiplayerview.MultiPlayerView itemScreensaverExoplayer;
    @NonNull
    public final android.widget.ImageView itemScreensaverIv;

    private ListItemScreensaverImageBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull uk.brinerix.multiplayerview.MultiPlayerView itemScreensaverExoplayer, @NonNull android.widget.ImageView itemScreensaverIv) {
        this.rootView = rootView;
        this.itemScreensaverExoplayer = itemScreensaverExoplayer;
        this.itemScreensaverIv = itemScreensaverIv;
    }

    @NonNull
    @Override
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemScreensaverImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemScreensaverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here even when true was requested; the view is added
        // below with addView, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.list_item_screensaver_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemScreensaverImageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the shared error path; id holds the id
        // being looked up at that moment, so the message names the view that was missing.
        missingId: {
            id = R.id.item_screensaver_exoplayer;
            MultiPlayerView itemScreensaverExoplayer = ViewBindings.findChildViewById(rootView, id);
            if (itemScreensaverExoplayer == null) {
                break missingId;
            }

            id = R.id.item_screensaver_iv;
            ImageView itemScreensaverIv = ViewBindings.findChildViewById(rootView, id);
            if (itemScreensaverIv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ListItemScreensaverImageBinding((RelativeLayout) rootView, itemScreensaverExoplayer,
                    itemScreensaverIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
