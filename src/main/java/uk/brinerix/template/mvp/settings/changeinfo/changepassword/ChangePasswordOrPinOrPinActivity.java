/*
 * Lets the user change either the account password or the parental control PIN on one screen, with
 * the mode taken from a boolean intent extra that is read once in onCreate. onCreate picks the
 * accessibility IDs for the mode and creates the presenter. loadViewStyles then applies the texts,
 * input rules and progress dialog for that mode, so it must run after the presenter exists.
 * Text-change observers on both fields re-check them on every edit and enable the change button
 * only when both pass. A button tap sends the trimmed old and new values to the presenter, which
 * reports back through displayLoading, onError and onPasswordOrPinChanged.
 */
package uk.brinerix.template.mvp.settings.changeinfo.changepassword;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding.widget.RxTextView;

import rx.functions.Action1;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityChangePasswordBinding;
import uk.brinerix.template.extensions.ViewKt;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeParentalControlPinAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.utils.ValidationUtils;
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog;

/**
 * Activity for changing the account password or the parental control PIN
 */
public class ChangePasswordOrPinOrPinActivity extends BaseActivity implements ChangePasswordOrPinView, View.OnClickListener {

  /**
   * Intent extra key; a true boolean stored under it switches the screen to PIN mode, and an
   * absent or false value keeps password mode.
   */
  public static final String CHANGE_PIN_ARG = "CHANGE_PIN_ARG";

  private ActivityChangePasswordBinding binding;

  private ChangePasswordOrPinPresenter presenter;

  /**
   * Written only in onCreate and false by default, so every mode branch (texts, input types,
   * validation rule, presenter call, success toast) takes the password path when the extra is
   * missing.
   */
  private boolean editPinMode;

  /**
   * Null until loadViewStyles creates it, which is why displayLoading checks for null; it is
   * dismissed in onDestroy.
   */
  private LoadingProgressDialog progressDialog;

