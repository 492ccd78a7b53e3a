/*
 * Declares the binding contract for an episode row. It holds fourteen views fixed at construction,
 * including a nested download status binding, and six bindable variables: content, scale type,
 * ratio, share text, a sharing switch and accessibility ids. Subclasses supply the setters; the
 * getters here only return the stored fields. Every static inflate and bind path resolves the
 * list_item_episode layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import it.gilvegliach.android.transparenttexttextview.TransparentTextTextView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;

public abstract class ListItemEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout downloadIconContainerRl;

  @NonNull
  public final TextView downloadIconTv;

  /**
   * This is a nested binding, not a view; its own views and variables are reached through it.
   */
  @NonNull
  public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

  /**
   * Despite the Rl suffix, this field is a TransparentTextTextView, not a RelativeLayout.
   */
  @NonNull
  public final TransparentTextTextView episodePlayContainerRl;

  @NonNull
  public final TextView episodeTitleTv;

  @NonNull
  public final LinearLayout listItemEpisodeLayout;

  @NonNull
  public final AspectRatioImageView posterImage;

  @NonNull
  public final RelativeLayout posterImageContainerRl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainerRl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RelativeLayout shareContainerRl;

  @NonNull
  public final ImageView shareIconIv;

  @NonNull
  public final TextView shareIconTv;

  /**
   * Holds the Contents item shown by this row; it may be null until set.
   */
  @Bindable
  protected Contents mContent;

  /**
   * The scale type is kept as a String, not as an ImageView scale type enum.
   */
  @Bindable
  protected String mScaleType;

  /**
   * Boxed Float, so an unset ratio is null rather than zero.
   */
  @Bindable
  protected Float mRatio;

  @Bindable
  protected String mShare;

  /**
   * Boxed Boolean, so null (never set) stays distinct from false.
   */
  @Bindable
  protected Boolean mIsSharingActive;

  /**
   * Holds the DetailsAccessibilityIDs object for this row; it may be null until set.
   */
  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * All views are passed in already resolved and stored in final fields, in the order listed here.
   */
  protected ListItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout downloadIconContainerRl, TextView downloadIconTv,
      LayoutListItemDownloadStatusBinding downloadStatusLayout,
      TransparentTextTextView episodePlayContainerRl, TextView episodeTitleTv,
      LinearLayout listItemEpisodeLayout, AspectRatioImageView posterImage,
      RelativeLayout posterImageContainerRl, ProgressBar progressBar,
      RelativeLayout progressContainerRl, TextView progressTv, RelativeLayout shareContainerRl,
      ImageView shareIconIv, TextView shareIconTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIconContainerRl = downloadIconContainerRl;
    this.downloadIconTv = downloadIconTv;
    this.downloadStatusLayout = downloadStatusLayout;
    this.episodePlayContainerRl = episodePlayContainerRl;
    this.episodeTitleTv = episodeTitleTv;
    this.listItemEpisodeLayout = listItemEpisodeLayout;
    this.posterImage = posterImage;
    this.posterImageContainerRl = posterImageContainerRl;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
    this.shareContainerRl = shareContainerRl;
    this.shareIconIv = shareIconIv;
    this.shareIconTv = shareIconTv;
  }

  /**
   * Implementations are expected to record the change and request a rebind rather than update
   * views at once.
   */
  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setScaleType(@Nullable String scaleType);

  @Nullable
  public String getScaleType() {
    return mScaleType;
  }

  public abstract void setRatio(@Nullable Float ratio);

  @Nullable
  public Float getRatio() {
    return mRatio;
  }

  public abstract void setShare(@Nullable String share);

  @Nullable
  public String getShare() {
    return mShare;
  }

  public abstract void setIsSharingActive(@Nullable Boolean isSharingActive);

  @Nullable
  public Boolean getIsSharingActive() {
    return mIsSharingActive;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater and binding library build the concrete binding for list_item_episode and cast
    // it to this type.
    return ViewDataBinding.<ListItemEpisodeBinding>inflateInternal(inflater, R.layout.list_item_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListItemEpisodeBinding>inflateInternal(inflater, R.layout.list_item_episode, null, false, component);
  }

  @NonNull
  public static ListItemEpisodeBinding bind(@NonNull View view) {
    // Binds an already inflated list_item_episode view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from list_item_episode.
    return (ListItemEpisodeBinding)bind(component, view, R.layout.list_item_episode);
  }
}
