/*
 * Binds one season list row to its data. Setters store variables (content, presenter,
 * accessibility IDs, metadata position, expansion), mark bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then updates only the views whose masks
 * meet them. Bit 0x200, set by invalidateAll, is in every mask, so a full invalidation refreshes
 * every bound view. An included download-status binding is tracked as local field 0, gets this
 * row's lifecycle owner and invalidation, and is executed at the end of each pass. Null or empty
 * lists and descriptions hide their views.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemSeasonABindingImpl extends ListItemSeasonABinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, indices 0 to 13, match the count passed to mapBindings; the container in
        // slot 5 includes the download-status layout, whose binding goes into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"layout_list_item_download_status"},
            new int[] {9},
            new int[] {R.layout.layout_list_item_download_status});
        // Views that have an id but no binding expression get fixed slots 10 to 13, so the super
        // constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_info_container, 10);
        sViewsWithIds.put(R.id.season_image, 11);
        sViewsWithIds.put(R.id.seasons_border_bg_container, 12);
        sViewsWithIds.put(R.id.share_icon_tv, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemSeasonABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 14 views indexed by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemSeasonABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable field, the included download-status
        // binding, which onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[7]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[6]
            , (uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Each captured view that has bindings gets its tag set to null; the id-only views in
        // slots 10 to 13 are left untouched.
        this.actors.setTag(null);
        this.directors.setTag(null);
        // Links the included binding to this one as its parent.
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
        // Stores this binding on the root view, so a later bind() on the same root can return it.
        setRootTag(root);
        // invalidateAll replaces the initial all-bits value with 0x200, which every mask in
        // executeBindings contains, so the first pass still binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits from setters are replaced by 0x200, which is
                // enough because every mask in executeBindings contains it.
                mDirtyFlags = 0x200L;
        }
        // The included layout is invalidated separately, since its state is not covered by this
        // binding's flags.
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
        // Pending work in the included binding also counts, so callers waiting on this row wait
        // for both.
        if (downloadStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter, and the cast assumes the matching type; a wrong type throws
        // ClassCastException, while null passes through. Unknown ids return false so the caller
        // can tell the variable does not belong to this layout.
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

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        // Field first, then bit 0x2 under the lock, then notify and rebind. executeBindings reads
        // the field after clearing the bits, so a later pass sees the new value. Bit 0x2 feeds the
        // season-title description (mask 0x202) and the star rating (mask 0x242).
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        // Bit 0x4 makes the next pass rerun setPersons for actors and directors (mask 0x244), and
        // those calls take the presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setIsUnderlined(@Nullable java.lang.Boolean IsUnderlined) {
        // Only the field is stored, with no dirty bit, notification or rebind; executeBindings
        // never reads this value, so changing it alone leaves the views as they are.
        this.mIsUnderlined = IsUnderlined;
    }
    @Override
    public void setMetadataPositionInside(@Nullable java.lang.Boolean MetadataPositionInside) {
        // Bit 0x10 drives which of mboundView1 and mboundView2 is shown (mask 0x210).
        this.mMetadataPositionInside = MetadataPositionInside;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Stored only; no view is updated from this value.
        this.mIsSelected = IsSelected;
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x40 is in every content mask (0x240, 0x242, 0x244, 0x246), so a new Contents
        // refreshes the name, description, visibilities, people lists and rating.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setSelectionType(@Nullable java.lang.String SelectionType) {
        // Stored only, with no rebind; executeBindings never reads it.
        this.mSelectionType = SelectionType;
    }
    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        // Bit 0x100 feeds mask 0x300, which shows or hides seasonInfoContainerLl.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        downloadStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included download-status binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatusLayout((uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadStatusLayout(uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding DownloadStatusLayout, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change. Bit 0x1 is in none of the masks in
        // executeBindings, so it only makes hasPendingBindings true; executeBindingsOn refreshes
        // the included layout at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter that runs during this
        // pass sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.Boolean metadataPositionInside = mMetadataPositionInside;
        java.lang.String detailsDescription = null;
        java.lang.String detailsDescriptionString = null;
        uk.brinerix.template.models.dto.Contents content = mContent;
        boolean metadataPositionInsideJavaLangObjectNull = false;
        java.lang.Boolean isExpanded = mIsExpanded;
        int contentRatingInt = 0;
        java.lang.String accessibilityIDsRatingStars = null;
        java.lang.String accessibilityIDsSeasonTitle = null;
        java.lang.String contentNameString = null;
        int metadataPositionInsideJavaLangObjectNullMetadataPositionInsideInt1MetadataPositionInsideInt0 = 0;
        int metadataPositionInsideInt0MetadataPositionInsideInt1 = 0;
        boolean contentDetailsDescriptionJavaLangObjectNull = false;
        java.util.ArrayList<java.lang.String> contentActors = null;
        java.util.ArrayList<java.lang.String> contentDirectors = null;
        boolean contentActorsJavaLangObjectNull = false;
        boolean contentDirectorsJavaLangObjectNull = false;
        boolean contentActorsIsEmpty = false;
        boolean contentDirectorsIsEmpty = false;
        boolean detailsDescriptionIsEmpty = false;
        boolean isExpandedInt0 = false;
        int isExpandedViewVISIBLEViewGONE = 0;
        int actorsVisibility = 0;
        int directorsVisibility = 0;
        int seasonDescriptionVisibility = 0;

        // Mask 0x242 (invalidate, content, accessibility IDs) covers the rating bar, which needs
        // ratingStars. The season title is read only under the narrower 0x202, because content
        // changes don't affect it.
        if ((dirtyFlags & 0x242L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.ratingStars
                    accessibilityIDsRatingStars = accessibilityIDs.getRatingStars();
                }
                if ((dirtyFlags & 0x202L) != 0 && accessibilityIDs != null) {
                    // read accessibilityIDs.seasonTitle
                    accessibilityIDsSeasonTitle = accessibilityIDs.getSeasonTitle();
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(metadataPositionInside)
                metadataPositionInsideJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(metadataPositionInside);
            if((dirtyFlags & 0x210L) != 0) {
                if(metadataPositionInsideJavaLangObjectNull) {
                        // Bits above 0x200 live only in this local copy for this pass; they record
                        // which branch was taken, and some of them gate later reads, such as the
                        // isEmpty calls below.
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // read metadataPositionInside ? View.GONE : View.VISIBLE
                metadataPositionInsideJavaLangObjectNullMetadataPositionInsideInt1MetadataPositionInsideInt0 = ((metadataPositionInsideJavaLangObjectNull) ? (8) : (0));
                // read metadataPositionInside ? View.VISIBLE : View.GONE
                metadataPositionInsideInt0MetadataPositionInsideInt1 = ((metadataPositionInsideJavaLangObjectNull) ? (0) : (8));
        }
        // 0x246 is the union of the three content masks below; each inner check then reads only
        // what its own views need.
        if ((dirtyFlags & 0x246L) != 0) {
            if ((dirtyFlags & 0x240L) != 0) {
                // With null content, the name and description stay null, so the description counts
                // as empty below.
                if (content != null) {
                    // read content.name, content.detailsDescription
                    contentNameString = content.getName();
                    detailsDescription = content.getDetailsDescription();
                }

                // read String.valueOf(content.detailsDescription)
                detailsDescriptionString = String.valueOf(detailsDescription);

                // read content.detailsDescription == null
                contentDetailsDescriptionJavaLangObjectNull = (detailsDescription) == (null);
                // String.valueOf above turns a null description into the text "null". That text is
                // still set on the view, but this branch marks the description empty, so the view
                // is hidden.
                if(contentDetailsDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Actors and directors are also read when only the presenter changed (0x4), because
            // setPersons needs the lists along with the presenter.
            if ((dirtyFlags & 0x244L) != 0) {
                if (content != null) {
                    // read content.actors, content.directors
                    contentActors = content.getActors();
                    contentDirectors = content.getDirectors();
                }
                // Null checks matter only when visibilities are recomputed, which happens under
                // 0x240, not for a presenter-only change.
                if ((dirtyFlags & 0x240L) != 0) {
                    contentActorsJavaLangObjectNull = (contentActors) == (null);
                    contentDirectorsJavaLangObjectNull = (contentDirectors) == (null);
                    if(contentActorsJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    if(contentDirectorsJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // With null content the rating stays 0 and is still passed to setStarRating.
            if ((dirtyFlags & 0x242L) != 0 && content != null) {
                // read content.rating
                contentRatingInt = content.getRating();
            }
        }
        // safeUnbox maps null to false, so a null isExpanded hides the info container (GONE, 8).
        if ((dirtyFlags & 0x300L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isExpanded)
                isExpandedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x300L) != 0) {
                if(isExpandedInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read isExpanded ? View.VISIBLE : View.GONE
                isExpandedViewVISIBLEViewGONE = ((isExpandedInt0) ? (0) : (8));
        }

        // Each isEmpty call runs only when its non-null bit was set this pass (0x400 for actors,
        // 0x10000 for the description, 0x400000 for directors), so a null list or string is never
        // dereferenced.
        if ((dirtyFlags & 0x400L) != 0 && contentActors != null) {
                contentActorsIsEmpty = contentActors.isEmpty();
        }
        if ((dirtyFlags & 0x10000L) != 0 && detailsDescription != null) {
                detailsDescriptionIsEmpty = detailsDescription.isEmpty();
        }
        if ((dirtyFlags & 0x400000L) != 0 && contentDirectors != null) {
                contentDirectorsIsEmpty = contentDirectors.isEmpty();
        }

        // Null and empty are merged here. For example, null actors give true, an empty list gives
        // true, and a list of two names gives false, so actorsVisibility becomes 8 (GONE), 8, then
        // 0 (VISIBLE).
        if ((dirtyFlags & 0x240L) != 0) {
                // read (content.actors == null) ? true : content.actors.isEmpty()
                contentActorsIsEmpty = ((contentActorsJavaLangObjectNull) ? (true) : (contentActorsIsEmpty));
                // read (content.detailsDescription == null) ? true : content.detailsDescription.isEmpty()
                detailsDescriptionIsEmpty = ((contentDetailsDescriptionJavaLangObjectNull) ? (true) : (detailsDescriptionIsEmpty));
                // read (content.directors == null) ? true : content.directors.isEmpty()
                contentDirectorsIsEmpty = ((contentDirectorsJavaLangObjectNull) ? (true) : (contentDirectorsIsEmpty));
            if((dirtyFlags & 0x240L) != 0) {
                if(contentActorsIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x240L) != 0) {
                if(detailsDescriptionIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x240L) != 0) {
                if(contentDirectorsIsEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // The same rule hides the description when content or its description is null, or
                // when the description is empty.
                seasonDescriptionVisibility = ((detailsDescriptionIsEmpty) ? (8) : (0));
                actorsVisibility = ((contentActorsIsEmpty) ? (8) : (0));
                directorsVisibility = ((contentDirectorsIsEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.actors.setVisibility(actorsVisibility);
            this.directors.setVisibility(directorsVisibility);
            // Both title views get the same name; metadataPositionInside, under mask 0x210,
            // decides which one is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonDescriptionTv, detailsDescriptionString);
            this.seasonDescriptionTv.setVisibility(seasonDescriptionVisibility);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // Runs for mask 0x244, so a presenter change alone rebinds both people lists with the
            // lists read above; null lists are passed on as they are.
            uk.brinerix.template.mvp.details.DetailsUtils.setPersons(this.actors, contentActors, R.string.actors_key, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setPersons(this.directors, contentDirectors, R.string.directors_key, presenter);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // E.g. metadataPositionInside true: mboundView1 VISIBLE, mboundView2 GONE; false or
            // null gives the reverse.
            this.mboundView1.setVisibility(metadataPositionInsideInt0MetadataPositionInsideInt1);
            this.mboundView2.setVisibility(metadataPositionInsideJavaLangObjectNullMetadataPositionInsideInt1MetadataPositionInsideInt0);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Content descriptions are set only when the build SDK level is 4 or above; otherwise
            // the title views keep their previous descriptions.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(accessibilityIDsSeasonTitle);
                this.mboundView2.setContentDescription(accessibilityIDsSeasonTitle);
            }
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // The rating and its star description come from different variables, so this runs when
            // either content or the accessibility IDs change.
            uk.brinerix.template.mvp.details.DetailsUtils.setStarRating(this.ratingBar, contentRatingInt, accessibilityIDsRatingStars);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.seasonInfoContainerLl.setVisibility(isExpandedViewVISIBLEViewGONE);
        }
        // Runs on every pass regardless of flags, so the included layout is brought up to date
        // whenever this row binds.
        executeBindingsOn(downloadStatusLayout);
    }
    // all bits set so that everything is bound on the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
