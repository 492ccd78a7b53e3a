/*
 * Binds one season list row: it pushes a content item's name, description, actors, directors and
 * rating, plus accessibility labels and a presenter, into the row's views, and drives a nested
 * download-status binding. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and only recomputes the views whose
 * inputs changed. The bit-to-variable map is listed at the end of the class, and bit 0x200 forces
 * every branch to run.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemSeasonBindingImpl extends ListItemSeasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 12 bound slots. Slot 5, the ConstraintLayout, hosts the included
        // download-status layout, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, 
            new String[] {"layout_list_item_download_status"},
            new int[] {9},
            new int[] {R.layout.layout_list_item_download_status});
        // These views carry ids but no expressions, so they only get slots 10 and 11 so that the
        // superclass can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.season_image, 10);
        sViewsWithIds.put(R.id.share_icon_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public ListItemSeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included download-status binding is observed as
        // local field 0 (see onFieldChange).
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[7]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[6]
            , (uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) bindings[9]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags removes the markers used to find bound views during mapBindings, so
        // they are not mistaken for binding data later.
        this.actors.setTag(null);
        this.directors.setTag(null);
        // Registering the included binding lets its changes reach onFieldChange and ties its
        // lifecycle to this one.
        setContainedBinding(this.downloadStatusLayout);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingBar.setTag(null);
        this.seasonDescriptionTv.setTag(null);
        this.seasonInfoContainerLl.setTag(null);
        this.seasonItemRootContainer.setTag(null);
        setRootTag(root);
        // Gives a full first pass so every view gets a value even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x200 is part of every mask tested
                // in executeBindings, so any bits it replaces are covered anyway.
                mDirtyFlags = 0x200L;
        }
        // The included layout is refreshed too, so a full invalidate also redraws the download
        // status.
        downloadStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding also counts as pending for this row.
        if (downloadStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each variable id to its typed setter and returns false for any id this layout
        // does not use. A value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (160 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (114 == variableId) {
            setIsUnderlined((java.lang.Boolean) variable);
        }
        else if (134 == variableId) {
            setMetadataPositionInside((java.lang.Boolean) variable);
        }
        else if (112 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (193 == variableId) {
            setSelectionType((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each tracked setter follows the same order: store the field, set its dirty bit under the
     * lock, notify observers of that property id, then schedule a rebind. Here bit 0x2 drives the
     * content descriptions and the star rating.
     */
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        // Bit 0x4 only re-runs the setPersons calls for actors and directors, which receive the
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setIsUnderlined(@Nullable java.lang.Boolean IsUnderlined) {
        this.mIsUnderlined = IsUnderlined;
    }
    public void setMetadataPositionInside(@Nullable java.lang.Boolean MetadataPositionInside) {
        // Bit 0x10 only re-runs which of the two name TextViews is visible.
        this.mMetadataPositionInside = MetadataPositionInside;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x40 reaches nearly every branch: the name, description, actor and director lists,
        // their visibility, and the rating.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setSelectionType(@Nullable java.lang.String SelectionType) {
        this.mSelectionType = SelectionType;
    }
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        // Bit 0x100 only toggles the season info container.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps the nested binding observing the same lifecycle as this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        downloadStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included download-status binding. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatusLayout((uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadStatusLayout(uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding DownloadStatusLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change to the whole object. Returning true tells the framework to
            // schedule a rebind.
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // marks fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentName = null;
        java.lang.String contentDetailsDescription = null;
        java.lang.String contentDetailsDescriptionString = null;
        boolean contentDetailsDescriptionNull = false;
        boolean contentActorsNull = false;
        boolean contentDirectorsNull = false;
        boolean contentActorsEmpty = false;
        boolean contentDetailsDescriptionEmpty = false;
        boolean contentDirectorsEmpty = false;
        java.util.ArrayList<java.lang.String> contentActors = null;
        java.util.ArrayList<java.lang.String> contentDirectors = null;
        // Fields are copied to locals once, so the whole pass works from a single consistent set
        // of values.
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.Boolean metadataPositionInside = mMetadataPositionInside;
        uk.brinerix.template.models.dto.Contents content = mContent;
        java.lang.Boolean isExpanded = mIsExpanded;
        int contentRating = 0;
        java.lang.String seasonTitle = null;
        java.lang.String ratingStars = null;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;
        int seasonInfoContainerLlVisibility = 0;
        int actorsVisibility = 0;
        int directorsVisibility = 0;
        int seasonDescriptionTvVisibility = 0;

        // Mask 0x242 means accessibility IDs, content or a full invalidate. ratingStars is needed
        // whenever the rating is redrawn, even if only content changed. For example, setContent
        // alone gives 0x40: it passes here but fails 0x202, so seasonTitle is not read.
        if ((dirtyFlags & 0x242L) != 0) {

                if (accessibilityIDs != null) {
                    // read accessibilityIDs.ratingStars
                    ratingStars = accessibilityIDs.getRatingStars();
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    if (accessibilityIDs != null) {
                        // read accessibilityIDs.seasonTitle
                        seasonTitle = accessibilityIDs.getSeasonTitle();
                    }
                }
        }
        // A null Boolean unboxes to false. In that case mboundView1 is GONE and mboundView2 is
        // VISIBLE, and true swaps them. Both views get the same name, so only the position of the
        // text changes.
        if ((dirtyFlags & 0x210L) != 0) {

                // read metadataPositionInside
                boolean metadataPositionInsideUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(metadataPositionInside);

                // The bits added here record which branch was taken. They sit above the bits the
                // setters use, so they never clash with them.
                if(metadataPositionInsideUnboxed) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }

                // read metadataPositionInside ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((metadataPositionInsideUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read metadataPositionInside ? View.GONE : View.VISIBLE
                mboundView2Visibility = ((metadataPositionInsideUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x246 groups everything content, presenter or accessibility changes could need.
        // Each inner block then narrows to what its own bindings read.
        if ((dirtyFlags & 0x246L) != 0) {

                if ((dirtyFlags & 0x240L) != 0) {
                    if (content != null) {
                        // read content.getName()
                        contentName = content.getName();
                        // read content.getDetailsDescription()
                        contentDetailsDescription = content.getDetailsDescription();
                    }
                    // read String.valueOf(content.getDetailsDescription())
                    contentDetailsDescriptionString = java.lang.String.valueOf(contentDetailsDescription);
                    // read content.getDetailsDescription() == null
                    contentDetailsDescriptionNull = ((contentDetailsDescription) == (null));
                    if(contentDetailsDescriptionNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x244L) != 0) {
                    // With a null content both lists stay null and are passed as null to
                    // setPersons.
                    if (content != null) {
                        // read content.getActors()
                        contentActors = content.getActors();
                        // read content.getDirectors()
                        contentDirectors = content.getDirectors();
                    }
                    if ((dirtyFlags & 0x240L) != 0) {
                        contentActorsNull = ((contentActors) == (null));
                        contentDirectorsNull = ((contentDirectors) == (null));
                        if(contentActorsNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                        if(contentDirectorsNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
                // If content is null the rating stays 0.
                if ((dirtyFlags & 0x242L) != 0) {
                    if (content != null) {
                        // read content.getRating()
                        contentRating = content.getRating();
                    }
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // read isExpanded
                boolean isExpandedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);

                // A null isExpanded counts as collapsed, so the info container is GONE.
                if(isExpandedUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read (isExpanded) ? View.VISIBLE : View.GONE
                seasonInfoContainerLlVisibility = ((isExpandedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isEmpty is only called when an earlier branch showed the list is non-null, which avoids
        // a null dereference.
        if ((dirtyFlags & 0x400L) != 0) {
                if (contentActors != null) {
                    contentActorsEmpty = contentActors.isEmpty();
                }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                if (contentDetailsDescription != null) {
                    contentDetailsDescriptionEmpty = contentDetailsDescription.isEmpty();
                }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                if (contentDirectors != null) {
                    contentDirectorsEmpty = contentDirectors.isEmpty();
                }
        }
        if ((dirtyFlags & 0x240L) != 0) {

                // a missing list or description counts as empty
                contentActorsEmpty = (contentActorsNull) ? (true) : (contentActorsEmpty);
                contentDetailsDescriptionEmpty = (contentDetailsDescriptionNull) ? (true) : (contentDetailsDescriptionEmpty);
                contentDirectorsEmpty = (contentDirectorsNull) ? (true) : (contentDirectorsEmpty);

                if(contentActorsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                if(contentDetailsDescriptionEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(contentDirectorsEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }

                seasonDescriptionTvVisibility = ((contentDetailsDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                actorsVisibility = ((contentActorsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                directorsVisibility = ((contentDirectorsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The text and visibility writes happen only when content changed or on a full invalidate.
        if ((dirtyFlags & 0x240L) != 0) {

            this.actors.setVisibility(actorsVisibility);
            this.directors.setVisibility(directorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonDescriptionTv, contentDetailsDescriptionString);
            this.seasonDescriptionTv.setVisibility(seasonDescriptionTvVisibility);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // These calls run on a presenter change as well as a content change, because
            // setPersons takes the presenter as an argument.
            uk.brinerix.template.mvp.details.DetailsUtils.setPersons(this.actors, contentActors, R.string.actors_key, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setPersons(this.directors, contentDirectors, R.string.directors_key, presenter);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // Content descriptions are applied only when the build SDK int is at least 4, using the
        // same seasonTitle label for both name views.
        if (((dirtyFlags & 0x202L) != 0) && (getBuildSdkInt() >= 4)) {

            this.mboundView1.setContentDescription(seasonTitle);
            this.mboundView2.setContentDescription(seasonTitle);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // The rating is redrawn when either the content or the accessibility IDs change,
            // because it uses a value from each.
            uk.brinerix.template.mvp.details.DetailsUtils.setStarRating(this.ratingBar, contentRating, ratingStars);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.seasonInfoContainerLl.setVisibility(seasonInfoContainerLlVisibility);
        }
        // Runs on every pass so the nested download-status binding flushes its own pending changes
        // after this row's.
        executeBindingsOn(downloadStatusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): downloadStatusLayout
        flag 1 (0x2L): accessibilityIDs
        flag 2 (0x4L): presenter
        flag 3 (0x8L): isUnderlined
        flag 4 (0x10L): metadataPositionInside
        flag 5 (0x20L): isSelected
        flag 6 (0x40L): content
        flag 7 (0x80L): selectionType
        flag 8 (0x100L): isExpanded
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
