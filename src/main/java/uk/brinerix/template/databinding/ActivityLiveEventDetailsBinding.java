/*
 * Holds direct references to the views of the live event details layout, so callers reach them
 * without repeated lookups. Callers either call inflate, which inflates the layout detached,
 * optionally adds it to the parent itself and then hands it to bind, or call bind on a view that
 * is already inflated. bind looks up each required child by ID, wraps the included background
 * layout in its own binding, and builds an instance only if every lookup succeeds; otherwise it
 * throws, naming the first ID it could not find. The root must be a RelativeLayout, and it also
 * serves as containerLayout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class ActivityLiveEventDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds a nested binding for the included background layout rather than a raw view, so its
   * children are reached through this object.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  /**
   * Typed as a plain View, so callers must cast it to reach anything more specific.
   */
  @NonNull
  public final View castMiniControllerLayout;

  /**
   * This is the same object as the root (see bind), not a separate child view.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ScrollView detailsLayout;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final TextView eventScheduledTime;

  @NonNull
  public final TextView eventStatus;

  @NonNull
  public final ProgressBar eventStatusProgressBar;

  @NonNull
  public final RecyclerView fabsRecyclerView;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance; bind calls it only after every lookup has
   * returned non-null, which keeps the NonNull fields true.
   */
  private ActivityLiveEventDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull BackgroundLayoutBinding backgroundLayout,
      @NonNull View castMiniControllerLayout, @NonNull RelativeLayout containerLayout,
      @NonNull ScrollView detailsLayout, @NonNull TextView eventDescription,
      @NonNull TextView eventScheduledTime, @NonNull TextView eventStatus,
      @NonNull ProgressBar eventStatusProgressBar, @NonNull RecyclerView fabsRecyclerView,
      @NonNull RecyclerView fullButtonsRecyclerView, @NonNull ImageView imageToolbar,
      @NonNull RelativeLayout loadingContainer, @NonNull ImageView posterImage,
      @NonNull GridCarousel relatedGridCarouselWidget, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.containerLayout = containerLayout;
    this.detailsLayout = detailsLayout;
    this.eventDescription = eventDescription;
    this.eventScheduledTime = eventScheduledTime;
    this.eventStatus = eventStatus;
    this.eventStatusProgressBar = eventStatusProgressBar;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.posterImage = posterImage;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the interface's View return type to RelativeLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityLiveEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root; passing true would make
    // it return the parent instead, and bind would then search the wrong view. A non-null parent
    // is still used to build layout parameters.
    View root = inflater.inflate(R.layout.activity_live_event_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEventDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported after the block.
    int id;
    // The return at the end of the block is reached only when no break fires; id must be
    // reassigned before each lookup, or the error message would name the wrong view.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.background_layout;
      View backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so its own lookups run before
      // the remaining views here are searched.
      BackgroundLayoutBinding binding_backgroundLayout = BackgroundLayoutBinding.bind(backgroundLayout);

      id = R.id.castMiniControllerLayout;
      View castMiniControllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (castMiniControllerLayout == null) {
        break missingId;
      }

      // The root itself is used as containerLayout; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout, before any later lookup runs.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = com.brightcove.globi.R.id.details_layout;
      ScrollView detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.event_description;
      TextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.event_scheduled_time;
      TextView eventScheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (eventScheduledTime == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.event_status;
      TextView eventStatus = ViewBindings.findChildViewById(rootView, id);
      if (eventStatus == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.event_status_progress_bar;
      ProgressBar eventStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eventStatusProgressBar == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.fabs_recycler_view;
      RecyclerView fabsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fabsRecyclerView == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.full_buttons_recycler_view;
      RecyclerView fullButtonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fullButtonsRecyclerView == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.image_toolbar;
      ImageView imageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbar == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.loading_container;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.poster_image;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.related_grid_carousel_widget;
      GridCarousel relatedGridCarouselWidget = ViewBindings.findChildViewById(rootView, id);
      if (relatedGridCarouselWidget == null) {
        break missingId;
      }

      // This ID comes from a different package's R class than the earlier ones, so the lookup
      // succeeds only if the layout's toolbar uses that same ID.
      id = se.melravel.tvepg.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already stored as
      // containerLayout.
      return new ActivityLiveEventDetailsBinding((RelativeLayout) rootView, appbarLayout,
          binding_backgroundLayout, castMiniControllerLayout, containerLayout, detailsLayout,
          eventDescription, eventScheduledTime, eventStatus, eventStatusProgressBar, fabsRecyclerView,
          fullButtonsRecyclerView, imageToolbar, loadingContainer, posterImage,
          relatedGridCarouselWidget, toolbar);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message; an ID
    // with no resource name would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a malformed layout must catch NullPointerException, since no
    // other exception type signals a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
