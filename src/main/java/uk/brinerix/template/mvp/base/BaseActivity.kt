/*
 * Shared base for the app's screens. On each resume it clears the parental-PIN flag, and it calls
 * onChangeLanguage or onAccountChanged when the presenter's language or account token differ from
 * the values it stored. It arms a screensaver timer on start and on each user interaction.
 * startFingerprintAuth stores a login callback and either runs it at once or offers fingerprint
 * login. A RESULT_OK result for request code 9001 later runs that stored callback. The class also
 * sets up toolbars, wraps the context with ViewPump, and restores subscriptions through the
 * billing library.
 */
package uk.brinerix.template.mvp.base

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import com.brightcove.inap_billing.enums.SkuType
import com.brightcove.inap_billing.extensions.billing
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import javax.crypto.KeyGenerator
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.mvp.fingerprint.FingerprintActivity
import uk.brinerix.template.mvp.screensaver.ScreensaverActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesActivity

/**
 * Subclasses react to language or account changes by overriding the two open no-op hooks rather
 * than the lifecycle methods.
 */
abstract class BaseActivity : AppVideoFeaturesActivity(), RestoreSubscriptionsView {

    companion object {
        val TAG: String = BaseActivity::class.java.simpleName
    }

    /**
     * Each activity instance owns its presenter, and onStop disposes the presenter's timer.
     */
    private val presenter = BaseActivityPresenter()

    /**
     * Snapshot taken at construction and refreshed in onPause, then compared on the next resume.
     */
    private var currentLanguage = presenter.getAppLanguage()

    /**
     * When a subclass sets this false, onResume leaves the stored parental-PIN flag unchanged;
     * otherwise every resume sets it to false.
     */
    internal var resetHasInsertedParentalPinOnResume = true
    /**
     * Token seen at the last resume, or at construction before the first one.
     */
    private var previousAccountToken = presenter.getAccountToken()
    /**
     * Login continuation, replaced by each startFingerprintAuth call; it defaults to a no-op, so a
     * RESULT_OK arriving before any such call does nothing.
     */
    var startLoginSuccess = { }

    override fun onResume() {
        super.onResume()
        // The flag is reset before the language and account checks run.
        if (resetHasInsertedParentalPinOnResume){
            resetHasInsertedParentalPin()
        }
        updateLanguageIfRequired()
        checkIfAccountTokenHasChanged()
    }

    override fun onPause() {
        super.onPause()
        // Because the snapshot is refreshed here, only a language change made while this screen is
        // paused triggers onChangeLanguage at the next resume.
        currentLanguage = presenter.getAppLanguage()
    }

    override fun onStart() {
        super.onStart()
        // The 2 ms offset is added to the inactivity time; for example, an inactivity time of
        // 60000 ms gives a timer of 60002 ms.
        startScreensaver(initialOffsetMillis = 2)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // startScreensaverTimer disposes the running timer first, so the screensaver only opens
        // after a full inactivity period with no input.
        startScreensaver()
    }

    private fun resetHasInsertedParentalPin(){
        AppUtils.setHasInsertedParentalPin(false)
    }

    protected fun updateLanguageIfRequired() {
        val appLang = presenter.getAppLanguage()
        if (currentLanguage != appLang) {
            currentLanguage = appLang
            onChangeLanguage(appLang)
        }
    }

    private fun checkIfAccountTokenHasChanged() {
        val latestAccountToken = presenter.getAccountToken()
        // Only the tokens are compared; the account passed on comes fresh from the presenter and
        // may be null.
        if (latestAccountToken != previousAccountToken) {
            onAccountChanged(presenter.getAccount())
        }

        // The stored token is updated whether or not it changed, so each change is reported once.
        previousAccountToken = latestAccountToken
    }

