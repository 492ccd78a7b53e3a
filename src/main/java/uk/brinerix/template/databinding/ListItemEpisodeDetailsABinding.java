/*
 * Holds direct references to the views of list_item_episode_details_a, found by id once when
 * bound. inflate creates the layout and passes its root to bind, which looks up each required
 * child in turn. On the first child not found, bind throws with that view's resource name. When
 * all are found it builds the binding, wrapping the download-status child in its own binding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * A view binding class for the layout file {@code list_item_episode_details_a.xml}.
 */
public final class ListItemEpisodeDetailsABinding implements ViewBinding {
    /**
     * The root view of the layout file.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The {@code details_description} view.
     */
    @NonNull
    public final TextView detailsDescription;

    /**
     * The {@code download_status_layout} view.
     */
    @NonNull
    public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

    /**
     * The {@code episode_play_container_rl} view.
     */
    @NonNull
    public final ImageView episodePlayContainerRl;

    /**
     * The {@code episode_title_tv} view.
     */
    @NonNull
    public final TextView episodeTitleTv;

    /**
     * The {@code poster_image} view.
     */
    @NonNull
    public final ImageView posterImage;

    /**
     * The {@code share_icon_iv} view.
     */
    @NonNull
    public final TextView shareIconIv;

    /**
     * The {@code share_icon_tv} view.
     */
    @NonNull
    public final TextView shareIconTv;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private ListItemEpisodeDetailsABinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView detailsDescription,
            @NonNull LayoutListItemDownloadStatusBinding downloadStatusLayout,
            @NonNull ImageView episodePlayContainerRl, @NonNull TextView episodeTitleTv,
            @NonNull ImageView posterImage, @NonNull TextView shareIconIv,
            @NonNull TextView shareIconTv) {
        this.rootView = rootView;
        this.detailsDescription = detailsDescription;
        this.downloadStatusLayout = downloadStatusLayout;
        this.episodePlayContainerRl = episodePlayContainerRl;
        this.episodeTitleTv = episodeTitleTv;
        this.posterImage = posterImage;
        this.shareIconIv = shareIconIv;
        this.shareIconTv = shareIconTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemEpisodeDetailsABinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemEpisodeDetailsABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but attaching is done
        // separately below. attachToParent set to true requires a non-null parent because addView
        // is called on it.
        View root = inflater.inflate(R.layout.list_item_episode_details_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemEpisodeDetailsABinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A labelled block: each failed lookup breaks out with id still holding the missing view's
        // id, so the code after the block reports it, while a full run returns from inside the
        // block.
        missingId: {
            id = R.id.details_description;
            TextView detailsDescription = ViewBindings.findChildViewById(rootView, id);
            if (detailsDescription == null) {
                break missingId;
            }

            // This id and some below come from a different R class than the layout's own.
            id = com.brightcove.globi.R.id.download_status_layout;
            View downloadStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadStatusLayout == null) {
                break missingId;
            }
            // The found view is wrapped by the include's own bind method, so the include's views
            // are reached through that binding.
            LayoutListItemDownloadStatusBinding binding_downloadStatusLayout = LayoutListItemDownloadStatusBinding.bind(downloadStatusLayout);

            id = R.id.episode_play_container_rl;
            ImageView episodePlayContainerRl = ViewBindings.findChildViewById(rootView, id);
            if (episodePlayContainerRl == null) {
                break missingId;
            }

            id = com.brightcove.globi.R.id.episode_title_tv;
            TextView episodeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (episodeTitleTv == null) {
                break missingId;
            }

            id = com.brightcove.globi.R.id.poster_image;
            ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            id = R.id.share_icon_iv;
            TextView shareIconIv = ViewBindings.findChildViewById(rootView, id);
            if (shareIconIv == null) {
                break missingId;
            }

            id = R.id.share_icon_tv;
            TextView shareIconTv = ViewBindings.findChildViewById(rootView, id);
            if (shareIconTv == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout assumes the layout's root is one; any other
            // root type throws ClassCastException here.
            return new ListItemEpisodeDetailsABinding((ConstraintLayout) rootView, detailsDescription, binding_downloadStatusLayout, episodePlayContainerRl, episodeTitleTv, posterImage, shareIconIv, shareIconTv);
        }
        // getResourceName turns the id back into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
