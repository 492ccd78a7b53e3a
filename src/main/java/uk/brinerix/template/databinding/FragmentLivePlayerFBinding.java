/*
 * Abstract binding for the fragment_live_player_f layout that exposes seven of its views as final
 * fields. Every static factory funnels into ViewDataBinding.inflateInternal or bind with that
 * layout id, filling a missing component with DataBindingUtil's default, and a concrete subclass
 * supplies the fields through the protected constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentLivePlayerFBinding extends ViewDataBinding {
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView channelsRv;

  @NonNull
  public final RelativeLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Fields are set once here and never reassigned; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected FragmentLivePlayerFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, TextView backButton, RecyclerView channelsRv,
      RelativeLayout livePlayerLayout, RelativeLayout loadingContainer, TextView timeTv,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.backButton = backButton;
    this.channelsRv = channelsRv;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.timeTv = timeTv;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a caller with no DataBindingComponent gets the same
    // result as passing that default explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_player_f, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed straight to inflateInternal along with the parent
    // and attach choice.
    return ViewDataBinding.<FragmentLivePlayerFBinding>inflateInternal(inflater, R.layout.fragment_live_player_f, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_player_f, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentLivePlayerFBinding>inflateInternal(inflater, R.layout.fragment_live_player_f, null, false, component);
  }

  public static FragmentLivePlayerFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLivePlayerFBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against fragment_live_player_f; the result is cast, so the
    // view is expected to come from that layout.
    return (FragmentLivePlayerFBinding)bind(component, view, R.layout.fragment_live_player_f);
  }
}
