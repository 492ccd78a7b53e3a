/*
 * Holds direct references to the views of the transactions history layout; the views are found by
 * id once and are not bound to data. inflate builds the layout and hands its root to bind. bind
 * looks up each required view in turn and, at the first one that is missing, throws a
 * NullPointerException naming that view's resource. The root must be a RelativeLayout, because it
 * is cast to one and also exposed as transactionsRoot.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public final class ActivityTransactionsHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object as transactionsRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ProgressBar loadingTransactionsPb;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout transactionsRoot;

  @NonNull
  public final RecyclerView transactionsRv;

  private ActivityTransactionsHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull BackgroundLayoutBinding backgroundLayout,
      @NonNull ImageView imageToolbar, @NonNull ProgressBar loadingTransactionsPb,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull RelativeLayout transactionsRoot,
      @NonNull RecyclerView transactionsRv) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.imageToolbar = imageToolbar;
    this.loadingTransactionsPb = loadingTransactionsPb;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.transactionsRoot = transactionsRoot;
    this.transactionsRv = transactionsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_transactions_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this labeled block leaves id naming the view
    // that was not found.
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
      // Once its root view is found, the included background layout is bound by its own binding
      // class.
      BackgroundLayoutBinding binding_backgroundLayout = BackgroundLayoutBinding.bind(backgroundLayout);

      id = com.brightcove.globi.R.id.image_toolbar;
      ImageView imageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbar == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.loading_transactions_pb;
      ProgressBar loadingTransactionsPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingTransactionsPb == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = se.melravel.tvepg.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is used as transactionsRoot with no lookup; a root of another type fails
      // this cast with a ClassCastException.
      RelativeLayout transactionsRoot = (RelativeLayout) rootView;

      id = com.brightcove.globi.R.id.transactions_rv;
      RecyclerView transactionsRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRv == null) {
        break missingId;
      }

      return new ActivityTransactionsHistoryBinding((RelativeLayout) rootView, appbarLayout,
          binding_backgroundLayout, imageToolbar, loadingTransactionsPb, titleTv, toolbar,
          transactionsRoot, transactionsRv);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
