/*
 * Applies the five stored values to the rating bar views lazily, through a dirty bit mask. Each
 * setter stores its value, ORs one bit into mDirtyFlags (rating 0x1, accessibility ids 0x2, show
 * users 0x4, users count 0x8, touch listener 0x10), notifies observers of that property and
 * requests a rebind. invalidateAll sets 0x20 instead, and every test in executeBindings includes
 * that bit. executeBindings later takes and clears the mask under the lock and updates only the
 * views whose inputs changed. The mask is always touched inside synchronized(this), while the
 * value fields are written outside it.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.mvp.details.DetailsUtils;
import uk.brinerix.template.utils.TextBindingAdaptersKt;

public class LayoutRatingBarBindingImpl extends LayoutRatingBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutRatingBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 3 views. The private constructor casts them by
        // index: 0 is the container, 1 the rating bar and 2 the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRatingBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SimpleRatingBar) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the child tags after mapping, leaving only the root tagged as belonging to this
        // binding through setRootTag.
        this.linearLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.usersRated.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views get default values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x20 alone satisfies every test in
                // executeBindings; for example 0x20 & 0x23 is nonzero, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same ones each setter passes to notifyPropertyChanged, and an unknown id
        // returns false. The int casts unbox, so a null value for rating or users count throws
        // NullPointerException.
        if (167 == variableId) {
            setRating((int) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((DetailsAccessibilityIDs) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setShowUsers(@Nullable Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means a setter that runs during this pass sets a fresh bit
        // and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once, so the rest of the pass works from these copies.
        int rating = mRating;
        DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.Boolean showUsers = mShowUsers;
        int usersThatHaveRated = mUsersThatHaveRated;
        android.view.View.OnTouchListener touchListener = mTouchListener;

        java.lang.String accessibilityIDsRatingStars = null;
        boolean showUsersBooleanTrueViewVisibility0ViewVisibility4 = false;
        boolean usersThatHaveRatedInt0ViewVisibility0ViewVisibility8 = false;
        int viewVisibility1 = 0;

        // The stars id is needed only when rating or accessibility ids changed, or after
        // invalidateAll. A null accessibilityIDs leaves it null.
        if ((dirtyFlags & 0x23L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.getRatingStars()
                accessibilityIDsRatingStars = accessibilityIDs.getRatingStars();
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // read ViewDataBinding.safeUnbox(showUsers)
            showUsersBooleanTrueViewVisibility0ViewVisibility4 = ViewDataBinding.safeUnbox(showUsers);
            if(showUsersBooleanTrueViewVisibility0ViewVisibility4) {
                    // 0x80 lives only in this local copy and marks that the users count must be
                    // tested below. It is never written back to mDirtyFlags.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // read usersThatHaveRated != 0
            usersThatHaveRatedInt0ViewVisibility0ViewVisibility8 = (usersThatHaveRated) != (0);
        }

        // Example: showUsers true with usersThatHaveRated 0 gives true, then false, so INVISIBLE.
        // showUsers true with 12 raters gives VISIBLE. showUsers false never reads the count.
        if ((dirtyFlags & 0x2cL) != 0) {

                // read showUsers ? usersThatHaveRated != 0 : false
                showUsersBooleanTrueViewVisibility0ViewVisibility4 = ((showUsersBooleanTrueViewVisibility0ViewVisibility4) ? (usersThatHaveRatedInt0ViewVisibility0ViewVisibility8) : (false));
            if(showUsersBooleanTrueViewVisibility0ViewVisibility4) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // the count stays hidden (but keeps its space) unless users are shown and someone has rated
            viewVisibility1 = (showUsersBooleanTrueViewVisibility0ViewVisibility4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Reapplies the listener only when it changed or after invalidateAll, since 0x30 is
            // 0x10 | 0x20.
            DetailsUtils.setTouchListener(this.ratingBar, touchListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Rating and stars id travel together, so a change to either (0x1 or 0x2) re-sends
            // both to DetailsUtils.setStarRating.
            DetailsUtils.setStarRating(this.ratingBar, rating, accessibilityIDsRatingStars);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The text follows only the count, while the visibility below also depends on
            // showUsers, which is why it uses the wider mask 0x2c.
            TextBindingAdaptersKt.usersThatHaveRated(this.usersRated, usersThatHaveRated);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.usersRated.setVisibility(viewVisibility1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
