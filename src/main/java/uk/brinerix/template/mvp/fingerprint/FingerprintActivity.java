/*
 * Gates the app behind a device fingerprint check and returns RESULT_OK to the caller when a
 * finger matches. onCreate fills the screen from presenter data and, on Android M and above, signs
 * the user out if the device has no sensor or no enrolled fingerprints. Each onResume builds an
 * AES cipher from a key already stored in the Android keystore and starts a FingerprintHandler,
 * whose callbacks come back here; onPause stops it. Errors and failed matches share one counter,
 * and the third one stops listening and shows the invalid-fingerprint popup, whose confirmation
 * logs out through the presenter, which then restarts the app.
 */
package uk.brinerix.template.mvp.fingerprint;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityFingerprintBinding;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.FingerprintHandler;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog;

/**
 *  This class displays a biometric authentication
 */

public class FingerprintActivity extends BaseActivity implements FingerprintHandler.FingerprintAuthCallbacks, PopupUtils.InvalidFingerprintCallbacks, FingerprintView {

    /**
     * Only selects which title string is shown.
     */
    private boolean isFromLogin = false;
    /**
     * Alias looked up in the AndroidKeyStore; initCipher never creates this key, so it must
     * already exist there.
     */
    public static final String KEY_NAME = "fingerprint";
    private Cipher cipher;
    private FingerprintPresenter presenter;
    public static final String FROM_LOGIN_INTENT = "FROM_LOGIN_INTENT";
    /**
     * The caller's onActivityResult receives this code, with RESULT_OK only after a successful
     * match.
     */
    public static final int REQUEST_CODE = 9001;
    private LoadingProgressDialog progressDialog;

    private FingerprintHandler handler;
    /**
     * With the check attempts++ < maxNumberOfRetries - 1, the first two bad results show a toast
     * and the third cancels authentication.
     */
    private final int maxNumberOfRetries = 3;
    /**
     * Shared by onFingerprintAuthError and onFingerprintAuthFailed, and never reset within the
     * activity.
     */
    private int attempts = 0;
    /**
     * Keeps onResume from starting a new scan while the invalid-fingerprint popup is up.
     */
    private boolean isInvalidPopupDisplaying = false;

    public static void startActivity(FragmentActivity activity, boolean isFromLogin) {
        Intent intent = new Intent(activity, FingerprintActivity.class);
        intent.putExtra(FROM_LOGIN_INTENT, isFromLogin);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityFingerprintBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fingerprint);

        // set orientation for mobile and tablet
        this.setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        //get the passed extra from previous activity, will help us detect whether open
        //opened from login or just after the app launching
        isFromLogin = getIntent().getBooleanExtra(FROM_LOGIN_INTENT, false);

        presenter = new FingerprintPresenter(new CrmRepositoryImpl(), this);
        progressDialog = new LoadingProgressDialog(this);

        //check if the app has background image
        if (presenter.isBackgroundImage()) {
            // Tablets load the vertical image URL and phones the horizontal one.
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            // background color
            binding.fingerprintRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }

        AccountInfoResponse.AccountData userInfo = presenter.getUserInfo();
        AppSettingsResponse.Data appSettings = presenter.getAppSettings();
        ImageUtils.setImage(binding.logoImageView, appSettings.getLogoImage().getUrl());

        if (isFromLogin) {
            binding.titleTv.setText(presenter.loadString(getString(R.string.biometric_message_login)));
        } else {
            binding.titleTv.setText(presenter.loadString(getString(R.string.biometric_message_confirmation)));
        }

        // Any exception while reading the email, such as a null userInfo, is shown as a toast
        // through onError instead of crashing onCreate.
        try {
            binding.emailTv.setText(userInfo.getEmail());
        } catch (Exception e) {
            onError(new Error(presenter.loadString(getString(R.string.error_occurred_key))));
        }

        //logout bt
        binding.logoutBt.setText(presenter.loadString(getString(R.string.sign_out_key)));
        binding.logoutBt.setOnClickListener(view -> {
            // The tap does nothing unless the presenter reports a logged-in user.
            if (presenter.isUserLoggedIn()) {
                presenter.logout(FingerprintActivity.this, null);
            }
        });

