/*
 * Collects the eleven child views of the grid carousel widget layout under its linear layout root,
 * so callers reach the playlist list, titles, logo, search icon and load-more indicators through
 * typed fields. inflate creates the layout and hands the root to bind. bind looks up each child by
 * id in a fixed order and stops at the first one that is missing. The binding is built only when
 * all eleven are found; otherwise bind throws with that id's resource name. The fields are final
 * and set once, so a binding always points at the views under the single root it was made from.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class WidgetGridCarouselBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private and fed only by bind, which has already checked every view for null before calling
     * it.
     */
    private WidgetGridCarouselBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadMoreHorizontalPb,
                                      @NonNull LinearLayout loadMoreVerticalLayout, @NonNull ImageView logoImage,
                                      @NonNull TextView optionTitle, @NonNull RelativeLayout playlistDataContainer,
                                      @NonNull ConstraintLayout playlistMetadataContainer,
                                      @NonNull RecyclerView playlistRv, @NonNull TextView playlistTitle,
                                      @NonNull View searchGradient,
                                      @NonNull RelativeLayout searchIconContainer,
                                      @NonNull ImageView searchIconIv) {
        this.rootView = rootView;
        this.loadMoreHorizontalPb = loadMoreHorizontalPb;
        this.loadMoreVerticalLayout = loadMoreVerticalLayout;
        this.logoImage = logoImage;
        this.optionTitle = optionTitle;
        this.playlistDataContainer = playlistDataContainer;
        this.playlistMetadataContainer = playlistMetadataContainer;
        this.playlistRv = playlistRv;
        this.playlistTitle = playlistTitle;
        this.searchGradient = searchGradient;
        this.searchIconContainer = searchIconContainer;
        this.searchIconIv = searchIconIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * All of these are assigned in the constructor from views under rootView, and none is null
     * once bind returns.
     */
    @NonNull public final ProgressBar loadMoreHorizontalPb;
    @NonNull public final LinearLayout loadMoreVerticalLayout;
    @NonNull public final ImageView logoImage;
    @NonNull public final TextView optionTitle;
    @NonNull public final RelativeLayout playlistDataContainer;
    @NonNull public final ConstraintLayout playlistMetadataContainer;
    @NonNull public final RecyclerView playlistRv;
    @NonNull public final TextView playlistTitle;
    @NonNull public final View searchGradient;
    @NonNull public final RelativeLayout searchIconContainer;
    @NonNull public final ImageView searchIconIv;

    @NonNull
    public static WidgetGridCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone with no parent, so the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetGridCarouselBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and the
        // addView below is the only attach step.
        View root = inflater.inflate(R.layout.widget_grid_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetGridCarouselBinding bind(@NonNull View rootView) {
            // id is updated before each lookup, so after a break out of the labelled block it
            // holds the id of the view that was missing.
            int id;
            missingId: {
        id = R.id.load_more_horizontal_pb;
        // findChildViewById searches rootView's descendants for the id and returns null when none
        // matches, which sends control to the throw below.
        ProgressBar loadMoreHorizontalPb = ViewBindings.findChildViewById(rootView, R.id.load_more_horizontal_pb);
        if (loadMoreHorizontalPb == null) {
            break missingId;
        }

        id = R.id.load_more_vertical_layout;
        // Lookups run in the same order as the constructor arguments; for example, if option_title
        // is absent, the first three succeed and the exception names option_title.
        LinearLayout loadMoreVerticalLayout = ViewBindings.findChildViewById(rootView, R.id.load_more_vertical_layout);
        if (loadMoreVerticalLayout == null) {
            break missingId;
        }

        id = R.id.logo_image;
        ImageView logoImage = ViewBindings.findChildViewById(rootView, R.id.logo_image);
        if (logoImage == null) {
            break missingId;
        }

        id = R.id.option_title;
        TextView optionTitle = ViewBindings.findChildViewById(rootView, R.id.option_title);
        if (optionTitle == null) {
            break missingId;
        }

        id = R.id.playlist_data_container;
        RelativeLayout playlistDataContainer = ViewBindings.findChildViewById(rootView, R.id.playlist_data_container);
        if (playlistDataContainer == null) {
            break missingId;
        }

        id = R.id.playlist_metadata_container;
        ConstraintLayout playlistMetadataContainer = ViewBindings.findChildViewById(rootView, R.id.playlist_metadata_container);
        if (playlistMetadataContainer == null) {
            break missingId;
        }

        id = R.id.playlist_rv;
        RecyclerView playlistRv = ViewBindings.findChildViewById(rootView, R.id.playlist_rv);
        if (playlistRv == null) {
            break missingId;
        }

        id = R.id.playlist_title;
        TextView playlistTitle = ViewBindings.findChildViewById(rootView, R.id.playlist_title);
        if (playlistTitle == null) {
            break missingId;
        }

        id = R.id.search_gradient;
        // Typed as a plain View, so a view of any class with this id is accepted.
        View searchGradient = ViewBindings.findChildViewById(rootView, R.id.search_gradient);
        if (searchGradient == null) {
            break missingId;
        }

        id = R.id.search_icon_container;
        RelativeLayout searchIconContainer = ViewBindings.findChildViewById(rootView, R.id.search_icon_container);
        if (searchIconContainer == null) {
            break missingId;
        }

        id = R.id.search_icon_iv;
        ImageView searchIconIv = ViewBindings.findChildViewById(rootView, R.id.search_icon_iv);
        if (searchIconIv == null) {
            break missingId;
        }

        // The root is cast to LinearLayout, so calling bind on a root of another type throws
        // ClassCastException.
        return new WidgetGridCarouselBinding((LinearLayout) rootView, loadMoreHorizontalPb,
                loadMoreVerticalLayout, logoImage, optionTitle, playlistDataContainer,
                playlistMetadataContainer, playlistRv, playlistTitle, searchGradient,
                searchIconContainer, searchIconIv);
            }
            // Reached only through a break; getResourceName turns the stored numeric id into its
            // full resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
