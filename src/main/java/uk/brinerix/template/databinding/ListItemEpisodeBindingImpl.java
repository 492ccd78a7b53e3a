/*
 * Binds an episode list item's views to six variables: content, accessibility ids, a sharing flag,
 * a share description, a ratio and a scale type. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and rewrites only the views whose bits are set. An included download-status binding
 * is wired in at construction and gets the same invalidation and lifecycle owner. Its own bindings
 * run at the end of each pass.
 */
package uk.brinerix.template.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.details.DetailsUtils;

public class ListItemEpisodeBindingImpl extends ListItemEpisodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressLint("RestrictedApi")
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, indices 0 to 11, one per view the constructor reads from the bindings
        // array. The include sits inside the view at index 2 (mboundView2) and its binding is
        // placed at index 7, which the constructor casts to LayoutListItemDownloadStatusBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2
            , new String[] {"layout_list_item_download_status"}
            , new int[] {7}
            , new int[] {R.layout.layout_list_item_download_status});
        // These views have ids but no bound expressions; mapBindings stores them at indices 8 to
        // 11 so the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_item_episode_layout, 8);
        sViewsWithIds.put(R.id.poster_image_container_rl, 9);
        sViewsWithIds.put(R.id.episode_play_container_rl, 10);
        sViewsWithIds.put(R.id.share_icon_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListItemEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-entry array indexed as set up in
        // the static block; the private constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ListItemEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included binding is local field 0,
        // handled in onFieldChange. The null arguments are the download icon and progress view
        // positions, which the sw600dp variant fills and this layout does not have.
        super(bindingComponent, root, 1
            , null
            , null
            , (uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) bindings[7]
            , (it.gilvegliach.android.transparenttexttextview.TransparentTextTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , null
            , null
            , null
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag mapBindings used to locate each bound view.
        this.episodeTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.posterImage.setTag(null);
        this.shareContainerRl.setTag(null);
        this.shareIconIv.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.downloadStatusLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with every binding dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xe2, 0x82, 0x84, 0x88,
                // 0x90, 0xa0), so it forces every view to be rewritten; it replaces the pending
                // bits rather than adding to them.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated too, so its views are refreshed when executeBindingsOn runs
        // at the end of this binding's pass.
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
        // Pending work in the included binding also counts, since this binding runs it.
        if (downloadStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter; a value of the wrong type fails the
        // cast with ClassCastException. Unknown ids leave all state alone and return false, so
        // callers can tell the variable is not part of this layout.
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
        // Every setter takes the same steps: store the field, set its own dirty bit, notify
        // observers of the variable id, then request a rebind. Here that bit is 0x2, which falls
        // under masks 0xe2 and 0x82, so a content change refreshes the title, the description and
        // the poster image. The field write is outside the lock; executeBindings reads the field
        // after taking the bits.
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
        synchronized(this) {
            // 0x4 falls only under mask 0x84, which sets the title's content description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsSharingActive(@Nullable java.lang.Boolean IsSharingActive) {
        this.mIsSharingActive = IsSharingActive;
        synchronized(this) {
            // 0x8 falls only under mask 0x88, which drives the share container's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setShare(@Nullable java.lang.String Share) {
        this.mShare = Share;
        synchronized(this) {
            // 0x10 falls only under mask 0x90, the share icon's content description.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setRatio(@Nullable java.lang.Float Ratio) {
        this.mRatio = Ratio;
        synchronized(this) {
            // 0x20 falls under 0xa0 and 0xe2, so a new ratio resets the poster's aspect ratio and
            // reloads the image at the new width.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            // 0x40 falls only under 0xe2, so changing the scale type reloads the poster image.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so any lifecycle-bound observers in it follow this
        // item's lifecycle.
        downloadStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included download-status binding; other local ids return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatusLayout((uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadStatusLayout(LayoutListItemDownloadStatusBinding ViewDataBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true; any other field id returns false.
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
        // Bits are read and cleared in one locked step, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // content
        uk.brinerix.template.models.dto.Contents Content = mContent;
        // accessibilityIDs
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs = mAccessibilityIDs;
        // isSharingActive
        java.lang.Boolean IsSharingActive = mIsSharingActive;
        // share
        java.lang.String Share = mShare;
        // ratio
        java.lang.Float Ratio = mRatio;
        // scaleType
        java.lang.String ScaleType = mScaleType;
        // content.detailsDescription
        java.lang.String ContentDetailsDescription = null;
        // content.image
        uk.brinerix.template.models.dto.Image ContentImage = null;
        // content.name
        java.lang.String ContentName = null;
        // accessibilityIDs.episodeTitle
        java.lang.String AccessibilityIDsEpisodeTitle = null;
        // content.image.imageUrl
        java.lang.String ContentImageImageUrl = null;
        // safeUnbox(ratio)
        float setPosterImageAspectRatioRatioFloat = 0f;
        // safeUnbox(150f * ratio)
        float PosterImageWidth = 0f;
        // safeUnbox(isSharingActive)
        boolean IsSharingActiveBoolean = false;

        // Mask 0xe2 covers invalidation, scale type, ratio and content, all inputs to the poster
        // image load. A null content or image leaves the URL null. safeUnbox turns a null ratio
        // into 0f: a ratio of 1.5 gives a width of 150 × 1.5 = 225, while a null ratio gives 0.
        if ((dirtyFlags & 0xe2L) != 0) {
            if (Content != null) {
                // read content.image
                ContentImage = Content.getImage();
            }
            // read safeUnbox(ratio)
            setPosterImageAspectRatioRatioFloat = androidx.databinding.ViewDataBinding.safeUnbox(Ratio);
            if (ContentImage != null) {
                // read content.image.imageUrl
                ContentImageImageUrl = ContentImage.getImageUrl();
            }
            // read safeUnbox(150f * ratio)
            PosterImageWidth = androidx.databinding.ViewDataBinding.safeUnbox(Float.valueOf(150f * setPosterImageAspectRatioRatioFloat));

            // Name and description are read only when content changed or everything was
            // invalidated, not for a ratio or scale-type change alone. When skipped they stay
            // null, but they are also not applied below, since the same 0x82 mask guards their
            // setText.
            if ((dirtyFlags & 0x82L) != 0) {
                if (Content != null) {
                    // read content.detailsDescription
                    ContentDetailsDescription = Content.getDetailsDescription();
                    // read content.name
                    ContentName = Content.getName();
                }
            }
        }
        // A null accessibility ids object leaves the value null, which clears the title's content
        // description.
        if ((dirtyFlags & 0x84L) != 0) {
            if (AccessibilityIDs != null) {
                // read accessibilityIDs.episodeTitle
                AccessibilityIDsEpisodeTitle = AccessibilityIDs.getEpisodeTitle();
            }
        }

        // safeUnbox maps a null sharing flag to false, so a missing value hides the share
        // container.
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
            // The description goes to mboundView6, a view with no id that mapBindings placed at
            // index 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ContentDetailsDescription);
        }
        // Skipped on builds below SDK 4; otherwise the title's content description comes from the
        // accessibility ids.
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                this.episodeTitleTv.setContentDescription(AccessibilityIDsEpisodeTitle);
            }
        }
        // GONE rather than INVISIBLE, so a hidden share container takes no space in the row.
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.shareContainerRl.setVisibility(((IsSharingActiveBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // The share string is used only as the share icon's content description.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                this.shareIconIv.setContentDescription(Share);
            }
        }
        // Runs for ratio changes and full invalidation only; it gets the unboxed ratio, so a null
        // ratio passes 0f.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            DetailsUtils.setPosterImageAspectRatio(this.posterImage, setPosterImageAspectRatioRatioFloat);
        }
        // Loads the image URL, null when content or its image is missing, at the computed width
        // with the literal 150 and the current scale type; any change to content, ratio or scale
        // type repeats the load.
        if ((dirtyFlags & 0xe2L) != 0) {
            // api target 1

            DetailsUtils.loadImageWithResize(this.posterImage, ContentImageImageUrl, PosterImageWidth, 150, ScaleType);
        }
        // The included binding's pending bindings run after this layout's views are set.
        executeBindingsOn(downloadStatusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