        // finger print
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);

            //check if the phone has fingerprint
            if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
                // Reuses the sign-out button's listener, so a device that cannot scan fingerprints
                // logs the user out instead of staying on this screen.
                binding.logoutBt.performClick();
            }
        }
    }

    /**
     * It is called when the activity is returned to foreground as the user navigates through the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // If initCipher returns false, no scan starts and the screen stays up with only the
        // sign-out button working.
        if (!isInvalidPopupDisplaying) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            if (initCipher()) {
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                // A new handler is created on every resume because onPause stops the previous one
                // and clears the reference.
                handler = new FingerprintHandler(this, this);
                handler.startAuth(fingerprintManager, cryptoObject);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here releases the sensor while the activity is hidden; clearing the field lets
        // cancelFingerPrintAuth skip a handler that is no longer running.
        if (handler != null) {
            handler.stopAuth();
            handler = null;
        }
    }

    /**
     * A method that will initialize the crypto object to participate in a cryptographic operation.
     */
    private boolean initCipher() {
        try {
            // Builds the transformation "AES/CBC/PKCS7Padding"; if the platform lacks it, the
            // activity cannot work at all, so it fails with a RuntimeException.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            throw new RuntimeException("Failed to get Cipher", e);
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            throw new RuntimeException("Failed to get Cipher", e);
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore instance has to be loaded, with a null parameter, before keys can
            // be read from it.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            // KeyPermanentlyInvalidatedException is thrown here when the key has been invalidated,
            // for example after the enrolled fingerprints change; like the other key errors it
            // makes the method return false.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            e.printStackTrace();
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * An error occurred while trying to authenticate
     */
    @Override
    public void onFingerprintAuthError(int errMsgId, CharSequence errString) {
        // Example: attempts 0 and 1 pass the check (0 < 2, 1 < 2) and show "try again"; at 2 the
        // check fails and authentication is cancelled.
        if (attempts++ < maxNumberOfRetries - 1) {
            showToast(presenter.loadString(getString(R.string.try_again_key)));
        } else {
            cancelFingerPrintAuth();
        }
    }

    /**
     * The attempted fingerprint doesn't match the ones enrolled
     */
    @Override
    public void onFingerprintAuthFailed() {
        // Uses the same counter as errors, so mixed errors and failures add up toward the same
        // limit of three.
        if (attempts++ < maxNumberOfRetries - 1) {
            showToast(presenter.loadString(getString(R.string.try_again_key)));
        } else {
            cancelFingerPrintAuth();
        }
    }

    /**
     * An informational message is sent from the fingerprint authentication system
     */
    @Override
    public void onFingerprintAuthHelp(int helpMsgId, CharSequence helpString) {
        // Empty help messages are dropped so that a blank toast is never shown.
        if (!helpString.toString().isEmpty()) {
            showToast(helpString.toString());
        }
    }

    /**
     * Fingerprint has been successfully matched to one of fingerprints stored on the user's device
     */
    @Override
    public void onFingerprintAuthSuccess(FingerprintManager.AuthenticationResult result) {
        // Records that the fingerprint check has passed since launch before the activity closes.
        SharedPreferencesUtils.setUserFingerprintAuthAfterAppLaunched(true);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Show the Toast with the specified text
     */
    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Instance of handler is not null
     * Stop setting authenticating and listening
     * Make handler null
     * display the pop up: the fingerprint is invalid or does not exist, and the user has to login agin
     */
    private void cancelFingerPrintAuth() {
        // Because the handler is cleared below, the popup is shown at most once for each running
        // handler.
        if (handler != null) {
            handler.stopAuth();
            handler = null;
            // Set before the popup is shown so that a resume while it is visible does not restart
            // scanning.
            isInvalidPopupDisplaying = true;
            PopupUtils.showInvalidFingerprintPopup(this, presenter,this);
        }
    }

    /**
     * user press on Login button in the invalid fingerprint pop up,
     * log out the user and show the login activity
     */
    @Override
    public void submitInvalidFingerprint() {
        // Clears the flag before logging out; the app restart that follows a successful logout
        // replaces this screen.
        isInvalidPopupDisplaying = false;
        presenter.logout(this, null);
    }

    /**
     * Back is swallowed, so the screen can only be left through a successful match or by signing
     * out.
     */
    @Override
    public void onBackPressed() {
        // disables backward navigation.
    }

    // ===============================
    // FingerprintView Implementation
    // ===============================
    @Override
    public void displayLogoutSuccess() {
        // Called from the presenter once the local session has been cleared.
        AppUtils.restartApp(this);
    }

    //@todo create a custom progress view
    @Override
    public void displayLoading(boolean show) {
        // The dialog is created in onCreate, and the presenter's detach also calls this method, so
        // it tolerates a missing dialog.
        if (progressDialog == null) return;
        if (show)
            progressDialog.show();
        else
            progressDialog.hide();
    }

    @Override
    public void onError(Error error) {
        String errorMessage = error.getDescription();
        // Without a connection, the generic no-internet text replaces the error's own description.
        if (!AppUtils.hasInternet())
            errorMessage = presenter.loadString(getString(R.string.no_internet));
        displayLoading(false);
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its subscriptions and hide the loading dialog.
        presenter.detach();
    }
}
