/*
 * Implements the asset details binding by tracking which inputs changed in a bit set and, on
 * rebind, pushing only the affected values into the views. Each setter stores its value, sets its
 * own bit in mDirtyFlags, notifies property observers and requests a rebind. executeBindings then
 * snapshots and clears the bits, turns empty or missing content into hidden views, and forwards
 * the rating inputs to the included rating bar binding before rebinding it. The 0x200 bit selects
 * every branch, which is how the first bind and invalidateAll refresh everything. mDirtyFlags is
 * only read or written inside blocks synchronized on this instance.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsUtils;

public class AssetDetailsMultipleInfoBindingImpl extends AssetDetailsMultipleInfoBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // The mapped bindings array has eight slots. Slot 6 holds the binding for the included
    // layout_rating_bar, which is placed under the root view in slot 0.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_rating_bar"},
            new int[] {6},
            new int[] {R.layout.layout_rating_bar});
    // The multiple info text view is found by its id rather than by a binding tag, and it lands in
    // slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.multiple_info_tv, 7);
  }
  /**
   * The root LinearLayout (slot 0) and the description TextView (slot 4) have no public field, so
   * they are kept privately for executeBindings.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;

  public AssetDetailsMultipleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves the view tree once into the eight-slot array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AssetDetailsMultipleInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order is 3 actors, 5 channel image, 1 title, 2 directors, 6 rating bar and 7
    // multiple info. The local field count of 1 covers only layoutRating, which onFieldChange
    // handles as local field 0.
    super(bindingComponent, root, 1
      , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[2]
      , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    // The tags on the bound views are cleared once mapping has used them.
    this.actors.setTag(null);
    this.channelIv.setTag(null);
    this.detailsTitleTv.setTag(null);
    this.directors.setTag(null);
    // Registers the rating bar binding as contained in this one, so this binding can forward
    // values to it and rebind it.
    setContainedBinding(this.layoutRating);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Field initializers ran before this body and set mDirtyFlags to all ones. invalidateAll
    // replaces that with 0x200, which still forces every branch on the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment rather than an OR, because 0x200 alone already selects every
        // branch. The rating bar keeps its own flags, so it is invalidated separately below.
        mDirtyFlags = 0x200L;
    }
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
    // Pending work in the rating bar also counts, so a change only in the child still reports
    // pending bindings.
    if (layoutRating.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (51 == variableId) {
      setContent((uk.brinerix.template.models.dto.Contents) variable);
    }
    else if (167 == variableId) {
      setRating((Integer) variable);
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
      setUsersThatHaveRated((Integer) variable);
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

  /**
   * Sets bit 0x2, which the masks 0x202 and 0x212 both test, so new content refreshes the
   * visibilities, the texts and the actor and director lists.
   */
  @Override
  public void setContent(@Nullable Contents Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  /**
   * For example, with only bit 0x4 set, executeBindings fires just the 0x204 branch and calls
   * layoutRating.setRating, leaving the content views untouched.
   */
  @Override
  public void setRating(int Rating) {
    this.mRating = Rating;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(167);
    super.requestRebind();
  }
  @Override
  public void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs) {
    this.mAccessibilityIDs = AccessibilityIDs;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Bit 0x10 appears only in mask 0x212, so a new presenter re-runs the actor and director person
   * setters but not the visibility or text updates.
   */
  @Override
  public void setPresenter(@Nullable BasePresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }
  @Override
  public void setShowUsers(@Nullable Boolean ShowUsers) {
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
  /**
   * Bit 0x80 is matched only by mask 0x280, which forwards the listener to the rating bar.
   */
  @Override
  public void setTouchListener(@Nullable View.OnTouchListener TouchListener) {
    this.mTouchListener = TouchListener;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(235);
    super.requestRebind();
  }
  @Override
  public void setScreen(@Nullable AssetScreen Screen) {
    this.mScreen = Screen;
  }

  /**
   * The included rating bar gets the same owner, so its observers follow the same lifecycle as
   * this binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutRating.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutRating((uk.brinerix.template.databinding.LayoutRatingBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 from the rating bar sets bit 0x1. Returning true reports that this binding has
   * new work.
   */
  private boolean onChangeLayoutRating(LayoutRatingBarBinding LayoutRating, int fieldId) {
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
    // The flags are snapshotted and cleared under the lock, so a setter called during the bind
    // sets fresh bits that are kept for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean content01 = false;
    boolean content02 = false;
    java.util.ArrayList<java.lang.String> contentDirectors = null;
    android.view.View.OnTouchListener touchListener = mTouchListener;
    java.lang.String contentName = null;
    java.lang.String contentDetailsDescription = null;
    java.util.ArrayList<java.lang.String> contentActors = null;
    java.lang.String detailsTitleTvContentDescriptionAccessibilityIDsAssetTitle = null;
    Contents content = mContent;
    int rating = mRating;
    boolean contentActorsIsEmpty1 = false;
    java.lang.String detailsTitleTvContentDescriptionAccessibilityIDsDescription = null;
    boolean contentDirectorsIsEmpty1 = false;
    boolean detailsDescription01 = false;
    DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
    int detailsDescription02 = 0;
    BasePresenter presenter = mPresenter;
    int actorsVisibility2 = 0;
    Boolean showUsers = mShowUsers;
    int directorsVisibility3 = 0;
    int usersThatHaveRated = mUsersThatHaveRated;
    boolean contentDetailsDescriptionIsEmpty1 = false;

    // Mask 0x212 means content, presenter or full rebind. The lists are read for either consumer:
    // the visibility updates, which follow content, and the person setters, which also follow
    // presenter.
    if ((dirtyFlags & 0x212L) != 0) {
      if (content != null) {
        // read content.actors
        contentActors = content.getActors();
        // read content.directors
        contentDirectors = content.getDirectors();
      }
      // The bits 0x400/0x800 and 0x100000/0x200000 exist only in this local copy. They record
      // whether the actors and directors lists were non-null, and they gate the isEmpty reads
      // further down.
      if ((dirtyFlags & 0x202L) != 0) {
        // read content.actors == null
        content01 = (contentActors) == (null);
        // read content.directors == null
        content02 = (contentDirectors) == (null);
        if ((dirtyFlags & 0x202L) != 0) {
          if (content01) {
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x400L;
          }
        }
        if ((dirtyFlags & 0x202L) != 0) {
          if (content02) {
              dirtyFlags |= 0x200000L;
          }
          else {
              dirtyFlags |= 0x100000L;
          }
        }
      }
      if ((dirtyFlags & 0x202L) != 0) {
        if (content != null) {
          // read content.detailsDescription
          contentDetailsDescription = content.getDetailsDescription();
          // read content.name
          contentName = content.getName();
        }
        // read content.detailsDescription == null
        detailsDescription01 = (contentDetailsDescription) == (null);
        // The null test must come before this line, because String.valueOf turns null into the
        // four-letter string null. A missing description therefore sets detailsDescription01 true,
        // so its view becomes GONE, while the hidden view still receives that text.
        contentDetailsDescription = java.lang.String.valueOf(contentDetailsDescription);
        if ((dirtyFlags & 0x202L) != 0) {
          if (detailsDescription01) {
              dirtyFlags |= 0x20000L;
          }
          else {
              dirtyFlags |= 0x10000L;
          }
        }
      }
    }
    // Mask 0x208 means the accessibility ids changed or a full rebind is running. A null ids
    // object leaves both descriptions null, so the views' content descriptions are cleared.
    if ((dirtyFlags & 0x208L) != 0) {
      if (accessibilityIDs != null) {
        // read accessibilityIDs.assetTitle
        detailsTitleTvContentDescriptionAccessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
        // read accessibilityIDs.description
        detailsTitleTvContentDescriptionAccessibilityIDsDescription = accessibilityIDs.getDescription();
      }
    }
    // This runs only when bit 0x10000 was set above, meaning the original description was
    // non-null.
    if ((dirtyFlags & 0x10000L) != 0) {
      if (contentDetailsDescription != null) {
          // read content.detailsDescription.isEmpty()
          contentDetailsDescriptionIsEmpty1 = contentDetailsDescription.isEmpty();
      }
    }
    if ((dirtyFlags & 0x400L) != 0) {
      if (contentActors != null) {
          // read content.actors.isEmpty()
          contentActorsIsEmpty1 = contentActors.isEmpty();
      }
    }
    if ((dirtyFlags & 0x100000L) != 0) {
      if (contentDirectors != null) {
          // read content.directors.isEmpty()
          contentDirectorsIsEmpty1 = contentDirectors.isEmpty();
      }
    }
    // Merges the checks into one emptiness flag per field, where null counts as empty and
    // otherwise isEmpty decides. For example, an empty actors list gives content01 false and
    // isEmpty true, so the actors view becomes GONE.
    if ((dirtyFlags & 0x202L) != 0) {
      // read content.actors == null ? true : content.actors.isEmpty()
      contentActorsIsEmpty1 = ((content01) ? (true) : (contentActorsIsEmpty1));
      // read content.detailsDescription == null ? true : content.detailsDescription.isEmpty()
      contentDetailsDescriptionIsEmpty1 = ((detailsDescription01) ? (true) : (contentDetailsDescriptionIsEmpty1));
      // read content.directors == null ? true : content.directors.isEmpty()
      contentDirectorsIsEmpty1 = ((content02) ? (true) : (contentDirectorsIsEmpty1));
    }
    if ((dirtyFlags & 0x202L) != 0) {
      if (contentActorsIsEmpty1) {
          dirtyFlags |= 0x8000L;
      }
      else {
          dirtyFlags |= 0x4000L;
      }
      if (contentDetailsDescriptionIsEmpty1) {
          dirtyFlags |= 0x2000L;
      }
      else {
          dirtyFlags |= 0x1000L;
      }
      if (contentDirectorsIsEmpty1) {
          dirtyFlags |= 0x80000L;
      }
      else {
          dirtyFlags |= 0x40000L;
      }
      // empty or missing values hide their views
      actorsVisibility2 = contentActorsIsEmpty1 ? View.GONE : View.VISIBLE;
      directorsVisibility3 = contentDirectorsIsEmpty1 ? View.GONE : View.VISIBLE;
      detailsDescription02 = contentDetailsDescriptionIsEmpty1 ? View.GONE : View.VISIBLE;
    }
    // Applies the content-driven updates. The channel image's content description is the asset
    // name, and the SDK check guards setContentDescription, which needs API level 4.
    if ((dirtyFlags & 0x202L) != 0) {
      this.actors.setVisibility(actorsVisibility2);
      this.directors.setVisibility(directorsVisibility3);
      TextViewBindingAdapter.setText(this.mboundView4, contentDetailsDescription);
      this.mboundView4.setVisibility(detailsDescription02);
      if (getBuildSdkInt() >= 4) {
        this.channelIv.setContentDescription(contentName);
      }
    }
    if ((dirtyFlags & 0x212L) != 0) {
      // These calls receive the lists and the presenter exactly as read, including nulls, which is
      // why a presenter change also reaches this branch.
      DetailsUtils.setPersonsWithOutColonForActors(this.actors, contentActors, presenter);
      DetailsUtils.setPersonsWithOutColonForDirectors(this.directors, contentDirectors, presenter);
    }
    if ((dirtyFlags & 0x208L) != 0) {
      if (getBuildSdkInt() >= 4) {
        this.detailsTitleTv.setContentDescription(detailsTitleTvContentDescriptionAccessibilityIDsAssetTitle);
        this.mboundView4.setContentDescription(detailsTitleTvContentDescriptionAccessibilityIDsDescription);
      }
      // The same ids object is forwarded so the rating bar can label its own views.
      this.layoutRating.setAccessibilityIDs(accessibilityIDs);
    }
    // Each rating bar input is forwarded only when its own bit or the full rebind bit is set, for
    // example 0x280 for the touch listener and 0x240 for the user count.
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
    // Runs after the forwarding above, so the child binds with the values just set. It runs on
    // every pass, flushing any pending work in the rating bar.
    executeBindingsOn(layoutRating);
  }
  /* dirty flag bits:
      0x1L: layoutRating
      0x2L: content
      0x4L: rating
      0x8L: accessibilityIDs
      0x10L: presenter
      0x20L: showUsers
      0x40L: usersThatHaveRated
      0x80L: touchListener
      0x200L: full rebind
  */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
