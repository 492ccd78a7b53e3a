/*
 * Binds the four required child views of the dialog_fragment_search_filter_results_neo layout,
 * whose root is a ConstraintLayout. It follows an inflate-then-bind path: inflate builds the tree,
 * and bind finds each view by ID in a fixed order. bind then either builds the binding or throws a
 * NullPointerException naming the first ID that was not found.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class DialogFragmentSearchFilterResultsNeoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView filteringButtons;

  @NonNull
  public final Button selectRemoveAllButton;

  private DialogFragmentSearchFilterResultsNeoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull Button confirmButton,
      @NonNull RecyclerView filteringButtons, @NonNull Button selectRemoveAllButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.filteringButtons = filteringButtons;
    this.selectRemoveAllButton = selectRemoveAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSearchFilterResultsNeoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSearchFilterResultsNeoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, but attachToParent true with a null parent makes the addView call
    // below throw.
    View root = inflater.inflate(R.layout.dialog_fragment_search_filter_results_neo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSearchFilterResultsNeoBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and reaches the throw, with id naming the missing
    // view.
    missingId: {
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

      // filtering_buttons is the only ID here taken from this package's R; the others come from
      // other R classes, and only the integer value matters to the lookup.
      id = R.id.filtering_buttons;
      RecyclerView filteringButtons = ViewBindings.findChildViewById(rootView, id);
      if (filteringButtons == null) {
        break missingId;
      }

      id = com.brightcove.globi.R.id.select_remove_all_button;
      Button selectRemoveAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRemoveAllButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogFragmentSearchFilterResultsNeoBinding((ConstraintLayout) rootView,
          closeButton, confirmButton, filteringButtons, selectRemoveAllButton);
    }
    // Lookup order decides which ID is reported. With both confirm_button and filtering_buttons
    // absent, the message names confirm_button because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