    private fun startScreensaver(initialOffsetMillis: Long = 0) {
        val screensaverData = presenter.getScreensaverInfo()
        // SCREEN_OFF_TIMEOUT is in milliseconds, and -1 marks a missing setting. The timer is
        // armed only when the device timeout exceeds the inactivity time; for example, 120000
        // against 60000 arms it, while 30000 against 60000 does not.
        val time = Settings.System.getInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, -1)
        if (screensaverData != null && screensaverData.isEnabled && time != -1 && time > screensaverData.inactivityTime) {
            presenter.startScreensaverTimer(initialOffsetMillis, screensaverData.inactivityTime) {
                // The presenter delivers this callback on the main thread.
                startActivity(Intent(this, ScreensaverActivity::class.java))
            }
        }
    }

    open fun onAccountChanged(account: AccountInfoResponse.AccountData?) {}

    open fun onChangeLanguage(language: String) {}

    /**
     * Every branch where fingerprint login cannot be offered runs the callback immediately. This
     * covers an API level below 23, a missing fingerprint or keyguard service, no hardware, no
     * enrolled fingerprints, or presenter.supportsBiometricLogin() returning false.
     */
    fun startFingerprintAuth(startLoginSuccess: () -> Unit){
        this.startLoginSuccess = startLoginSuccess

        //Check to see if Fingerprint authentication is available or not
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 23
            val fingerprintManager = getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager
            if(fingerprintManager != null) {
                val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
                if(keyguardManager != null) {
                    if (!fingerprintManager.isHardwareDetected || !fingerprintManager.hasEnrolledFingerprints() || !presenter.supportsBiometricLogin()) {
                        //Do normal login
                        startLoginSuccess()
                    } else {
                        // Choosing yes leads to fingerprint setup, or to a prompt to add a lock
                        // screen when none is secure. Choosing no records that the user declined
                        // and continues the normal login.
                        PopupUtils.displayAlertDialog(this, presenter.loadString(getString(R.string.biometric_popup_title)), presenter.loadString(getString(R.string.biometric_popup_message)), presenter.loadString(getString(R.string.yes_key)), presenter.loadString(getString(R.string.no_key)), { v: View? ->
                            //Authentication logic
                            if (!keyguardManager.isKeyguardSecure) {
                                //If device has no lock screen, inform user
                                PopupUtils.displayAlertDialog(this, getString(R.string.biometric_message_settings_activate), getString(R.string.ok), null, { v1: View? -> startLoginSuccess() }, null)
                            } else {
                                //Else, all is good, begin biometric authentication
                                generateKey()
                                SharedPreferencesUtils.setUserFingerprintAuthPermission(true)
                                // The stored callback is not run here; onActivityResult runs it
                                // only on a RESULT_OK result for request code 9001.
                                FingerprintActivity.startActivity(this, true)
                            }
                        }, { v: View? -> //Proceed to login
                            SharedPreferencesUtils.setUserFingerprintAuthPermission(false)
                            startLoginSuccess()
                        }, true)
                    }
                } else {
                    startLoginSuccess()
                }
            } else {
                startLoginSuccess()
            }
        } else {
            //Do normal login
            startLoginSuccess()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code is ignored, so the stored login callback does not run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == 9001) {
            when (resultCode) {
                Activity.RESULT_OK -> startLoginSuccess()
            }
        }
    }

    /**
     * The first two overloads chain to the third: the back button is shown by default and uses
     * ic_back_arrow.
     */
    fun setupActionBar(toolbar: Toolbar) {
        setupActionBar(toolbar, true)
    }

    fun setupActionBar(toolbar: Toolbar, showBackButton: Boolean) {
        setupActionBar(toolbar, showBackButton, R.drawable.ic_back_arrow)
    }

    fun setupActionBar(toolbar: Toolbar, showBackButton: Boolean, @DrawableRes backButtonRes: Int) {
        setSupportActionBar(toolbar)
        // When no support action bar is set, the call only sets the toolbar and skips the home
        // configuration.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(showBackButton)
            supportActionBar!!.setDisplayShowHomeEnabled(showBackButton)
            supportActionBar!!.setHomeAsUpIndicator(backButtonRes)
            supportActionBar!!.setHomeActionContentDescription(R.string.appium_all_views_back_arrow)
        }
    }

    /**
     * Creates an AES key in the Android Keystore under the alias "fingerprint", for encryption and
     * decryption with CBC and PKCS7 padding, usable only after user authentication. Each listed
     * exception is printed and swallowed, so the fingerprint flow goes on either way.
     */
    private fun generateKey() {
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            // The keystore must be loaded before use; null means no load parameters.
            keyStore.load(null)
            keyGenerator.init(
                    KeyGenParameterSpec.Builder("fingerprint", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build())
            keyGenerator.generateKey()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchProviderException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
        }

    }

    override fun attachBaseContext(newBase: Context) {
        // Every screen's base context is wrapped so ViewPump can act on inflated views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onStop() {
        super.onStop()
        // Stopping cancels the pending screensaver timer so it cannot open while the screen is
        // hidden; onStart arms it again.
        presenter.disposable?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button behaves like the back key.
        if(item.itemId == android.R.id.home){
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs after a 500 ms delay on a Handler bound to the calling thread's looper, and any
     * exception is swallowed.
     */
    fun setToolbarContentDescription(toolbar: Toolbar?, defaultToolbarContentDescription: String?, setHamburgerIconContentDescription: Boolean?) {
        // Sets the description on the first child that is missing or a TextView
        Handler().postDelayed({
            try {
                // A null toolbar falls back to one pass, where every toolbar call is skipped.
                val childCount = toolbar?.childCount ?: 1
                for (i in 0 until childCount) {
                    val childView = toolbar?.getChildAt(i)
                    // A check against the nullable type also matches a null child, so the loop
                    // stops at the first child that is null or a TextView. The description is
                    // applied only when the default is not null.
                    if (childView is TextView?) {
                        if (defaultToolbarContentDescription != null) {
                            toolbar?.getChildAt(i)?.contentDescription = defaultToolbarContentDescription
                        }
                        break
                    }
                }
                // A null flag counts as false.
                if (setHamburgerIconContentDescription == true) {
                    toolbar?.setNavigationContentDescription(R.string.appium_all_views_hamburger_icon)
                }
            } catch (e: Exception) {
            }
        }, 500)
    }

    override fun restoreSubscriptions(subscriptions: List<Subscriptions>?) {
        // Restoring stops when the lifecycle is below CREATED.
        val allowedState = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

        if (!allowedState) {
            return
        }
        try {
            billing {
                if (this != null) {
                    // Only subscription purchases are read.
                    val purchases = getPurchasesState(SkuType.SUBS).purchases

                    if (!purchases.isNullOrEmpty()) {
                        purchases.forEach { purchase ->
                            if (!purchase.isAcknowledged) {
                                // An unacknowledged purchase is confirmed first, and the renewal
                                // is sent from the confirm callback without inspecting its result.
                                confirmPurchase(purchase) { result ->
                                    presenter.renewSubscription(
                                        this@BaseActivity,
                                        "google play",
                                        purchase.sku,
                                        purchase.purchaseToken,
                                    )
                                }
                            } else {
                                // An acknowledged purchase is sent for renewal at once.
                                presenter.renewSubscription(
                                    this@BaseActivity,
                                    "google play",
                                    purchase.sku,
                                    purchase.purchaseToken,
                                )
                            }
                        }
                    } else {
                        // With no purchases, the presenter is asked for expired subscriptions
                        // instead.
                        presenter.getExpiredSubscriptions(this@BaseActivity)
                    }
                }
            }
        } catch (e: Exception) {
            // Any billing failure is logged, not rethrown.
            Log.w(TAG, "Problem restoring the subscriptions", e)
        }
    }
}
