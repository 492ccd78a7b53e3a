/*
 * Holds direct references to every view of the list_item_carousel layout so callers can reach them
 * without repeated lookups. An instance comes either from one of the inflate methods or from
 * passing an already inflated root to bind. Both paths end in bind, which resolves each child id
 * in a fixed order and hands them all to the private constructor. Every field is final and set
 * once, so a binding stays tied to one view tree; another tree needs its own bind call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

/**
 * Implements ViewBinding, so getRoot exposes the top-level LinearLayout that every other field
 * sits under.
 */
public final class ListItemCarouselBinding implements ViewBinding {
  /**
   * The inflated top-level view. bind casts the root to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView bellowSubtitle;

  @NonNull
  public final TextView bellowTitle;

  @NonNull
  public final LinearLayout bellowTitleContainer;

  @NonNull
  public final ProgressBar bookmark;

  @NonNull
  public final LinearLayout deleteBtContainerLl;

  @NonNull
  public final View downloadOverlay;

  /**
   * Looked up with an id from uk.brinerix.analytics.R rather than this package's R, so the layout must
   * use that id for this view.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar imageLoader;

  @NonNull
  public final TextView insideSubtitle;

  @NonNull
  public final TextView insideTitle;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout itemContainerLl;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final ImageView menuImageIv;

  @NonNull
  public final TextView menuNameTv;

  @NonNull
  public final LinearLayout metadaContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainerRl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView rating;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ListItemCarouselBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
      @NonNull TextView bellowSubtitle, @NonNull TextView bellowTitle,
      @NonNull LinearLayout bellowTitleContainer, @NonNull ProgressBar bookmark,
      @NonNull LinearLayout deleteBtContainerLl, @NonNull View downloadOverlay,
      @NonNull ImageView image, @NonNull ProgressBar imageLoader,
      @NonNull TextView insideSubtitle, @NonNull TextView insideTitle,
      @NonNull LinearLayout itemContainer, @NonNull LinearLayout itemContainerLl,
      @NonNull LinearLayout menuContainer, @NonNull ImageView menuImageIv,
      @NonNull TextView menuNameTv, @NonNull LinearLayout metadaContainer,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressContainerRl,
      @NonNull TextView progressTv, @NonNull TextView rating,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.badge = badge;
    this.bellowSubtitle = bellowSubtitle;
    this.bellowTitle = bellowTitle;
    this.bellowTitleContainer = bellowTitleContainer;
    this.bookmark = bookmark;
    this.deleteBtContainerLl = deleteBtContainerLl;
    this.downloadOverlay = downloadOverlay;
    this.image = image;
    this.imageLoader = imageLoader;
    this.insideSubtitle = insideSubtitle;
    this.insideTitle = insideTitle;
    this.itemContainer = itemContainer;
    this.itemContainerLl = itemContainerLl;
    this.menuContainer = menuContainer;
    this.menuImageIv = menuImageIv;
    this.menuNameTv = menuNameTv;
    this.metadaContainer = metadaContainer;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
    this.rating = rating;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: here parent only supplies layout params, and the explicit
    // addView below does the attaching. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.list_item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order and returns a binding only
   * when all of them are present. The first missing one stops the search and is reported by
   * resource name.
   */
  @NonNull
  public static ListItemCarouselBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Labeled block: any break skips the return and lands on the error path, with id still holding
    // the id that was being looked up when it failed.
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bellow_subtitle;
      TextView bellowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bellowSubtitle == null) {
        break missingId;
      }

      id = R.id.bellow_title;
      TextView bellowTitle = ViewBindings.findChildViewById(rootView, id);
      if (bellowTitle == null) {
        break missingId;
      }

      id = R.id.bellow_title_container;
      LinearLayout bellowTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bellowTitleContainer == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ProgressBar bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.delete_bt_container_ll;
      LinearLayout deleteBtContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtContainerLl == null) {
        break missingId;
      }

      id = R.id.download_overlay;
      View downloadOverlay = ViewBindings.findChildViewById(rootView, id);
      if (downloadOverlay == null) {
        break missingId;
      }

      id = uk.brinerix.analytics.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLoader;
      ProgressBar imageLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      id = R.id.inside_subtitle;
      TextView insideSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (insideSubtitle == null) {
        break missingId;
      }

      id = R.id.inside_title;
      TextView insideTitle = ViewBindings.findChildViewById(rootView, id);
      if (insideTitle == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because the root itself is this view.
      LinearLayout itemContainerLl = (LinearLayout) rootView;

      id = R.id.menu_container;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.menu_image_iv;
      ImageView menuImageIv = ViewBindings.findChildViewById(rootView, id);
      if (menuImageIv == null) {
        break missingId;
      }

      id = R.id.menu_name_tv;
      TextView menuNameTv = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTv == null) {
        break missingId;
      }

      id = R.id.metada_container;
      LinearLayout metadaContainer = ViewBindings.findChildViewById(rootView, id);
      if (metadaContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container_rl;
      RelativeLayout progressContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerRl == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new ListItemCarouselBinding((LinearLayout) rootView, badge, bellowSubtitle,
          bellowTitle, bellowTitleContainer, bookmark, deleteBtContainerLl, downloadOverlay, image,
          imageLoader, insideSubtitle, insideTitle, itemContainer, itemContainerLl, menuContainer,
          menuImageIv, menuNameTv, metadaContainer, progressBar, progressContainerRl, progressTv,
          rating, relativeLayout);
    }
    // Example: if menu_container is absent, every lookup before it succeeded, id equals
    // R.id.menu_container, and its qualified resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch surfaces as a NullPointerException at bind time rather than on a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
