/*
 * Implements the carousel landing binding. Six of its setters store their value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the lock
 * and passes each changed text to the matching IconWithTextButton through setLabelText. Lifecycle
 * owner, invalidation and pending checks go on to the included background binding, which runs its
 * own bindings at the end of each pass. invalidateAll sets 0x200, which every mask in
 * executeBindings contains, so every button is refreshed.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLandingScreenHorizontalCarouselBindingImpl extends ActivityLandingScreenHorizontalCarouselBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Ten slots: tagged views at 0 to 6, the background_layout binding at 7 under the view at slot
    // 0, and id-only views at 8 and 9.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {uk.brinerix.template.R.layout.background_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(uk.brinerix.template.R.id.landing_Screen_logo_image_view, 8);
    sViewsWithIds.put(uk.brinerix.template.R.id.loading_pb, 9);
  }

  public ActivityLandingScreenHorizontalCarouselBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the 10-slot array described by sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityLandingScreenHorizontalCarouselBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order matches the base constructor. Slot 0 is the RelativeLayout root. The 1
    // means one observed local field: the background binding at local id 0.
    super(bindingComponent, root, 1, (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[3],
        (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7], (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[4],
        (android.widget.RelativeLayout) bindings[0], (android.widget.ImageView) bindings[8],
        (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[5], (android.widget.ProgressBar) bindings[9],
        (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[1], (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[2],
        (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[6]);
    // Clears the binding tags that mapBindings used to find these views.
    this.aboutAppBt.setTag(null);
    setContainedBinding(this.backgroundLayout);
    this.browseBt.setTag(null);
    this.landingRl.setTag(null);
    this.languageBt.setTag(null);
    this.loginBt.setTag(null);
    this.registerBt.setTag(null);
    this.signInFacebookBt.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass labels every button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, because 0x200 alone matches every mask in
      // executeBindings.
      mDirtyFlags = 0x200L;
    }
    // The included binding is invalidated too, since its own pass binds its views.
    backgroundLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work if any bit is set here or if the background binding still has work to
      // do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (backgroundLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The ids here are the same ones each setter notifies; for example, 1 reaches setAboutAppText.
    // An unknown id returns false, and a non-String value fails the cast.
    boolean variableSet = true;
    if (257 == variableId) {
      setVisitText((java.lang.String) variable);
    }
    else if (1 == variableId) {
      setAboutAppText((java.lang.String) variable);
    }
    else if (171 == variableId) {
      setRegisterText((java.lang.String) variable);
    }
    else if (207 == variableId) {
      setSignInText((java.lang.String) variable);
    }
    else if (38 == variableId) {
      setChangeLanguageText((java.lang.String) variable);
    }
    else if (46 == variableId) {
      setClientWebsite((java.lang.String) variable);
    }
    else if (28 == variableId) {
      setBrowseText((java.lang.String) variable);
    }
    else if (206 == variableId) {
      setSignInFacebookText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisitText(@Nullable String VisitText) {
    this.mVisitText = VisitText;
  }

  @Override
  public void setAboutAppText(@Nullable String AboutAppText) {
    // Stores the text, sets 0x4 under the lock, notifies id 1 and asks for a rebind. The button
    // label changes only in executeBindings.
    this.mAboutAppText = AboutAppText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setRegisterText(@Nullable String RegisterText) {
    this.mRegisterText = RegisterText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(171);
    super.requestRebind();
  }

  @Override
  public void setSignInText(@Nullable String SignInText) {
    this.mSignInText = SignInText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(207);
    super.requestRebind();
  }

  @Override
  public void setChangeLanguageText(@Nullable String ChangeLanguageText) {
    this.mChangeLanguageText = ChangeLanguageText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setClientWebsite(@Nullable String ClientWebsite) {
    this.mClientWebsite = ClientWebsite;
  }

  @Override
  public void setBrowseText(@Nullable String BrowseText) {
    this.mBrowseText = BrowseText;
    synchronized(this) {
      // 0x80 is checked together with 0x200 in mask 0x280.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setSignInFacebookText(@Nullable String SignInFacebookText) {
    this.mSignInFacebookText = SignInFacebookText;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(206);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is shared with the included background binding.
    backgroundLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the background binding, is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBackgroundLayout(
      uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
    // Property id 0 of the included binding sets 0x1 and returns true so the base class counts it
    // as a change here; other ids return false.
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
    synchronized(this) {
      // The snapshot and clear happen under the lock, so bits set by a setter during this pass
      // survive until the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String aboutAppText = mAboutAppText;
    java.lang.String registerText = mRegisterText;
    java.lang.String signInText = mSignInText;
    java.lang.String changeLanguageText = mChangeLanguageText;
    java.lang.String browseText = mBrowseText;
    java.lang.String signInFacebookText = mSignInFacebookText;

    // Example: setAboutAppText sets 0x4, and 0x4 & 0x204 is non-zero, so only aboutAppBt gets a
    // new label. After invalidateAll, 0x200 makes every mask match.
    if ((dirtyFlags & 0x204L) != 0) {
      this.aboutAppBt.setLabelText(aboutAppText);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      this.browseBt.setLabelText(browseText);
    }
    if ((dirtyFlags & 0x220L) != 0) {
      this.languageBt.setLabelText(changeLanguageText);
    }
    if ((dirtyFlags & 0x210L) != 0) {
      this.loginBt.setLabelText(signInText);
    }
    if ((dirtyFlags & 0x208L) != 0) {
      this.registerBt.setLabelText(registerText);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      this.signInFacebookBt.setLabelText(signInFacebookText);
    }
    // The background binding runs its own pending bindings after the buttons, on every pass.
    executeBindingsOn(backgroundLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: backgroundLayout
      0x4L: aboutAppText
      0x8L: registerText
      0x10L: signInText
      0x20L: changeLanguageText
      0x80L: browseText
      0x100L: signInFacebookText
      0x200L: invalidateAll
    flag mapping end*/
}
