/*
 * Implements the episode list item binding by recording changed inputs as bits in mDirtyFlags,
 * then pushing only the affected values into the views on the next rebind. Each setter stores its
 * value, sets its bit, notifies property observers and requests a rebind. executeBindings takes
 * and clears the flags under a lock, derives the image URL and a scale from the content and ratio,
 * and calls DetailsUtils helpers for the label, progress bar, margins, aspect ratio and image
 * load. The included download status binding is invalidated, given the same lifecycle owner and
 * executed together with this one.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Image;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsUtils;

public class ListItemEpisodeDetailsFBindingImpl extends ListItemEpisodeDetailsFBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots; the view in slot 2 contains the included download status layout, whose
    // binding goes into slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2
        , new String[] {"layout_list_item_download_status"}
        , new int[] {5}
        , new int[] {R.layout.layout_list_item_download_status});
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to the invalidate-all bit.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView2;

  @NonNull
  private final ProgressBar mboundView3;

  public ListItemEpisodeDetailsFBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns the six bound objects in the slot order
    // read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemEpisodeDetailsFBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count because the included download status binding is the only
    // observed child, tracked as local field 0.
    super(bindingComponent, root, 1
        , (LayoutListItemDownloadStatusBinding) bindings[5]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
        , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
        );
    // Registers the included binding as a child so it is rebound and cleaned up together with this
    // one.
    setContainedBinding(this.downloadStatusLayout);
    // Clears the tags that were used to locate the bound views.
    this.episodeNumber.setTag(null);
    this.listItemContainer.setTag(null);
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    this.posterImage.setTag(null);
    setRootTag(root);
    // Forces the first pass to apply every binding, since each mask in executeBindings includes
    // the 0x100 bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops the individual bits; 0x100 alone is enough because
        // every branch in executeBindings tests it.
        mDirtyFlags = 256L;
    }
    downloadStatusLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts as pending for this binding.
    if (downloadStatusLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false and leave all state unchanged; a value of the wrong type throws
    // ClassCastException at the cast.
    if (51 == variableId) {
      setContent((Contents) variable);
    }
    else if (2 == variableId) {
      setAccessibilityIDs((DetailsAccessibilityIDs) variable);
    }
    else if (160 == variableId) {
      setPresenter((BasePresenter) variable);
    }
    else if (106 == variableId) {
      setIsFromViewAll((Boolean) variable);
    }
    else if (196 == variableId) {
      setShare((String) variable);
    }
    else if (168 == variableId) {
      setRatio((Float) variable);
    }
    else if (184 == variableId) {
      setScaleType((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setContent(@Nullable Contents content) {
    this.mContent = content;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setScaleType(@Nullable String scaleType) {
    this.mScaleType = scaleType;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(184);
    super.requestRebind();
  }

  @Override
  public void setRatio(@Nullable Float ratio) {
    this.mRatio = ratio;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(168);
    super.requestRebind();
  }

  @Override
  public void setShare(@Nullable String share) {
    this.mShare = share;
  }

  @Override
  public void setPresenter(@Nullable BasePresenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }

  @Override
  public void setIsFromViewAll(@Nullable Boolean isFromViewAll) {
    this.mIsFromViewAll = isFromViewAll;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs) {
    this.mAccessibilityIDs = accessibilityIDs;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    downloadStatusLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDownloadStatusLayout((LayoutListItemDownloadStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDownloadStatusLayout(LayoutListItemDownloadStatusBinding DownloadStatusLayout,
      int fieldId) {
    // Sets bit 0x1 and returns true to report that the change was handled.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter running during the pass sets a fresh bit
    // and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Contents content = mContent;
    boolean isFromViewAllGetValue = false;
    DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
    BasePresenter presenter = mPresenter;
    Boolean isFromViewAll = mIsFromViewAll;
    float ratioValue = 0f;
    java.lang.Float ratio = mRatio;
    String scaleType = mScaleType;
    java.lang.String contentImageImageUrl = null;
    float scale = 0f;
    String accessibilityIDsEpisodeNumber = null;
    Image contentImage = null;

    // 0x1ca covers content, presenter, ratio, scaleType and invalidate-all; the inner 0x1c2
    // narrows this to the inputs that feed the image load.
    if ((dirtyFlags & 0x1caL) != 0) {


		if ((dirtyFlags & 0x1c2L) != 0) {

		    // read content.image
		    contentImage = ((content != null) ? content.getImage() : null);
            // read content.image.imageUrl
            contentImageImageUrl = ((contentImage != null) ? contentImage.getImageUrl() : null);
		}
    }
    if ((dirtyFlags & 0x104L) != 0) {

        if(accessibilityIDs != null) {
            // read accessibilityIDs.episodeNumber
            accessibilityIDsEpisodeNumber = accessibilityIDs.getEpisodeNumber();
        }
    }
        if ((dirtyFlags & 0x110L) != 0) {

        // read isFromViewAll
        isFromViewAllGetValue = ViewDataBinding.safeUnbox(isFromViewAll);
    }
    // A null ratio unboxes to 0, giving a scale of 0; a ratio of 1.5, for example, gives 1.5 × 150
    // = 225.
    if ((dirtyFlags & 0x1c2L) != 0) {

        // read ratio
        ratioValue = ViewDataBinding.safeUnbox(ratio);
        // read ratio * 150F
        scale = ratioValue * 150F;
    }
    if ((dirtyFlags & 0x104L) != 0) {

        // setContentDescription exists from API level 4, so older builds skip it.
        if (getBuildSdkInt() >= 4) {
            this.episodeNumber.setContentDescription(accessibilityIDsEpisodeNumber);
        }
    }
    // The label and the progress bar both depend on content and presenter, so a change to either
    // one refreshes both.
    if ((dirtyFlags & 0x10aL) != 0) {

            DetailsUtils.setEpisodesListItemSeasonEpisodeLabel(this.episodeNumber, content, presenter);
            DetailsUtils.setEpisodeProgress(this.mboundView3, content, presenter);
    }
    if ((dirtyFlags & 0x110L) != 0) {

        DetailsUtils.setMarginsForEpisodeF(this.listItemContainer, isFromViewAllGetValue);
    }
    if ((dirtyFlags & 0x140L) != 0) {

        DetailsUtils.setPosterImageAspectRatio(this.posterImage, ratioValue);
    }
    // For a ratio of 1.5, this loads the content image URL with 225 and 150 as the resize values
    // plus the current scale type; a null content or image passes a null URL.
    if ((dirtyFlags & 0x1c2L) != 0) {

        DetailsUtils.loadImageWithResize(this.posterImage, contentImageImageUrl, scale, (int) (150), scaleType);
    }
    // Runs the included layout's pending bindings after this binding's own, so both update in the
    // same pass.
    executeBindingsOn(downloadStatusLayout);
  }
    /* flag mapping
        flag 0 (0x1L): downloadStatusLayout
        flag 1 (0x2L): content
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): presenter
        flag 4 (0x10L): isFromViewAll
        flag 5 (0x20L): unused
        flag 6 (0x40L): ratio
        flag 7 (0x80L): scaleType
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
