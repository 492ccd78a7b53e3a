/*
 * Binds a registration/profile form's text inputs, error labels and layouts to string, profile,
 * account and accessibility-ID variables, writing to the views only during a bindings pass. Most
 * setters store the value, set their own bit in mDirtyFlags under the object lock, notify the
 * matching property id and request a rebind. executeBindings then takes and clears those bits in
 * one step and updates only the views whose mask overlaps them. Every mask that writes a view
 * includes bit 0x10000, which invalidateAll sets during construction, so the first pass fills
 * every bound view. setVariable routes numeric variable ids to the typed setters.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.register.RegistrationUtils;

public class LayoutFieldsBindingImpl extends LayoutFieldsBinding   {

    /**
     * No included layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expression, so they are mapped to the fixed
        // slots 17, 18 and 19 of the 20-entry bindings array. This lets the constructor hand them
        // to the base class along with the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.associatedID_layout, 17);
        sViewsWithIds.put(R.id.gender_spinner, 18);
        sViewsWithIds.put(R.id.country_spinner, 19);
    }
    /**
     * Root LinearLayout from slot 0, which executeBindings passes to RegistrationUtils together
     * with the isRegister flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Layout from slot 10, whose hint comes from associatedIDText and whose visibility follows
     * profile.master.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    /**
     * Layout from slot 7, whose hint comes from passwordText and whose visibility follows
     * isRegister.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;

    public LayoutFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 20-entry array, indices 0 to 19,
        // before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base class's parameter order, not slot order; for example the
        // address layout from slot 13 comes first. A local field count of 0 means no observable
        // fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Clearing the tags that mapBindings used to find each bound view leaves them null once
        // the views are mapped.
        this.addressTextInput.setTag(null);
        this.addressTiet.setTag(null);
        this.associatedIDError.setTag(null);
        this.associatedIDTiet.setTag(null);
        this.birthDate.setTag(null);
        this.birthDateInputLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nameTextInput.setTag(null);
        this.nameTiet.setTag(null);
        this.passwordError.setTag(null);
        this.passwordTiet.setTag(null);
        this.userEmailError.setTag(null);
        this.userNameError.setTag(null);
        this.usernameTextInput.setTag(null);
        this.usernameTiet.setTag(null);
        // Tags the root with this binding so the root view can later be mapped back to it.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first bindings pass finds all
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x10000 is in every view-writing mask,
                // so it alone forces a full pass, and it replaces the all-ones starting value.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The field starts as all ones until the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so callers can tell the variable was
     * not applied. A value of the wrong type makes the cast throw ClassCastException, while null
     * passes through to the setter.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (244 == variableId) {
            setUserEmailErrorText((String) variable);
        }
        else if (162 == variableId) {
            setProfile((uk.brinerix.template.models.dto.ProfilesResponse.Profile) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs) variable);
        }
        else if (10 == variableId) {
            setAddressText((String) variable);
        }
        else if (87 == variableId) {
            setFemaleText((String) variable);
        }
        else if (20 == variableId) {
            setAssociatedIDText((String) variable);
        }
        else if (155 == variableId) {
            setPasswordText((String) variable);
        }
        else if (25 == variableId) {
            setBirthDateText((String) variable);
        }
        else if (110 == variableId) {
            setIsRegister((java.lang.Boolean) variable);
        }
        else if (141 == variableId) {
            setNameText((String) variable);
        }
        else if (129 == variableId) {
            setMaleText((String) variable);
        }
        else if (154 == variableId) {
            setPasswordErrorText((String) variable);
        }
        else if (248 == variableId) {
            setUsernameText((String) variable);
        }
        else if (19 == variableId) {
            setAssociatedIDErrorText((String) variable);
        }
        else if (3 == variableId) {
            setAccount((uk.brinerix.template.models.dto.AccountInfoResponse.AccountData) variable);
        }
        else if (140 == variableId) {
            setNameErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserEmailErrorText(@Nullable String UserEmailErrorText) {
        // Each call before the next pass only sets the same bit again, and executeBindings reads
        // the field itself, so only the last value given is bound.
        this.mUserEmailErrorText = UserEmailErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable uk.brinerix.template.models.dto.ProfilesResponse.Profile Profile) {
        // Bit 0x2 drives the name and username text, the password text and the visibility of the
        // slot-10 layout.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs AccessibilityIDs) {
        // Bit 0x4 drives the content descriptions of the name, password and username fields and
        // the show-password description.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAddressText(@Nullable String AddressText) {
        // Bit 0x8 updates the address hint and two content descriptions.
        this.mAddressText = AddressText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFemaleText(@Nullable String FemaleText) {
        this.mFemaleText = FemaleText;
    }
    @Override
    public void setAssociatedIDText(@Nullable String AssociatedIDText) {
        this.mAssociatedIDText = AssociatedIDText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPasswordText(@Nullable String PasswordText) {
        this.mPasswordText = PasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setBirthDateText(@Nullable String BirthDateText) {
        this.mBirthDateText = BirthDateText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsRegister(@Nullable java.lang.Boolean IsRegister) {
        // Bit 0x100 drives the root margin helper and the visibility of the slot-7 layout.
        this.mIsRegister = IsRegister;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setNameText(@Nullable String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setMaleText(@Nullable String MaleText) {
        this.mMaleText = MaleText;
    }
    @Override
    public void setPasswordErrorText(@Nullable String PasswordErrorText) {
        this.mPasswordErrorText = PasswordErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setUsernameText(@Nullable String UsernameText) {
        this.mUsernameText = UsernameText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setAssociatedIDErrorText(@Nullable String AssociatedIDErrorText) {
        this.mAssociatedIDErrorText = AssociatedIDErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable uk.brinerix.template.models.dto.AccountInfoResponse.AccountData Account) {
        // Bit 0x4000 drives the address, associated ID and birth-date text, and it also gates the
        // account null and birth-date checks.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setNameErrorText(@Nullable String NameErrorText) {
        this.mNameErrorText = NameErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setter called during this pass sets a
        // fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local gives every view in this pass the same value, even
        // if a setter runs midway.
        java.lang.String userEmailErrorText = mUserEmailErrorText;
        uk.brinerix.template.models.dto.ProfilesResponse.Profile profile = mProfile;
        uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String addressText = mAddressText;
        java.lang.String associatedIDText = mAssociatedIDText;
        java.lang.String passwordText = mPasswordText;
        java.lang.String birthDateText = mBirthDateText;
        java.lang.Boolean isRegister = mIsRegister;
        java.lang.String nameText = mNameText;
        java.lang.String passwordErrorText = mPasswordErrorText;
        java.lang.String usernameText = mUsernameText;
        java.lang.String associatedIDErrorText = mAssociatedIDErrorText;
        uk.brinerix.template.models.dto.AccountInfoResponse.AccountData account = mAccount;
        java.lang.String nameErrorText = mNameErrorText;
        java.lang.String accessibilityIDsEmail = null;
        int profileMaster = 0;
        int profileMasterViewVISIBLEViewGONE = 0;
        java.lang.String accessibilityIDsName = null;
        boolean profileMasterBoolean = false;
        java.lang.String accessibilityIDsShowPassword = null;
        int isRegisterViewVISIBLEViewGONE = 0;
        java.lang.String profileName = null;
        java.lang.String profileEmail = null;
        java.lang.String accessibilityIDsPassword = null;
        java.lang.String accountAssociatedID = null;
        boolean isRegisterBoolean = false;
        java.lang.String accountBirthDate = null;
        java.lang.String accountBirthDate1 = null;
        java.lang.String accountAddress = null;
        boolean accountIsNull = false;
        boolean accountBirthDateIsEmpty = false;
        boolean accountIsNullAccountBirthDateIsEmpty = false;
        java.lang.String accountBirthDateTextValue = null;

        // A null profile leaves master at 0, so the layout becomes GONE and the name and email
        // stay null. With master 1 the layout is VISIBLE; with 0 or 2 it is GONE.
        if ((dirtyFlags & 0x10002L) != 0) {

                if (profile != null) {
                    // read profile.master
                    profileMaster = profile.getMaster();
                    // read profile.email
                    profileEmail = profile.getEmail();
                    // read profile.name
                    profileName = profile.getName();
                }

                // read profile.master == 1
                profileMasterBoolean = profileMaster == 1;
            // Bits from 0x20000 up are set only on the local copy, to record which way a condition
            // went for later blocks in this pass. They are never written back to mDirtyFlags.
            if((dirtyFlags & 0x10002L) != 0) {
                if(profileMasterBoolean) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read profile.master == 1 ? View.VISIBLE : View.GONE
                profileMasterViewVISIBLEViewGONE = ((profileMasterBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10004L) != 0) {

                if (accessibilityIDs != null) {
                    // read accessibilityIDs.email
                    accessibilityIDsEmail = accessibilityIDs.getEmail();
                    // read accessibilityIDs.name
                    accessibilityIDsName = accessibilityIDs.getName();
                    // read accessibilityIDs.showPassword
                    accessibilityIDsShowPassword = accessibilityIDs.getShowPassword();
                    // read accessibilityIDs.password
                    accessibilityIDsPassword = accessibilityIDs.getPassword();
                }
        }
        // safeUnbox turns a null Boolean into false, so a null isRegister hides the slot-7 layout
        // and passes false to the margin helper.
        if ((dirtyFlags & 0x10100L) != 0) {

                // read safeUnbox(isRegister)
                isRegisterBoolean = ViewDataBinding.safeUnbox(isRegister);
            if((dirtyFlags & 0x10100L) != 0) {
                if(isRegisterBoolean) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read isRegister ? View.VISIBLE : View.GONE
                isRegisterViewVISIBLEViewGONE = ((isRegisterBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x800000 records a non-null account and gates the first birth-date read. Bit
        // 0x1000000 records a null account.
        if ((dirtyFlags & 0x14000L) != 0) {

                // read account == null
                accountIsNull = (account) == (null);
            if((dirtyFlags & 0x14000L) != 0) {
                if(accountIsNull) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }

                if (account != null) {
                    // read account.address
                    accountAddress = account.getAddress();
                    // read account.associatedID
                    accountAssociatedID = account.getAssociatedID();
                }
        }
        // Runs only for a non-null account. A null birthDate counts as not empty here.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (account != null) {
                    // read account.birthDate
                    accountBirthDate = account.getBirthDate();
                }

                // read account.birthDate.isEmpty()
                accountBirthDateIsEmpty = ((accountBirthDate != null) ? (accountBirthDate.isEmpty()) : (false));
        }
        // The condition is true when the account is null or its birthDate is empty, recorded as
        // 0x400000; otherwise 0x200000 is set.
        if ((dirtyFlags & 0x14000L) != 0) {

                // read account == null ? true : account.birthDate.isEmpty()
                accountIsNullAccountBirthDateIsEmpty = ((accountIsNull) ? (true) : (accountBirthDateIsEmpty));
            if((dirtyFlags & 0x14000L) != 0) {
                if(accountIsNullAccountBirthDateIsEmpty) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Reads birthDate again only on the 0x200000 path (non-null account, birthDate not empty);
        // otherwise it reuses the earlier value.
        if ((dirtyFlags & 0x200000L) != 0 && account != null) {
                // read account.birthDate
                accountBirthDate1 = account.getBirthDate();
        } else {
                accountBirthDate1 = accountBirthDate;
        }
        // Traced: a null account gives "" and an empty birthDate gives "". A null birthDate makes
        // the condition false, so the text is set to null. A non-empty birthDate is shown
        // unchanged.
        if ((dirtyFlags & 0x14000L) != 0) {
                // read account == null || account.birthDate.isEmpty() ? "" : account.birthDate
                accountBirthDateTextValue = ((accountIsNullAccountBirthDateIsEmpty) ? ("") : (accountBirthDate1));
        }
        // addressText serves as the hint of the address layout and as the content description of
        // both the address field and the birthDate field.
        if ((dirtyFlags & 0x10008L) != 0) {

            this.addressTextInput.setHint(addressText);
            // api target 4
            if(getBuildSdkInt() >= 4) {

                this.addressTiet.setContentDescription(addressText);
                this.birthDate.setContentDescription(addressText);
            }
        }
        // A null account sets the address and associated ID text to null, and the birth date to ""
        // as traced above.
        if ((dirtyFlags & 0x14000L) != 0) {

            TextViewBindingAdapter.setText(this.addressTiet, accountAddress);
            TextViewBindingAdapter.setText(this.associatedIDTiet, accountAssociatedID);
            TextViewBindingAdapter.setText(this.birthDate, accountBirthDateTextValue);
        }
        // Each error label has its own bit, so setting one error text rewrites only that label,
        // apart from a full refresh.
        if ((dirtyFlags & 0x12000L) != 0) {

            TextViewBindingAdapter.setText(this.associatedIDError, associatedIDErrorText);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                this.associatedIDTiet.setContentDescription(associatedIDText);
            }
            // The same associatedIDText is the content description of the field and the hint of
            // the slot-10 layout.
            this.mboundView10.setHint(associatedIDText);
        }
        if ((dirtyFlags & 0x10080L) != 0) {

            this.birthDateInputLayout.setHint(birthDateText);
        }
        // The root layout and the isRegister flag are handed to RegistrationUtils, and the slot-7
        // layout is shown or hidden from the same flag.
        if ((dirtyFlags & 0x10100L) != 0) {

            RegistrationUtils.setUserInputFieldsMargin(this.mboundView0, isRegisterBoolean);
            this.mboundView7.setVisibility(isRegisterViewVISIBLEViewGONE);
        }
        // Profile values fill the name, password and username fields, and profile.master decides
        // whether the slot-10 layout is visible.
        if ((dirtyFlags & 0x10002L) != 0) {

            this.mboundView10.setVisibility(profileMasterViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameTiet, profileName);
            // A profile carries no password, so the password input is left empty.
            TextViewBindingAdapter.setText(this.passwordTiet, null);
            TextViewBindingAdapter.setText(this.usernameTiet, profileEmail);
        }
        if ((dirtyFlags & 0x10040L) != 0) {

            this.mboundView7.setHint(passwordText);
        }
        if ((dirtyFlags & 0x10200L) != 0) {

            this.nameTextInput.setHint(nameText);
        }
        // A null accessibilityIDs leaves all four strings null, so the three descriptions and the
        // show-password value are all bound as null.
        if ((dirtyFlags & 0x10004L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                this.nameTiet.setContentDescription(accessibilityIDsName);
                this.passwordTiet.setContentDescription(accessibilityIDsPassword);
                this.usernameTiet.setContentDescription(accessibilityIDsEmail);
            }
            // Called whenever the accessibility bits match, whatever the SDK level check above
            // decides.
            uk.brinerix.template.utils.DataBindingUtils.setShowPasswordContentDescription(this.passwordTiet, accessibilityIDsShowPassword);
        }
        if ((dirtyFlags & 0x10800L) != 0) {

            TextViewBindingAdapter.setText(this.passwordError, passwordErrorText);
        }
        if ((dirtyFlags & 0x10001L) != 0) {

            TextViewBindingAdapter.setText(this.userEmailError, userEmailErrorText);
        }
        // Bit 0x8000 belongs to nameErrorText, which fills the userNameError label.
        if ((dirtyFlags & 0x18000L) != 0) {

            TextViewBindingAdapter.setText(this.userNameError, nameErrorText);
        }
        // Bit 0x1000 carries usernameText as the hint of the username layout.
        if ((dirtyFlags & 0x11000L) != 0) {

            this.usernameTextInput.setHint(usernameText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userEmailErrorText
        flag 1 (0x2L): profile
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): addressText
        flag 4 (0x10L): femaleText
        flag 5 (0x20L): associatedIDText
        flag 6 (0x40L): passwordText
        flag 7 (0x80L): birthDateText
        flag 8 (0x100L): isRegister
        flag 9 (0x200L): nameText
        flag 10 (0x400L): maleText
        flag 11 (0x800L): passwordErrorText
        flag 12 (0x1000L): usernameText
        flag 13 (0x2000L): associatedIDErrorText
        flag 14 (0x4000L): account
        flag 15 (0x8000L): nameErrorText
        flag 16 (0x10000L): null
        flag 17 (0x20000L): profile.master == 1 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): profile.master == 1 ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): isRegister ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): isRegister ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): account == null || account.birthDate.isEmpty() ? "" : account.birthDate
        flag 22 (0x400000L): account == null || account.birthDate.isEmpty() ? "" : account.birthDate
        flag 23 (0x800000L): account == null
        flag 24 (0x1000000L): account == null
    flag mapping end*/
}
