/*
 * Binds the dialog_fragment_subscriptions layout, a RelativeLayout root with five required
 * children, including a RecyclerView and a RelativeLayout loading container. Callers inflate it,
 * or pass an already inflated root to bind. bind resolves each child by ID in declaration order
 * and builds the binding only when all five are present. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class DialogFragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeButton;

  /**
   * Typed as RelativeLayout, so the view under loading_container must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView noAvailableSubscriptions;

  @NonNull
  public final RecyclerView subscribePopupRv;

  @NonNull
  public final TextView titleSubscribeTv;

  private DialogFragmentSubscriptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeButton, @NonNull RelativeLayout loadingContainer,
      @NonNull TextView noAvailableSubscriptions, @NonNull RecyclerView subscribePopupRv,
      @NonNull TextView titleSubscribeTv) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loadingContainer = loadingContainer;
    this.noAvailableSubscriptions = noAvailableSubscriptions;
    this.subscribePopupRv = subscribePopupRv;
    this.titleSubscribeTv = titleSubscribeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // the parent without adding the view. The explicit addView below then attaches it when
    // requested, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.dialog_fragment_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the throw after this block can report the lookup
    // that failed.
    missingId: {
      // All five IDs in this file come from another module's R class; the lookup uses only their
      // integer values.
      id = com.brightcove.globi.R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.loading_container;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.no_available_subscriptions;
      TextView noAvailableSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableSubscriptions == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.subscribe_popup_rv;
      RecyclerView subscribePopupRv = ViewBindings.findChildViewById(rootView, id);
      if (subscribePopupRv == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.title_subscribe_tv;
      TextView titleSubscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSubscribeTv == null) {
        break missingId;
      }

      // The root itself is not looked up by ID but cast directly, so it must be a RelativeLayout.
      return new DialogFragmentSubscriptionsBinding((RelativeLayout) rootView, closeButton,
          loadingContainer, noAvailableSubscriptions, subscribePopupRv, titleSubscribeTv);
    }
    // getResourceName turns the integer back into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
