/*
 * Binds one AssetLayout.FullButton to a horizontal row that holds an icon, a spacer view
 * (emptyView) and a title TextView, and uses the button's action as the root's content
 * description. setButton or invalidateAll set dirty bits under the object lock and ask the
 * ViewDataBinding base to rebind. executeBindings later takes and clears those bits, reads the
 * button once and updates every view. The icon shows only for a non-empty onImage and the title
 * only for a non-empty title. The spacer shows only when both are shown, so the gap never sits
 * beside a lone icon or a lone label.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FullButtonDetailsHLayoutBindingImpl extends FullButtonDetailsHLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FullButtonDetailsHLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array: slot 0 is the root RelativeLayout, slot 3 the
        // title TextView, and slots 1 and 2 go to the superclass's view fields. The private
        // constructor casts each slot by these fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FullButtonDetailsHLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each located view has its tag cleared, and setRootTag then links this binding to the
        // root. The closing invalidateAll makes the first pass apply the null-button state: all
        // three views GONE and the title text null.
        this.emptyView.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: bit 0x2 means rebind everything and
                // replaces any pending bits. executeBindings treats 0x1 and 0x2 the same through
                // its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is handled, which is the same id that setButton reports through
        // notifyPropertyChanged. Any other id returns false and leaves the call unhandled.
        if (30 == variableId) {
            setButton((uk.brinerix.template.models.dto.AssetLayout.FullButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable uk.brinerix.template.models.dto.AssetLayout.FullButton Button) {
        this.mButton = Button;
        synchronized(this) {
            // Bit 0x1 records that the button changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags, so a change made during a pass
            // survives into the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so only setButton or
        // invalidateAll ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and resetting under the lock lets new changes pile up while views are
            // updated. The local copy then gains higher bits that only record which branch was
            // taken in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.AssetLayout.FullButton button = mButton;
        java.lang.String buttonOnImage = null;
        java.lang.String buttonTitle = null;
        java.lang.String buttonAction = null;
        boolean buttonOnImageJavaLangObjectNull = false;
        boolean buttonTitleJavaLangObjectNull = false;
        boolean buttonTitleEmpty = false;
        boolean buttonTitleNotEmpty = false;
        boolean buttonOnImageEmpty = false;
        boolean buttonOnImageNotEmpty = false;
        boolean iconVisible = false;
        boolean titleVisible = false;
        int iconVisibility = 0;
        int titleVisibility = 0;
        boolean iconVisibleAndTitleDefined = false;
        boolean emptyViewVisible = false;
        int emptyViewVisibility = 0;

        // The higher bits set here exist only in the local copy. 0x200 or 0x100 marks onImage as
        // non-null or null, and 0x8000 or 0x4000 does the same for title, so the isEmpty checks
        // below run only on non-null strings.
        if ((dirtyFlags & 0x3L) != 0) {
            if (button != null) {
                // read button.onImage
                buttonOnImage = button.getOnImage();
                // read button.title
                buttonTitle = button.getTitle();
                // read button.action
                buttonAction = button.getAction();
            }
            // read button.onImage != null
            buttonOnImageJavaLangObjectNull = (buttonOnImage) != (null);
            // read button.title != null
            buttonTitleJavaLangObjectNull = (buttonTitle) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (buttonOnImageJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (buttonTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (buttonTitle != null) {
                // read button.title.empty
                buttonTitleEmpty = buttonTitle.isEmpty();
            }
            // read !button.title.empty
            buttonTitleNotEmpty = !buttonTitleEmpty;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (buttonOnImage != null) {
                // read button.onImage.empty
                buttonOnImageEmpty = buttonOnImage.isEmpty();
            }
            // read !button.onImage.empty
            buttonOnImageNotEmpty = !buttonOnImageEmpty;
        }
        // Worked case: with onImage "" and title "Play", iconVisible is false because "" is
        // non-null but empty, and titleVisible is true. The icon is hidden, the title is shown and
        // the spacer stays hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // read button.onImage != null ? !button.onImage.empty : false
            iconVisible = ((buttonOnImageJavaLangObjectNull) ? (buttonOnImageNotEmpty) : (false));
            // read button.title != null ? !button.title.empty : false
            titleVisible = ((buttonTitleJavaLangObjectNull) ? (buttonTitleNotEmpty) : (false));
            if ((dirtyFlags & 0x3L) != 0) {
                if (iconVisible) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden icon or title takes up no space in the row.
            iconVisibility = ((iconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            titleVisibility = ((titleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read iconVisible ? button.title != null : false
            iconVisibleAndTitleDefined = ((iconVisible) ? (buttonTitleJavaLangObjectNull) : (false));
            if ((dirtyFlags & 0x3L) != 0) {
                if (iconVisibleAndTitleDefined) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // When the icon is visible and the title is non-null, title emptiness is read again. The
        // result matches the check made under 0x8000, because both require a non-null title.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (buttonTitle != null) {
                // read button.title.empty
                buttonTitleEmpty = buttonTitle.isEmpty();
            }
            // read !button.title.empty
            buttonTitleNotEmpty = !buttonTitleEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the spacer is shown only when both the icon and a non-empty title are shown
            emptyViewVisible = ((iconVisibleAndTitleDefined) ? (buttonTitleNotEmpty) : (false));
            if ((dirtyFlags & 0x3L) != 0) {
                if (emptyViewVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            emptyViewVisibility = ((emptyViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            // ProgressBarButtonsAdapter.setIcon receives the whole button, which may be null, and
            // is called before the icon's visibility is applied.
            uk.brinerix.template.adapters.ProgressBarButtonsAdapter.setIcon(this.icon, button);
            this.icon.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, buttonTitle);
            this.mboundView3.setVisibility(titleVisibility);
            // The content description is set only when the build SDK level is at least 4; on lower
            // levels the action text is never applied.
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(buttonAction);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
