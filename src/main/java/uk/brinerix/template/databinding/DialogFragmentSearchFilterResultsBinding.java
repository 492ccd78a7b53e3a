/*
 * Holds typed references to the views of the dialog_fragment_search_filter_results layout, whose
 * root is a LinearLayout. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up ten required child views by ID in a fixed order and passes them to the
 * private constructor. The first lookup that returns null stops the search and becomes a
 * NullPointerException naming that ID. All fields are final and set once, so the binding keeps the
 * views that were found at bind time.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class DialogFragmentSearchFilterResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assetsFilteringContainer;

  @NonNull
  public final RecyclerView assetsFilteringRecyclerView;

  @NonNull
  public final TextView assetsFilteringTitle;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout filterButtonsContainer;

  @NonNull
  public final LinearLayout filtersCategoriesContainer;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final TextView filtersTitle;

  @NonNull
  public final Button selectRemoveAllButton;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * passed here is non-null.
   */
  private DialogFragmentSearchFilterResultsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assetsFilteringContainer,
      @NonNull RecyclerView assetsFilteringRecyclerView, @NonNull TextView assetsFilteringTitle,
      @NonNull TextView closeButton, @NonNull Button confirmButton,
      @NonNull LinearLayout filterButtonsContainer, @NonNull LinearLayout filtersCategoriesContainer,
      @NonNull RecyclerView filtersRecyclerView, @NonNull TextView filtersTitle,
      @NonNull Button selectRemoveAllButton) {
    this.rootView = rootView;
    this.assetsFilteringContainer = assetsFilteringContainer;
    this.assetsFilteringRecyclerView = assetsFilteringRecyclerView;
    this.assetsFilteringTitle = assetsFilteringTitle;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.filterButtonsContainer = filterButtonsContainer;
    this.filtersCategoriesContainer = filtersCategoriesContainer;
    this.filtersRecyclerView = filtersRecyclerView;
    this.filtersTitle = filtersTitle;
    this.selectRemoveAllButton = selectRemoveAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSearchFilterResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSearchFilterResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root, and the attach happens separately below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_search_filter_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSearchFilterResultsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Every break leaves this labeled block and falls through to the exception below; only the
    // path where all lookups succeed returns from inside it.
    missingId: {
      id = R.id.assets_filtering_container;
      // findChildViewById searches the root's descendants. The LinearLayout type is inferred from
      // the variable, so a view of another class under this ID throws ClassCastException rather
      // than yielding null.
      LinearLayout assetsFilteringContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetsFilteringContainer == null) {
        break missingId;
      }

      // IDs are read from whichever R class declares them, this package's or another module's; the
      // lookup uses only the integer value.
      id = com.brightcove.globi.R.id.assets_filtering_recycler_view;
      RecyclerView assetsFilteringRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assetsFilteringRecyclerView == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.assets_filtering_title;
      TextView assetsFilteringTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetsFilteringTitle == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = se.melravel.tvepg.R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.filter_buttons_container;
      LinearLayout filterButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonsContainer == null) {
        break missingId;
      }

      id = R.id.filters_categories_container;
      LinearLayout filtersCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersCategoriesContainer == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.filters_title;
      TextView filtersTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersTitle == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.select_remove_all_button;
      Button selectRemoveAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRemoveAllButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root must be a LinearLayout or
      // this throws ClassCastException.
      return new DialogFragmentSearchFilterResultsBinding((LinearLayout) rootView,
          assetsFilteringContainer, assetsFilteringRecyclerView, assetsFilteringTitle, closeButton,
          confirmButton, filterButtonsContainer, filtersCategoriesContainer, filtersRecyclerView,
          filtersTitle, selectRemoveAllButton);
    }
    // For example, if close_button is absent, id still equals its value here, and the message ends
    // with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
