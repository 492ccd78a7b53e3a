/*
 * Holds typed references to the views of the side_menu_layout resource, so callers can reach them
 * without repeated id lookups. A caller gets an instance from one of the inflate overloads, which
 * inflate the layout and pass the new view to bind, or by calling bind directly on a view that is
 * already inflated. bind looks up each of the fourteen child views by id in a fixed order. It
 * throws a NullPointerException naming the first id it cannot find, so a binding that is returned
 * has every field set. All fields are final and are assigned once in the private constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class SideMenuLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is private and exposed through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerSideMenuLl;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final LinearLayout mainTopContainer;

  @NonNull
  public final RecyclerView sideMenuBottomContainerRv;

  @NonNull
  public final ImageView sideMenuLogoImageView;

  @NonNull
  public final RecyclerView sideMenuRecyclerView;

  @NonNull
  public final RelativeLayout sideMenuTopContainer;

  @NonNull
  public final LinearLayout sideMenuTopContainerWithLogoLl;

  @NonNull
  public final TextView sideMenuUserEmail;

  @NonNull
  public final ImageView sideMenuUserImageView;

  @NonNull
  public final TextView sideMenuUserName;

  /**
   * This is a second user-name text view besides sideMenuUserName, and bind fails if either one is
   * absent.
   */
  @NonNull
  public final TextView sideMenuUserNameWithLogo;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final TextView userTypeTv;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private SideMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerSideMenuLl, @NonNull ImageView logoImageView,
      @NonNull LinearLayout mainTopContainer, @NonNull RecyclerView sideMenuBottomContainerRv,
      @NonNull ImageView sideMenuLogoImageView, @NonNull RecyclerView sideMenuRecyclerView,
      @NonNull RelativeLayout sideMenuTopContainer,
      @NonNull LinearLayout sideMenuTopContainerWithLogoLl, @NonNull TextView sideMenuUserEmail,
      @NonNull ImageView sideMenuUserImageView, @NonNull TextView sideMenuUserName,
      @NonNull TextView sideMenuUserNameWithLogo, @NonNull LinearLayout userInfoLl,
      @NonNull TextView userTypeTv) {
    this.rootView = rootView;
    this.headerSideMenuLl = headerSideMenuLl;
    this.logoImageView = logoImageView;
    this.mainTopContainer = mainTopContainer;
    this.sideMenuBottomContainerRv = sideMenuBottomContainerRv;
    this.sideMenuLogoImageView = sideMenuLogoImageView;
    this.sideMenuRecyclerView = sideMenuRecyclerView;
    this.sideMenuTopContainer = sideMenuTopContainer;
    this.sideMenuTopContainerWithLogoLl = sideMenuTopContainerWithLogoLl;
    this.sideMenuUserEmail = sideMenuUserEmail;
    this.sideMenuUserImageView = sideMenuUserImageView;
    this.sideMenuUserName = sideMenuUserName;
    this.sideMenuUserNameWithLogo = sideMenuUserNameWithLogo;
    this.userInfoLl = userInfoLl;
    this.userTypeTv = userTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent. A parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.side_menu_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child id throws after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SideMenuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a check breaks out, id still holds the
      // identifier that failed. The order of these blocks decides which id is reported when
      // several are missing.
      id = R.id.header_side_menu_ll;
      LinearLayout headerSideMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (headerSideMenuLl == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.main_top_container;
      LinearLayout mainTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainTopContainer == null) {
        break missingId;
      }

      id = R.id.side_menu_bottom_container_rv;
      RecyclerView sideMenuBottomContainerRv = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuBottomContainerRv == null) {
        break missingId;
      }

      id = R.id.side_menu_logo_image_view;
      ImageView sideMenuLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuLogoImageView == null) {
        break missingId;
      }

      id = R.id.side_menu_recycler_view;
      RecyclerView sideMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.side_menu_top_container;
      RelativeLayout sideMenuTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuTopContainer == null) {
        break missingId;
      }

      id = R.id.side_menu_top_container_with_logo_ll;
      LinearLayout sideMenuTopContainerWithLogoLl = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuTopContainerWithLogoLl == null) {
        break missingId;
      }

      id = R.id.side_menu_user_email;
      TextView sideMenuUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuUserEmail == null) {
        break missingId;
      }

      id = R.id.side_menu_user_image_view;
      ImageView sideMenuUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuUserImageView == null) {
        break missingId;
      }

      id = R.id.side_menu_user_name;
      TextView sideMenuUserName = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuUserName == null) {
        break missingId;
      }

      id = R.id.side_menu_user_name_with_logo;
      TextView sideMenuUserNameWithLogo = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuUserNameWithLogo == null) {
        break missingId;
      }

      id = R.id.user_info_ll;
      LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      id = R.id.user_type_tv;
      TextView userTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userTypeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A different root type throws
      // ClassCastException here instead of the missing-view error.
      return new SideMenuLayoutBinding((RelativeLayout) rootView, headerSideMenuLl, logoImageView,
          mainTopContainer, sideMenuBottomContainerRv, sideMenuLogoImageView, sideMenuRecyclerView,
          sideMenuTopContainer, sideMenuTopContainerWithLogoLl, sideMenuUserEmail,
          sideMenuUserImageView, sideMenuUserName, sideMenuUserNameWithLogo, userInfoLl,
          userTypeTv);
    }
    // getResourceName turns the integer id into its fully qualified resource name (package, type
    // and entry), so the error message is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