  /**
   * One wrapper type built from either the PIN ID set or the password ID set, so the toolbar and
   * the layout binding read the same getters in both modes.
   */
  private ChangePasswordOrPinAccessibilityIDs accessibilityIDs;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Tablets are held to the two landscape orientations and phones to the two portrait ones, with
    // the sensor choosing within that pair.
    setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);

    /* ---------------------------------------------------------------- read mode from extras */
    final Bundle extras = getIntent().getExtras(); // get extras from bundle
    // The containsKey check leaves editPinMode at false when the activity is started without the
    // extra.
    if (extras != null && extras.containsKey(CHANGE_PIN_ARG)) { // get info from args
      editPinMode = extras.getBoolean(CHANGE_PIN_ARG, false);
    }

    if (editPinMode) {
      accessibilityIDs = ChangePasswordOrPinAccessibilityIDs.Companion.createAccessibilityIDs(ChangeParentalControlPinAccessibilityIDs.Companion.createAccessibilityIDs(this));
    } else {
      accessibilityIDs = ChangePasswordOrPinAccessibilityIDs.Companion.createAccessibilityIDs(ChangePasswordAccessibilityIDs.Companion.createAccessibilityIDs(this));
    }

    setupActionBar(binding.toolbar);
    // Needs accessibilityIDs to be assigned first, because the page title is read from it.
    setToolbarContentDescription(binding.toolbar, accessibilityIDs.getPageTitle(), false);
    binding.setAccessibilityIDs(accessibilityIDs);

    /* ---------------------------------------------------------------- configure input fields */
    final Typeface typeface = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_path_normal));
    // Password input types are set here for both modes. In PIN mode, loadViewStyles runs later and
    // replaces them with numeric types and a limit of the configured PIN length.
    binding.oldPasswordTiet.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    binding.oldPasswordTiet.setTypeface(typeface);
    binding.newPasswordTiet.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    binding.newPasswordTiet.setTypeface(typeface);

    if (LocalConfigUtils.INSTANCE.useXAsBack()) {
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
    }

    /* ---------------------------------------------------------------- do presenter tasks */
    presenter = new ChangePasswordOrPinPresenter(this, new CrmRepositoryImpl());

    /* ---------------------------------------------------------------- load styles reactive */
    loadViewStyles();

    // Both fields feed the same check, so an edit in either one re-validates both and the button
    // state always matches the current pair. RxBinding emits the field's current text on
    // subscribe, so the button and error labels are also set once before any typing.
    RxTextView.textChanges(binding.newPasswordTiet).subscribe(getFormFieldsObserver());
    RxTextView.textChanges(binding.oldPasswordTiet).subscribe(getFormFieldsObserver());

    binding.changeBt.setOnClickListener(this);
    // The keyboard Done action on the new field is turned into a button click so it reaches
    // onClick; returning true consumes Done, and any other action falls through to default
    // handling.
    binding.newPasswordTiet.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        binding.changeBt.performClick();
        return true;
      }
      return false;
    });

    /* ---------------------------------------------------------------- set up background image or color */
    if (presenter.isBackgroundImage()) {
      // Tablets use the background's vertical image and phones use the horizontal one.
      if (App.isTablet) {
        ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
      } else {
        ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
      }
    } else {
      // Used when the background is not an image; Color.parseColor throws IllegalArgumentException
      // if the configured string is not a colour it recognises.
      binding.changePasswordRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
    }

    if(App.isTablet){
      // The profile image is only loaded on tablets.
      ImageUtils.setProfileImage(binding.uploadedImageIv, presenter.getSelectedProfile());
    }
  }

  @Override
  public void onResume() {
    // The title is set on every resume. In logo mode the window title is cleared and the logo and
    // the separate title text view carry the page name; otherwise the logo view is hidden and the
    // action bar title shows the text.
    super.onResume();

    /* ---------------------------------------------------------------- display title or logo */
    if (presenter.showLogoNavigation()) {
      setTitle(null);
      ImageUtils.setImage(binding.imageToolbar, presenter.getAppSettings().getLogoImage().getUrl());
      binding.titleTv.setVisibility(View.VISIBLE);
      binding.titleTv.setText(presenter.loadString(getString(editPinMode ? R.string.change_pin_key : R.string.change_password_key)));
    } else {
      binding.imageToolbar.setVisibility(View.GONE);
      setTitle(presenter.loadString(getString(editPinMode ? R.string.change_pin_key : R.string.change_password_key)));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The dialog is dismissed here so its window does not outlive the activity; the presenter is
    // detached afterwards.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    presenter.detach();
  }

  /**
   * This method is used to load the view texts and field setup
   */
  private void loadViewStyles() {
    // Every label is looked up through presenter.loadString, using the string resource's value as
    // the key, so the displayed text comes from the presenter rather than straight from resources.
    binding.setChangeButtonText(presenter.loadString(getString(R.string.change_key)));
    binding.setOldPasswordText(presenter.loadString(getString(editPinMode ? R.string.old_pin_key : R.string.old_password_key)));
    binding.setNewPasswordText(presenter.loadString(getString(editPinMode ? R.string.new_pin_key : R.string.new_password_key)));
    binding.setVisitText(presenter.loadString(getString(R.string.visit_key)));
    binding.setEnterPasswordText(presenter.loadString(getString(editPinMode ? R.string.enter_pin_key : R.string.enter_password_key)));
    if (editPinMode) {
      // The PIN error text has its {{size}} placeholder filled with the configured PIN length;
      // with a length of 4, "{{size}}" becomes "4".
      binding.setErrorText(presenter.loadString(getString(R.string.pin_length_wrong_key)).replace("{{size}}", String.valueOf(LocalConfigUtils.INSTANCE.getPinLength())));
    } else {
      binding.setErrorText(presenter.loadString(getString(R.string.password_too_short_key)));
    }
    if (editPinMode) {
      // Numeric password inputs limited to the configured PIN length.
      binding.oldPasswordTiet.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
      // setFilters replaces any filters already on the field, and LengthFilter drops input beyond
      // the limit; with a PIN length of 4, a fifth digit typed is discarded.
      binding.oldPasswordTiet.setFilters(new InputFilter[] { new InputFilter.LengthFilter(LocalConfigUtils.INSTANCE.getPinLength()) });
      binding.newPasswordTiet.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
      binding.newPasswordTiet.setFilters(new InputFilter[] { new InputFilter.LengthFilter(LocalConfigUtils.INSTANCE.getPinLength()) });
    }

    // Created here so that later displayLoading calls can show it; any call made before this line
    // is ignored.
    progressDialog = new LoadingProgressDialog(this);

    // On tablets in PIN mode the profile image column is hidden, the outer fields container is
    // stretched to fill its parent, and the inner fields column is held to the standard tablet
    // input width.
    if (editPinMode && App.isTablet) {
      ViewKt.setVisible(binding.profileImageLl, false);
      final ViewGroup.LayoutParams fieldsContainerLlParams = binding.fieldsContainerLl.getLayoutParams();
      fieldsContainerLlParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      fieldsContainerLlParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      binding.fieldsContainerLl.setLayoutParams(fieldsContainerLlParams);

      final int width = getResources().getDimensionPixelSize(R.dimen.text_input_layout_standard_width_tablet);
      final ViewGroup.LayoutParams fieldsContainerFieldsLlParams = binding.fieldsContainerFieldsLl.getLayoutParams();
      fieldsContainerFieldsLlParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      fieldsContainerFieldsLlParams.width = width;
      binding.fieldsContainerFieldsLl.setLayoutParams(fieldsContainerFieldsLlParams);
    }
  }

  /**
   * Check if fields are valid
   */
  private Action1<CharSequence> getFormFieldsObserver() {
    // Each emission re-checks both fields, whichever one changed. An empty field never shows its
    // error label and a non-empty field that fails the rule does; INVISIBLE rather than GONE keeps
    // the label's space, so the layout does not jump while typing.
    return charSequence -> {
      boolean valid;
      if (editPinMode) {
        // validation rule 7 is used for PINs
        valid = ValidationUtils.isValid(binding.oldPasswordTiet, 7)
          && ValidationUtils.isValid(binding.newPasswordTiet, 7);
        if (binding.oldPasswordTiet.getText().toString().length() > 0 && !ValidationUtils.isValid(binding.oldPasswordTiet, 7)){
          binding.oldError.setVisibility(View.VISIBLE);
        } else {
          binding.oldError.setVisibility(View.INVISIBLE);
        }
        if (binding.newPasswordTiet.getText().toString().length() > 0 && !ValidationUtils.isValid(binding.newPasswordTiet, 7)){
          binding.newError.setVisibility(View.VISIBLE);
        } else {
          binding.newError.setVisibility(View.INVISIBLE);
        }
      } else {
        // validation rule 2 is used for passwords
        valid = ValidationUtils.isValid(binding.oldPasswordTiet, 2)
          && ValidationUtils.isValid(binding.newPasswordTiet, 2);
        if (binding.oldPasswordTiet.getText().toString().length() > 0 && !ValidationUtils.isValid(binding.oldPasswordTiet, 2)){
          binding.oldError.setVisibility(View.VISIBLE);
        } else {
          binding.oldError.setVisibility(View.INVISIBLE);
        }
        if (binding.newPasswordTiet.getText().toString().length() > 0 && !ValidationUtils.isValid(binding.newPasswordTiet, 2)){
          binding.newError.setVisibility(View.VISIBLE);
        } else {
          binding.newError.setVisibility(View.INVISIBLE);
        }
      }
      // The button is enabled only when both fields pass the rule for the current mode.
      binding.changeBt.setEnabled(valid);
    };
  }

  /**
   * view interface methods implementation
   */
  @Override
  public void onClick(final View v) {
    // Only the change button is routed here. Values are trimmed before sending, so " 1234 " is
    // sent as "1234", although validation ran on the untrimmed text.
    if (v.getId() == R.id.change_bt) {
      if (editPinMode) {
        presenter.changePin(binding.oldPasswordTiet.getText().toString().trim(), binding.newPasswordTiet.getText().toString().trim());
      } else {
        presenter.changePassword(binding.oldPasswordTiet.getText().toString().trim(), binding.newPasswordTiet.getText().toString().trim());
      }
    }
  }

  @Override
  public void displayLoading(final boolean isLoading) {
    // Guards against calls made before loadViewStyles created the dialog; hide rather than dismiss
    // keeps the dialog for reuse by later calls.
    if (progressDialog == null) {
      return;
    }
    if (isLoading) {
      progressDialog.show();
    } else {
      progressDialog.hide();
    }
  }

  @Override
  public void onError(final Error error) {
    String errorDescription = error.getDescription();
    // When offline, the server's description is replaced by the localised no-internet text.
    if (!AppUtils.hasInternet()) {
      errorDescription = presenter.loadString(getString(R.string.no_internet));
    }
    Toast.makeText(this, errorDescription, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onPasswordOrPinChanged() {
    // After a successful change the autoplay entitlement flag is set to editPinMode, so it is true
    // only after a PIN change. The stored parental-PIN-entered state for autoplay is reset, a
    // mode-specific toast is shown, and the screen closes.
    SharedPreferencesUtils.setValidateAutoplayEntitlements(editPinMode);
    AppUtils.setHasInsertedParentalPinForAutoPlay(false);

    Toast.makeText(this, presenter.loadString(getString(editPinMode ? R.string.pin_changed_key : R.string.password_changed_key)), Toast.LENGTH_SHORT).show();
    finish();
  }
}
