/*
 * Binds one asset's details into a tablet-width panel: the title view, description text, actor and
 * director lists, the channel image's content description, and an included rating bar. Each setter
 * stores its value, sets that value's bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * It then runs the included rating binding's own pending work. The included layoutRating is also
 * invalidated, given the same lifecycle owner and checked for pending bindings together with this
 * binding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class AssetDetailsMultipleInfoBindingSw600dpImpl extends AssetDetailsMultipleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 8 slots, indices 0 to 7; the rating bar layout included under the
        // root (slot 0) is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_rating_bar"},
            new int[] {6},
            new int[] {uk.brinerix.template.R.layout.layout_rating_bar});
        // multiple_info_tv has no binding expression, so it is found only by its id and lands in
        // slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiple_info_tv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AssetDetailsMultipleInfoBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 8-slot array that the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AssetDetailsMultipleInfoBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included rating binding, which reports changes as local
        // field 0 in onFieldChange. Slots map as 1 title, 2 directors, 3 actors, 4 description
        // text, 5 channel image, 6 rating bar, 7 multiple info text.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[2]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that let mapBindings locate the bound views are cleared once the views are held
        // in fields.
        this.actors.setTag(null);
        this.channelIv.setTag(null);
        this.detailsTitleTv.setTag(null);
        this.directors.setTag(null);
        // Registering the included binding routes its change notifications to onFieldChange with
        // local id 0.
        setContainedBinding(this.layoutRating);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings (0x212, 0x202, 0x208
                // and so on), so one bind after this call refreshes all views. Plain assignment is
                // enough because this bit already covers every other one.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so its own views refresh on the same pass.
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included rating binding also counts as pending for this one.
        if (layoutRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to the typed setters and returns false for an unknown id. A
        // value of the wrong type throws ClassCastException. The (int) casts unbox, so passing
        // null for rating or the users count throws NullPointerException.
        boolean variableSet = true;
        if (51 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (167 == variableId) {
            setRating((int) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (160 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (204 == variableId) {
            setShowUsers((java.lang.Boolean) variable);
        }
        else if (249 == variableId) {
            setUsersThatHaveRated((int) variable);
        }
        else if (235 == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (189 == variableId) {
            setScreen((uk.brinerix.template.models.dto.AssetScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x2 marks content. The id given to notifyPropertyChanged is the same one
            // setVariable accepts for content.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            // Bit 0x4 marks rating. executeBindings uses it only to forward the rating to the
            // included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x8 marks accessibilityIDs, which drive content descriptions here and in the
            // included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 marks presenter. It re-runs only the actor and director helpers, which take
            // the presenter as an argument.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and no expression in
        // executeBindings reads mScreen.
        this.mScreen = Screen;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this binding's lifecycle owner.
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included rating binding, is observed. Any other id returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRating((uk.brinerix.template.databinding.LayoutRatingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true makes the base class schedule a rebind.
        // No mask in executeBindings tests 0x1 on its own, but executeBindingsOn still runs the
        // included binding on that pass.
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
        // The bits are read and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every view on this pass is bound from the same set of
        // values.
        uk.brinerix.template.models.dto.Contents content = mContent;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.Boolean showUsers = mShowUsers;
        int usersThatHaveRated = mUsersThatHaveRated;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        java.util.ArrayList<java.lang.String> contentActors = null;
        java.util.ArrayList<java.lang.String> contentDirectors = null;
        java.lang.String contentDetailsDescription = null;
        java.lang.String contentGetName = null;
        java.lang.String stringValueOfContentGetDetailsDescription = null;
        boolean contentActorsIsNull = false;
        boolean contentDirectorsIsNull = false;
        boolean contentDetailsDescriptionIsNull = false;
        java.lang.String accessibilityIDsAssetTitle = null;
        java.lang.String accessibilityIDsDescription = null;
        boolean contentDetailsDescriptionIsEmpty = false;
        boolean contentActorsIsEmpty = false;
        boolean contentDirectorsIsEmpty = false;
        int actorsVisibility = 0;
        int directorsVisibility = 0;
        int descriptionVisibility = 0;

        // Mask 0x212 means all, content or presenter. The actor and director lists are needed when
        // either the content or the presenter changed.
        if ((dirtyFlags & 0x212L) != 0) {
            if (content != null) {
                contentActors = content.getActors();
                contentDirectors = content.getDirectors();
            }
            // The null checks run only when content changed (0x202). The extra bits 0x400/0x800
            // (actors non-null/null) and 0x100000/0x200000 (directors) live only in the local
            // copy. Below, they decide whether isEmpty may be called.
            if ((dirtyFlags & 0x202L) != 0) {
                contentActorsIsNull = contentActors == null;
                contentDirectorsIsNull = contentDirectors == null;
                if (contentActorsIsNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                if (contentDirectorsIsNull) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x202L) != 0) {
                if (content != null) {
                    contentDetailsDescription = content.getDetailsDescription();
                    contentGetName = content.getName();
                }
                contentDetailsDescriptionIsNull = contentDetailsDescription == null;
                // String.valueOf turns a null description into the text "null", but that case also
                // marks it empty, so the view is set to GONE.
                stringValueOfContentGetDetailsDescription = java.lang.String.valueOf(contentDetailsDescription);
                if (contentDetailsDescriptionIsNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        // A null accessibilityIDs object leaves both strings null, which clears the title and
        // description content descriptions below.
        if ((dirtyFlags & 0x208L) != 0 && accessibilityIDs != null) {
            accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
            accessibilityIDsDescription = accessibilityIDs.getDescription();
        }
        // isEmpty() is only evaluated when the value is known to be non-null
        if ((dirtyFlags & 0x10000L) != 0 && contentDetailsDescription != null) {
            contentDetailsDescriptionIsEmpty = contentDetailsDescription.isEmpty();
        }
        if ((dirtyFlags & 0x400L) != 0 && contentActors != null) {
            contentActorsIsEmpty = contentActors.isEmpty();
        }
        if ((dirtyFlags & 0x100000L) != 0 && contentDirectors != null) {
            contentDirectorsIsEmpty = contentDirectors.isEmpty();
        }

        // Null is treated like empty, so either one hides the view. For example, actors as an
        // empty list gives empty true and GONE, actors ["A"] gives VISIBLE, and directors null
        // gives empty true and GONE.
        if ((dirtyFlags & 0x202L) != 0) {
            if (contentActorsIsNull) {
                contentActorsIsEmpty = true;
            }
            if (contentDetailsDescriptionIsNull) {
                contentDetailsDescriptionIsEmpty = true;
            }
            if (contentDirectorsIsNull) {
                contentDirectorsIsEmpty = true;
            }
            dirtyFlags |= contentActorsIsEmpty ? 0x8000L : 0x4000L;
            dirtyFlags |= contentDetailsDescriptionIsEmpty ? 0x2000L : 0x1000L;
            dirtyFlags |= contentDirectorsIsEmpty ? 0x80000L : 0x40000L;
            actorsVisibility = ((contentActorsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            directorsVisibility = ((contentDirectorsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            descriptionVisibility = ((contentDetailsDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // On a content change, visibilities, the description text and the channel image's content
        // description are applied together.
        if ((dirtyFlags & 0x202L) != 0) {
            this.actors.setVisibility(actorsVisibility);
            this.directors.setVisibility(directorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfContentGetDetailsDescription);
            this.mboundView4.setVisibility(descriptionVisibility);
            // Content descriptions are set only when the build SDK level is 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentGetName);
            }
        }
        if ((dirtyFlags & 0x212L) != 0) {
            // These run when content or presenter changed. If content is null, both list arguments
            // are null.
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithOutColonForActors(this.actors, contentActors, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithOutColonForDirectors(this.directors, contentDirectors, presenter);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.detailsTitleTv.setContentDescription(accessibilityIDsAssetTitle);
                this.mboundView4.setContentDescription(accessibilityIDsDescription);
            }
                // The same accessibility IDs object is also passed to the included rating binding.
                this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        // Each rating-bar variable is forwarded only when its own bit or the all bit is set: 0x80
        // touch listener, 0x4 rating, 0x20 showUsers, 0x40 users count.
        if ((dirtyFlags & 0x280L) != 0) {
                this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {
                this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                this.layoutRating.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x240L) != 0) {
                this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        // Runs the included binding's pending bindings right away, so the variables just forwarded
        // reach its views on this same pass.
        executeBindingsOn(layoutRating);
    }
    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll replaces it with 0x200.
     */
    private  long mDirtyFlags = -1L;
}
