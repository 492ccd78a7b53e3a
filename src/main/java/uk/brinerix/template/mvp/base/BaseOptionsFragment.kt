/*
 * Keeps a menu-backed screen in step with app-wide state on every resume: it reconciles anonymous
 * login, reloads its menu option if the app language changed, and may open the fingerprint screen.
 * The language is snapshotted at construction and on each pause, then compared on resume. Login
 * results arrive through the LoginView callbacks, most of which do nothing here. The parental-PIN
 * reset flag lives on the host BaseActivity, so any fragment of this type in that activity sees
 * the same value.
 */
package uk.brinerix.template.mvp.base

import android.content.Intent
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.fingerprint.FingerprintActivity
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.login.LoginView
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment

open class BaseOptionsFragment : AppVideoFeaturesFragment(), LoginView {
    var menuOptions: Options? = null
    private val presenter = BasePresenter.getInstance()
    /**
     * The language seen at the last pause, or at construction; checkLanguageChange compares it
     * with the current one.
     */
    private var currentLanguage: String? = presenter.getAppLanguage()
    private val loginPresenter: LoginPresenter by lazy {
        LoginPresenter(
            this, CrmRepositoryImpl()
        )
    }

    /**
     * Reads false and ignores writes when the fragment is detached or the host is not a
     * BaseActivity.
     */
    protected var resetHasInsertedParentalPinOnResume: Boolean
        get() {
            val activity = activity
            return if (activity != null && activity is BaseActivity) {
                (activity as BaseActivity).resetHasInsertedParentalPinOnResume
            } else {
                false
            }
        }
        set(value) {
            val activity = activity
            if (activity != null && activity is BaseActivity) {
                (activity as BaseActivity).resetHasInsertedParentalPinOnResume = value
            }
        }

    override fun onPause() {
        super.onPause()
        currentLanguage = presenter.getAppLanguage()
    }

    override fun onResume() {
        super.onResume()
        startAnonymousLogin()
        checkLanguageChange()
        startFingerprintAuth()
    }


    override fun onDestroy() {
        super.onDestroy()
        // When the host's flag is set, destroying this fragment clears the app-wide
        // has-inserted-parental-PIN flag.
        if (resetHasInsertedParentalPinOnResume) {
            AppUtils.setHasInsertedParentalPin(false)
        }
    }

    override fun reloadAppSettings(onFinish: Runnable?) {}

    /**
     * Does nothing without a current option; otherwise re-fetches it by id from the presenter and
     * publishes it to App.currentMenuOption.
     */
    private fun onChangeLanguage(language: String) {
        val options = menuOptions
        if (options != null) {
            menuOptions = presenter.getOption(options.id)
            App.currentMenuOption = menuOptions
        }

    }

    override fun displayLoading(isLoading: Boolean) {}

    override fun displayLoadingSimple(isLoading: Boolean) {}

    override fun onPasswordReset(successResponse: SuccessResponse) {}

    /**
     * Refreshes the side menu by calling the host MainActivity's onStart directly.
     */
    override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {
        updateSideMenu()
    }

    override fun onDeviceLimit(temporaryAuthToken: String?, temporaryAccountToken: String?) {}

    override fun displayPasswordRecovered() {}

    override fun onError(error: Error?) {
    }

    /**
     * Routed to onError with no details, so a subclass overriding onError receives null.
     */
    override fun onCastError() {
        onError(null)
    }

    private fun checkLanguageChange() {
        val currentAppLanguage = presenter.getAppLanguage()
        if (currentLanguage != currentAppLanguage) {
            onChangeLanguage(currentAppLanguage)
        }
    }

    private fun startFingerprintAuth() {
        // Opens the fingerprint screen only when biometrics are supported, fingerprint permission
        // was granted and no fingerprint auth has happened since launch.
        if (presenter.supportsBiometricLogin() && SharedPreferencesUtils.hasUserFingerprintAuthPermission() && !SharedPreferencesUtils.didUserFingerprintAuthAfterAppLaunched()) {
            startActivity(Intent(activity, FingerprintActivity::class.java))
        }
    }

    private fun startAnonymousLogin() {
        // The two checks need opposite anonymous-login settings, so at most one branch runs per
        // resume: a leftover anonymous session is logged out when the feature is off, and an
        // anonymous login starts when it is on and nobody is logged in.
        if (!presenter.isAnonymousLoginActive() && presenter.isUserLoggedIn() && presenter.isAnonymousUser()) {
            loginPresenter.logout(this, null)
            updateSideMenu()
        }
        if (presenter.isAnonymousLoginActive() && !presenter.isUserLoggedIn()) {
            loginPresenter.anonymousLogin()
        }
    }

    private fun updateSideMenu() {
        val activity = activity
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity).onStart()
        }
    }

    /**
     * Does nothing unless hosted by MainActivity; otherwise calls its onResume directly.
     */
    fun runPendingDeeplink() {
        val activity = activity
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity).onResume()
        }
    }
}
