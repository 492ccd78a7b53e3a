/*
 * Shows an update prompt screen and sends the user to the store when its button is tapped.
 * onCreate gets the shared presenter, sets orientation, inflates the layout, then lets the
 * presenter style the logo and background and supply the screen's three texts.
 */
package uk.brinerix.template.mvp.update

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.brinerix.template.BR
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityUpdateBinding
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.base.getOrientation
import uk.brinerix.template.mvp.base.setBackground
import uk.brinerix.template.mvp.base.setLogo
import uk.brinerix.template.utils.openPlayStore

class UpdateActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val presenter = BasePresenter.getInstance()

        requestedOrientation = presenter.getOrientation()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_update)

        presenter.setLogo(binding.landingScreenLogoImageView)
        presenter.setBackground(binding.backgroundLayout.backgroundIv)

        // Each resource string passes through presenter.loadString, and its result is what the
        // layout shows.
        binding.setVariable(BR.updateAvailable, presenter.loadString(getString(R.string.update_app_title)))
        binding.setVariable(BR.updateHint, presenter.loadString(getString(R.string.update_app_message)))
        binding.setVariable(BR.goToStore, presenter.loadString(getString(R.string.update_app_go_to_store)))

        binding.goToStoreBt.setOnClickListener {
            // This activity is passed as the context for opening the store.
            openPlayStore(this)
        }
    }
}
