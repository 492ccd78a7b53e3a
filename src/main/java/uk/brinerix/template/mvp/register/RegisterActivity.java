/*
 * Sign-up screen that binds a form, checks it locally and hands valid input to RegisterPresenter.
 * onCreate builds the presenter first, then fills every label and error text through it and routes
 * the button to register(). The presenter calls displayLoading around the request and then
 * onRegistered or onError; onDestroy detaches it.
 */
package uk.brinerix.template.mvp.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityRegisterBinding;
import uk.brinerix.template.databinding.LayoutFieldsBinding;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BaseView;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;

/**
 * Sign-up form: name, e-mail and password, and the terms and privacy check box. An empty or
 * invalid field is marked and nothing is sent. After a successful sign-up the user signs in.
 */
public class RegisterActivity extends BaseActivity implements BaseView {

    private ActivityRegisterBinding binding;
    private RegisterPresenter presenter;

    /**
     * Joins the three texts into the agreement line shown beside the check box.
     */
    public static void setTermsConditionsPrivacyPolicy(TextView textView, String agreeTermsText, String termsConditionsText, String privacyPolicyText) {
        // Null parts become empty strings and trim() drops a space left at either end, e.g. (null,
        // "Terms", "Privacy") joins to " Terms Privacy" and shows "Terms Privacy"; an empty middle
        // part still leaves two spaces.
        textView.setText(TextUtils.join(" ", new String[]{
                agreeTermsText == null ? "" : agreeTermsText,
                termsConditionsText == null ? "" : termsConditionsText,
                privacyPolicyText == null ? "" : privacyPolicyText}).trim());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        setupActionBar(binding.toolbar);
        presenter = new RegisterPresenter(this, new CrmRepositoryImpl());

        LayoutFieldsBinding fields = binding.registerFormContainer.fieldsContainer;
        // The container and the nested fields binding each have their own isRegister variable, so
        // both are set.
        binding.registerFormContainer.setIsRegister(true);
        fields.setIsRegister(true);
        // Each resource string is passed to presenter.loadString, and its result, not the resource
        // text, is what the form shows.
        binding.registerFormContainer.setRegisterButtonText(presenter.loadString(getString(R.string.register_key)));
        binding.registerFormContainer.setAgreeTermsText(presenter.loadString(getString(R.string.agree_t_c_key)));
        binding.registerFormContainer.setTermsConditionsText(presenter.loadString(getString(R.string.terms_and_conditions_key)));
        binding.registerFormContainer.setPrivacyPolicyText(presenter.loadString(getString(R.string.settings_privacy)));
        fields.setNameText(presenter.loadString(getString(R.string.name_key)));
        fields.setUsernameText(presenter.loadString(getString(R.string.username_key)));
        fields.setPasswordText(presenter.loadString(getString(R.string.password_key)));
        fields.setUserEmailErrorText(presenter.loadString(getString(R.string.invalid_email_key)));
        fields.setPasswordErrorText(presenter.loadString(getString(R.string.password_too_short_key)));
        binding.registerFormContainer.registerBt.setOnClickListener(v -> register());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * Each field is checked and its error shown; the request is sent only when all pass.
     */
    private void register() {
        LayoutFieldsBinding fields = binding.registerFormContainer.fieldsContainer;
        // A null Editable counts as empty. Name and e-mail are trimmed; the password is kept
        // exactly as typed, spaces included.
        String name = fields.nameTiet.getText() == null ? "" : fields.nameTiet.getText().toString().trim();
        String email = fields.usernameTiet.getText() == null ? "" : fields.usernameTiet.getText().toString().trim();
        String password = fields.passwordTiet.getText() == null ? "" : fields.passwordTiet.getText().toString();

        boolean nameOk = !name.isEmpty();
        boolean emailOk = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        boolean passwordOk = !password.isEmpty();
        boolean termsOk = binding.registerFormContainer.termsConditionsPrivacyPolicyCheckbox.isChecked();
        // Every error label is set on each tap, so one fixed since the last try is hidden again.
        fields.userNameError.setVisibility(nameOk ? View.GONE : View.VISIBLE);
        fields.userEmailError.setVisibility(emailOk ? View.GONE : View.VISIBLE);
        fields.passwordError.setVisibility(passwordOk ? View.GONE : View.VISIBLE);
        // The check box has no inline error; an unchecked box shows the agreement text as a toast.
        if (!termsOk)
            Toast.makeText(this, presenter.loadString(getString(R.string.agree_t_c_key)), Toast.LENGTH_SHORT).show();
        // All checks run before this test, so every failing field is marked in one tap.
        if (nameOk && emailOk && passwordOk && termsOk)
            presenter.register(email, password, name);
    }

    /**
     * Called by RegisterPresenter on success; finish() takes the form off the back stack, so Back
     * from the login screen does not return to it.
     */
    void onRegistered() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void displayLoading(boolean isLoading) {
        // Disabling the button stops a second request while one is running.
        binding.registerFormContainer.registerBt.setEnabled(!isLoading);
    }

    @Override
    public void onError(Error error) {
        String errorMessage = error.getDescription();
        // Whenever AppUtils reports no connection, the no-internet text replaces the error's own
        // description.
        if (!AppUtils.hasInternet()) {
            errorMessage = presenter.loadString(getString(R.string.no_internet));
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported handled, home or not.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
