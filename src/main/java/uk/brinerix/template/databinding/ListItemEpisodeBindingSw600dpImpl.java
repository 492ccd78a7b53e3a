/*
 * Binds the wide-screen variant of the episode list item to the same content, sharing flag, share
 * description, ratio and scale type variables as the default layout, using the same dirty-bit
 * scheme. Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and rewrites only the affected views. This layout has
 * no included download-status binding; its download icon and progress views come straight from the
 * inflated tree and are handed to the superclass.
 */
package uk.brinerix.template.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.details.DetailsUtils;

public class ListItemEpisodeBindingSw600dpImpl extends ListItemEpisodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressLint("RestrictedApi")
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include in this layout, so mapBindings gets null and the download-status binding
        // passed to the superclass is null.
        sIncludes = null;
        // These views have ids but no bound expressions and are stored at indices 6 to 14. They
        // include the download icon, progress bar and progress text views that the default layout
        // lacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_item_episode_layout, 6);
        sViewsWithIds.put(R.id.poster_image_container_rl, 7);
        sViewsWithIds.put(R.id.episode_play_container_rl, 8);
        sViewsWithIds.put(R.id.download_icon_container_rl, 9);
        sViewsWithIds.put(R.id.download_icon_tv, 10);
        sViewsWithIds.put(R.id.progress_container_rl, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.progress_tv, 13);
        sViewsWithIds.put(R.id.share_icon_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListItemEpisodeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14, matching the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ListItemEpisodeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the default layout's constructor call. Here the download icon and
        // progress positions are filled and the download-status binding is null. The 1 is the
        // observed local field count, the same as in the default layout.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) null
            , (it.gilvegliach.android.transparenttexttextview.TransparentTextTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag mapBindings used to find each bound view.
        this.episodeTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.posterImage.setTag(null);
        this.shareContainerRl.setTag(null);
        this.shareIconIv.setTag(null);
        // No setContainedBinding here, as there is no include; only the root tag is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 belongs to every mask tested in executeBindings, so one pass after this
                // rewrites all bound views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding to ask, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same variable ids and setters as the default layout; unknown ids return false, and wrong
        // types throw ClassCastException on the cast.
        if (51 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (113 == variableId) {
            setIsSharingActive((java.lang.Boolean) variable);
        }
        else if (196 == variableId) {
            setShare((java.lang.String) variable);
        }
        else if (168 == variableId) {
            setRatio((java.lang.Float) variable);
        }
        else if (184 == variableId) {
            setScaleType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x2 falls under 0xe2 and 0x82, refreshing the poster image, title and description.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    @Override
    public void setIsSharingActive(@Nullable java.lang.Boolean IsSharingActive) {
        this.mIsSharingActive = IsSharingActive;
        synchronized(this) {
            // 0x8 only affects the share container's visibility, through mask 0x88.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setShare(@Nullable java.lang.String Share) {
        this.mShare = Share;
        synchronized(this) {
            // 0x10 only affects the share icon's content description, through mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setRatio(@Nullable java.lang.Float Ratio) {
        this.mRatio = Ratio;
        synchronized(this) {
            // 0x20 falls under 0xa0 and 0xe2, so the aspect ratio is reset and the image reloaded
            // at the new width.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            // 0x40 falls only under 0xe2, so a new scale type reloads the poster.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is dispatched as the download-status binding, matching the default
        // layout's mapping; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatusLayout((uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadStatusLayout(LayoutListItemDownloadStatusBinding ViewDataBinding, int fieldId) {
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
        // Reading and clearing the bits under one lock means a setter running during the pass
        // leaves its bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // content
        uk.brinerix.template.models.dto.Contents Content = mContent;
        // isSharingActive
        java.lang.Boolean IsSharingActive = mIsSharingActive;
        // share
        java.lang.String Share = mShare;
        // ratio
        java.lang.Float Ratio = mRatio;
        // scaleType
        java.lang.String ScaleType = mScaleType;
        // content.image
        uk.brinerix.template.models.dto.Image ContentImage = null;
        // content.detailsDescription
        java.lang.String ContentDetailsDescription = null;
        // content.name
        java.lang.String ContentName = null;
        // safeUnbox(ratio)
        float RatioFloat = 0f;
        // safeUnbox(150f * ratio)
        float PosterImageWidth = 0f;
        // content.image.imageUrl
        java.lang.String ContentImageImageUrl = null;
        // safeUnbox(isSharingActive)
        boolean IsSharingActiveBoolean = false;

        // Poster inputs are read for invalidation, scale type, ratio or content changes. A null
        // ratio unboxes to 0f and gives width 0; a ratio of 2 gives 150 × 2 = 300.
        if ((dirtyFlags & 0xe2L) != 0) {
            if (Content != null) {
                // read content.image
                ContentImage = Content.getImage();
            }
            // read safeUnbox(ratio)
            RatioFloat = androidx.databinding.ViewDataBinding.safeUnbox(Ratio);
            if (ContentImage != null) {
                // read content.image.imageUrl
                ContentImageImageUrl = ContentImage.getImageUrl();
            }
            // read safeUnbox(150f * ratio)
            PosterImageWidth = androidx.databinding.ViewDataBinding.safeUnbox(Float.valueOf(150f * RatioFloat));

            // Name and description matter only when content changed or everything was invalidated,
            // the same 0x82 mask that guards their setText below.
            if ((dirtyFlags & 0x82L) != 0) {
                if (Content != null) {
                    // read content.detailsDescription
                    ContentDetailsDescription = Content.getDetailsDescription();
                    // read content.name
                    ContentName = Content.getName();
                }
            }
        }

        // A null sharing flag unboxes to false, which hides the share container.
        if ((dirtyFlags & 0x88L) != 0) {

                // read safeUnbox(isSharingActive)
                IsSharingActiveBoolean = androidx.databinding.ViewDataBinding.safeUnbox(IsSharingActive);
            if((dirtyFlags & 0x88L) != 0) {
                if(IsSharingActiveBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTitleTv, ContentName);
            // mboundView5 is the description text view without an id, at bindings index 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ContentDetailsDescription);
        }
        // GONE removes the share container from the layout instead of leaving an empty gap.
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.shareContainerRl.setVisibility(((IsSharingActiveBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Skipped on builds below SDK 4.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                this.shareIconIv.setContentDescription(Share);
            }
        }
        // Only ratio changes or full invalidation reset the aspect ratio.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            DetailsUtils.setPosterImageAspectRatio(this.posterImage, RatioFloat);
        }
        // Repeats the image load for any change of content, ratio or scale type. Missing content
        // or a missing image passes a null URL, and 150 is passed as a literal beside the computed
        // width.
        if ((dirtyFlags & 0xe2L) != 0) {
            // api target 1

            DetailsUtils.loadImageWithResize(this.posterImage, ContentImageImageUrl, PosterImageWidth, 150, ScaleType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
