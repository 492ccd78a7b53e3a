/*
 * Declares the typed binding for the home_e_preview_container layout. It exposes the player
 * container, MultiPlayerView, image, gradients, info container, title and the RecyclerView of full
 * buttons, along with the bindable Contents item. All static inflate and bind overloads resolve to
 * this layout id, with the short forms using the default binding component. The subclass
 * implements setContent, which stores the item and schedules a rebind that fills the text views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

public abstract class HomeEPreviewContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fullButtonsRv;

  @NonNull
  public final View gradientView;

  @NonNull
  public final View gradientViewVertical;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout infoContainerLl;

  @NonNull
  public final MultiPlayerView playerView;

  @NonNull
  public final RelativeLayout playerViewContainer;

  @NonNull
  public final TextView title;

  /**
   * Holds the last Contents passed to setContent and is returned by getContent; it is null until
   * content is set.
   */
  @Bindable
  protected Contents mContent;

  protected HomeEPreviewContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fullButtonsRv, View gradientView,
      View gradientViewVertical, ImageView image, LinearLayout infoContainerLl,
      MultiPlayerView playerView, RelativeLayout playerViewContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullButtonsRv = fullButtonsRv;
    this.gradientView = gradientView;
    this.gradientViewVertical = gradientViewVertical;
    this.image = image;
    this.infoContainerLl = infoContainerLl;
    this.playerView = playerView;
    this.playerViewContainer = playerViewContainer;
    this.title = title;
  }

  /**
   * The implementation must store the content, set its dirty bit and request a rebind so that the
   * title and description update.
   */
  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  @NonNull
  public static HomeEPreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), and the deprecated overload then
    // inflates the layout into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeEPreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_e_preview_container and returns the binding created
    // for it; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<HomeEPreviewContainerBinding>inflateInternal(inflater, R.layout.home_e_preview_container, root, attachToRoot, component);
  }

  @NonNull
  public static HomeEPreviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeEPreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<HomeEPreviewContainerBinding>inflateInternal(inflater, R.layout.home_e_preview_container, null, false, component);
  }

  @NonNull
  public static HomeEPreviewContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeEPreviewContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_e_preview_container, because this layout id selects the binding
    // class whose instance is cast here.
    return (HomeEPreviewContainerBinding)bind(component, view, R.layout.home_e_preview_container);
  }
}
