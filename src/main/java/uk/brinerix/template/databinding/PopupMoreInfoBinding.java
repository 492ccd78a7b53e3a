/*
 * Binds the popup_more_info layout for a Contents asset and exposes its text views and rating bar
 * as typed fields. Beside the views it keeps sixteen bindable values: the asset itself, a close
 * icon string, six role titles and eight text strings for genres, roles and summary. The setters
 * are abstract, so a concrete subclass stores each value and refreshes the views. The getters here
 * only read back the stored field. All inflate and bind overloads route to the ViewDataBinding
 * helpers with this layout resource.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

/**
 * The class is abstract; callers obtain instances only through the static inflate and bind methods
 * below.
 */
public abstract class PopupMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actorsListingTv;

  @NonNull
  public final TextView actorsTitle;

  /**
   * This field is typed as a TextView, not a Button, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView closePopupBt;

  @NonNull
  public final TextView directorsListingTv;

  @NonNull
  public final TextView directorsTitle;

  @NonNull
  public final TextView genresListingTv;

  @NonNull
  public final TextView musicComposersListingTv;

  @NonNull
  public final TextView musicComposersTitle;

  /**
   * This is the one view in the layout that is not a TextView. It comes from the SimpleRatingBar
   * library.
   */
  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final TextView singersListingTv;

  @NonNull
  public final TextView singersTitle;

  @NonNull
  public final TextView songWritersListingTv;

  @NonNull
  public final TextView songWritersTitle;

  @NonNull
  public final TextView summaryTextTv;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView writersListingTv;

  @NonNull
  public final TextView writersTitle;

  /**
   * Each bindable field starts as null by Java default. It changes only when a subclass setter
   * writes it.
   */
  @Bindable
  protected Contents mAsset;

  @Bindable
  protected String mCloseIcon;

  @Bindable
  protected String mGenresText;

  @Bindable
  protected String mDirectorTitle;

  @Bindable
  protected String mActorTitle;

  @Bindable
  protected String mSingersTitle;

  @Bindable
  protected String mMusicComposersTitle;

  @Bindable
  protected String mSongWritersTitle;

  @Bindable
  protected String mWritersTitle;

  /**
   * The text fields pair by role with the title fields above, for example mDirectorTitle with
   * mDirectorsText. This mirrors the title and listing views declared earlier.
   */
  @Bindable
  protected String mDirectorsText;

  @Bindable
  protected String mActorsText;

  @Bindable
  protected String mSingersText;

  @Bindable
  protected String mMusicComposersText;

  @Bindable
  protected String mSongWritersText;

  @Bindable
  protected String mWritersText;

  @Bindable
  protected String mSummaryText;

  /**
   * All seventeen view references are fixed here. The bindable values are not touched and stay
   * null until their setters run.
   */
  protected PopupMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actorsListingTv, TextView actorsTitle, TextView closePopupBt,
      TextView directorsListingTv, TextView directorsTitle, TextView genresListingTv,
      TextView musicComposersListingTv, TextView musicComposersTitle, SimpleRatingBar rating,
      TextView singersListingTv, TextView singersTitle, TextView songWritersListingTv,
      TextView songWritersTitle, TextView summaryTextTv, TextView summaryTv,
      TextView writersListingTv, TextView writersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actorsListingTv = actorsListingTv;
    this.actorsTitle = actorsTitle;
    this.closePopupBt = closePopupBt;
    this.directorsListingTv = directorsListingTv;
    this.directorsTitle = directorsTitle;
    this.genresListingTv = genresListingTv;
    this.musicComposersListingTv = musicComposersListingTv;
    this.musicComposersTitle = musicComposersTitle;
    this.rating = rating;
    this.singersListingTv = singersListingTv;
    this.singersTitle = singersTitle;
    this.songWritersListingTv = songWritersListingTv;
    this.songWritersTitle = songWritersTitle;
    this.summaryTextTv = summaryTextTv;
    this.summaryTv = summaryTv;
    this.writersListingTv = writersListingTv;
    this.writersTitle = writersTitle;
  }

  /**
   * The subclass decides how the asset is stored into mAsset and pushed to the views. getAsset
   * reflects only what that implementation writes.
   */
  public abstract void setAsset(@Nullable Contents asset);

  @Nullable
  public Contents getAsset() {
    return mAsset;
  }

  /**
   * The close icon is passed as a String, not as a drawable resource.
   */
  public abstract void setCloseIcon(@Nullable String closeIcon);

  @Nullable
  public String getCloseIcon() {
    return mCloseIcon;
  }

  public abstract void setGenresText(@Nullable String genresText);

  @Nullable
  public String getGenresText() {
    return mGenresText;
  }

  public abstract void setDirectorTitle(@Nullable String directorTitle);

  @Nullable
  public String getDirectorTitle() {
    return mDirectorTitle;
  }

  public abstract void setActorTitle(@Nullable String actorTitle);

  @Nullable
  public String getActorTitle() {
    return mActorTitle;
  }

  public abstract void setSingersTitle(@Nullable String singersTitle);

  @Nullable
  public String getSingersTitle() {
    return mSingersTitle;
  }

  public abstract void setMusicComposersTitle(@Nullable String musicComposersTitle);

  @Nullable
  public String getMusicComposersTitle() {
    return mMusicComposersTitle;
  }

  public abstract void setSongWritersTitle(@Nullable String songWritersTitle);

  @Nullable
  public String getSongWritersTitle() {
    return mSongWritersTitle;
  }

  public abstract void setWritersTitle(@Nullable String writersTitle);

  @Nullable
  public String getWritersTitle() {
    return mWritersTitle;
  }

  public abstract void setDirectorsText(@Nullable String directorsText);

  @Nullable
  public String getDirectorsText() {
    return mDirectorsText;
  }

  public abstract void setActorsText(@Nullable String actorsText);

  @Nullable
  public String getActorsText() {
    return mActorsText;
  }

  public abstract void setSingersText(@Nullable String singersText);

  @Nullable
  public String getSingersText() {
    return mSingersText;
  }

  public abstract void setMusicComposersText(@Nullable String musicComposersText);

  @Nullable
  public String getMusicComposersText() {
    return mMusicComposersText;
  }

  public abstract void setSongWritersText(@Nullable String songWritersText);

  @Nullable
  public String getSongWritersText() {
    return mSongWritersText;
  }

  public abstract void setWritersText(@Nullable String writersText);

  @Nullable
  public String getWritersText() {
    return mWritersText;
  }

  public abstract void setSummaryText(@Nullable String summaryText);

  @Nullable
  public String getSummaryText() {
    return mSummaryText;
  }

  @NonNull
  public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. When attachToRoot is true, the inflated view is added to root,
    // which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMoreInfoBinding>inflateInternal(inflater, R.layout.popup_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned hierarchy is standalone, for example
    // to hand to a dialog or popup window.
    return ViewDataBinding.<PopupMoreInfoBinding>inflateInternal(inflater, R.layout.popup_more_info, null, false, component);
  }

  public static PopupMoreInfoBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated popup_more_info hierarchy; nothing is
    // inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to this binding.
    return (PopupMoreInfoBinding)bind(component, view, R.layout.popup_more_info);
  }
}
