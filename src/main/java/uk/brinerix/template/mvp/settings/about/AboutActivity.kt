/*
 * Builds the About screen: it fixes orientation by device class, inflates the data-bound layout
 * and styles the toolbar and background from settings held by the shared BasePresenter. It then
 * shows the device details. Label texts arrive through observers on AboutViewModel's LiveData. The
 * version, build, manufacturer, model and device id values are written straight into binding
 * variables. The logo URL from the presenter's app settings can be used twice: in the toolbar when
 * logo navigation is on, and always in logoIv.
 */
package uk.brinerix.template.mvp.settings.about

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityAboutBinding
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {

    private val viewModel: AboutViewModel by viewModels()
    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are held to landscape and other devices to portrait, with the sensor still
        // allowed to flip the screen 180 degrees.
        requestedOrientation = if (App.isTablet)
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // binding is lateinit and is assigned only here, so every step below that touches a view
        // depends on this line running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)

        setupActionBar(binding.toolbar)
        if (LocalConfigUtils.useXAsBack())
            // The safe call skips the close icon when no support action bar was installed.
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        val presenter: BasePresenter = BasePresenter.getInstance()

        // In logo mode the text title is cleared and a null appSettings, logo or URL leaves the
        // toolbar image empty. Otherwise the image view is removed from layout and the title comes
        // from the presenter's string lookup.
        if (presenter.showLogoNavigation()) {
            title = null
            val appSettings = presenter.appSettings
            appSettings?.getLogoImage()?.url?.let {
                ImageUtils.setImage(binding.imageToolbar, it)
            }
        } else {
            binding.imageToolbar.visibility = View.GONE
            title = presenter.loadString(getString(R.string.screen_about_key))
        }
        setToolbarContentDescription(
            binding.toolbar, getString(R.string.appium_about_page_title), false
        )
        if (presenter.isBackgroundImage) {
            if (App.isTablet)
                ImageUtils.setImage(
                    binding.backgroundLayout.backgroundIv,
                    presenter.background.verticalImage.urlVertical,
                    false
                )
            else
                ImageUtils.setImage(
                    binding.backgroundLayout.backgroundIv,
                    presenter.background.horizontalImage.urlHorizontal,
                    false
                )
        } else {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for any other string.
            binding.aboutRl.setBackgroundColor(Color.parseColor(presenter.background.backgroundColor))
        }

        // Observers are bound to this activity's lifecycle, so label updates are only delivered
        // while it is started.
        viewModel.versionTv.observe(this@AboutActivity) {
            binding.versionNumberTv.text = it
        }
        viewModel.deviceTv.observe(this@AboutActivity) {
            binding.deviceTv.text = it
        }
        viewModel.modelTv.observe(this@AboutActivity) {
            binding.modelTv.text = it
        }
        viewModel.deviceIdTv.observe(this@AboutActivity) {
            binding.deviceIdTv.text = it
        }


        // Version and build are fixed literals, while manufacturer and model come from
        // android.os.Build.
        binding.version =  "1.0.4 - P.05705412d"
        binding.build = 4.toString()
        binding.device =  Build.MANUFACTURER
        binding.model = Build.MODEL
        binding.deviceId = presenter.deviceId


        presenter.appSettings?.logoImage?.url?.let {
            // Spaces are percent-encoded before the resize lookup, so "my logo.png" becomes
            // "my%20logo.png". The image is set only inside the callback.
            val url: String = it.replace(" ".toRegex(), "%20")
            uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(binding.logoIv, url) { modifiedUrl ->
                ImageUtils.setImage(binding.logoIv, modifiedUrl, true)
            }
        }
    }
}
