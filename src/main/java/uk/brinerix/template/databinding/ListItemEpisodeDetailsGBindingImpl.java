/*
 * Implements the episode tile binding with a dirty-bit scheme: each of the three setters stores
 * its value, sets one bit, notifies observers and requests a rebind. executeBindings takes and
 * clears the bits under a lock, then sets the content name on both title views. It shows exactly
 * one of them according to isInsideTitle, and gives both the same content description from the
 * accessibility identifiers. It has no observed child objects, so field changes are ignored.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.analytics.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;

public class ListItemEpisodeDetailsGBindingImpl extends ListItemEpisodeDetailsGBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The image and border views carry ids but no bound values, so they are found by id in slots 3
    // and 4 rather than by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(uk.brinerix.template.R.id.border_bg_container, 4);
  }

  private long mDirtyFlags = -1L;

  public ListItemEpisodeDetailsGBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemEpisodeDetailsGBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing here is observed for field changes.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    // Only the three tagged views have their lookup tags cleared; the image and border views,
    // found by id, were never tagged.
    this.bottomTitleTv.setTag(null);
    this.insideTitleTv.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit and appears in every mask tested in executeBindings, so
        // the first pass applies everything.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false; for id 107, a null value fails when the Boolean is unboxed for
    // setIsInsideTitle.
    if (2 == variableId) {
      setAccessibilityIDs((DetailsAccessibilityIDs) variable);
    }
    else if (53 == variableId) {
      setContents((Contents) variable);
    }
    else if (107 == variableId) {
      setIsInsideTitle((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs) {
    this.mAccessibilityIDs = accessibilityIDs;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setContents(@Nullable Contents contents) {
    this.mContents = contents;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void setIsInsideTitle(boolean isInsideTitle) {
    this.mIsInsideTitle = isInsideTitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock lets a setter that runs during the pass set a new bit
    // and schedule another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
    Contents contents = mContents;
    boolean isInsideTitle = mIsInsideTitle;
    java.lang.String accessibilityIDsEpisodeTitle = null;
    java.lang.String contentsName = null;
    int insideTitleTvVisibility = 0;
    int bottomTitleTvVisibility = 0;

    if ((dirtyFlags & 0x9L) != 0) {

        if(accessibilityIDs != null) {
            // read accessibilityIDs.episodeTitle
            accessibilityIDsEpisodeTitle = accessibilityIDs.getEpisodeTitle();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        if(contents != null) {
            // read contents.name
            contentsName = contents.getName();
        }
    }
        // Example: isInsideTitle true makes the inside title VISIBLE and the bottom title GONE;
        // false reverses this, so exactly one title shows.
        if ((dirtyFlags & 0xcL) != 0) {
        if((dirtyFlags & 0xcL) != 0) {
            if(isInsideTitle) {
                    // The 0x10 to 0x80 bits set here only record which branch was taken, on the
                    // local copy; nothing later reads them.
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x80L;
            }
        }
        // read isInsideTitle ? View.VISIBLE : View.GONE
        insideTitleTvVisibility = ((isInsideTitle) ? (View.VISIBLE) : (View.GONE));
        // read !isInsideTitle ? View.VISIBLE : View.GONE
        bottomTitleTvVisibility = ((!isInsideTitle) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // Both views get the same name, so moving the title needs only a visibility change, not
        // new text.
        TextViewBindingAdapter.setText(this.bottomTitleTv, contentsName);
        TextViewBindingAdapter.setText(this.insideTitleTv, contentsName);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.bottomTitleTv.setVisibility(bottomTitleTvVisibility);
        this.insideTitleTv.setVisibility(insideTitleTvVisibility);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // setContentDescription needs API level 4 or higher.
        if (getBuildSdkInt() >= 4) {
            this.bottomTitleTv.setContentDescription(accessibilityIDsEpisodeTitle);
            this.insideTitleTv.setContentDescription(accessibilityIDsEpisodeTitle);
        }
    }
  }
        /* flag mapping
            flag 0 (0x1L): accessibilityIDs
            flag 1 (0x2L): contents
            flag 2 (0x4L): isInsideTitle
            flag 3 (0x8L): invalidate all
            flag 4 (0x10L): isInsideTitle is false
            flag 5 (0x20L): isInsideTitle is true
            flag 6 (0x40L): !isInsideTitle is false
            flag 7 (0x80L): !isInsideTitle is true
        flag mapping end*/
}
