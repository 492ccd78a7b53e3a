/*
 * Full-screen host for live TV that reads an Options object wrapped with Parceler from its intent.
 * It places a LiveTvFullScreenFragment built from those options into the container layout. Of the
 * ActivityCallbacks it implements, only setIsLoading does anything; navigation, menu, toolbar,
 * logout, keyboard and error callbacks are empty here.
 */
package uk.brinerix.template.mvp.livetv

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BaseActivity

class LiveTvFullScreenActivity : BaseActivity(), ActivityCallbacks {

    companion object {
        private const val MENU_OPTIONS_KEY = "MENU_OPTIONS"

        /**
         * Wraps the options under MENU_OPTIONS_KEY, the same key onCreate unwraps.
         */
        fun startActivity(callerActivity: AppCompatActivity, menuOption: Options) {
            val intent = Intent(callerActivity, LiveTvFullScreenActivity::class.java)
            intent.putExtra(MENU_OPTIONS_KEY, Parcels.wrap(menuOption))

            callerActivity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_tv_full_screen)

        // Null when the extra is absent; the value is handed to newInstance as is.
        val options: Options? = Parcels.unwrap<Options?>(intent.getParcelableExtra(MENU_OPTIONS_KEY))

        // This runs on every onCreate, including recreation with saved state, so a fresh fragment
        // replaces any restored one.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container_framelayout, LiveTvFullScreenFragment.newInstance(options))
            .commit()
    }

    override fun clearBackStack() {
        // Nothing
    }

    override fun backToHome() {
        // Nothing
    }

    override fun selectMenu(menuId: Int) {
        // Nothing
    }

    override fun clickOnMenu(menuId: Int) {
        // Nothing
    }

    override fun handleLogout() {
        // Nothing
    }

    override fun hideKeyboard() {
        // Nothing
    }

    override fun onSearchClicked() {
        // Nothing
    }

    override fun setToolbarTitle(
        title: String?,
        imageUrl: String,
        showLogoNavigation: Boolean,
        showTitleOnScreen: Boolean,
        contentDescription: String?
    ) {
        // Nothing
    }

    override fun setIsLoading(isLoading: Boolean) {
        // The ?. makes this a no-op when the layout has no view with the loading_container id.
        findViewById<View>(R.id.loading_container)?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onLoadingError(error: Error?) {
        // Nothing
    }

    override fun onContentReady() {
        // Nothing
    }

    override fun hideScreenTitle(hide: Boolean) {
        // Nothing
    }
}
