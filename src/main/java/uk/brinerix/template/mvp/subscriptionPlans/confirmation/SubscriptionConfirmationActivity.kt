/*
 * Shows the subscription purchase review screen. The companion helper starts this activity for a
 * result and puts the selected subscription in the Intent. onCreate sets the orientation, toolbar
 * and title, then reads the data back and hosts a SubscriptionConfirmationFragment built from it.
 * The caller's request code is how it later matches this screen's result.
 */
package uk.brinerix.template.mvp.subscriptionPlans.confirmation

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.GenericSubscription
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter

public class SubscriptionConfirmationActivity : BaseActivity() {

    companion object {
        private const val SUBSCRIPTION_DATA_ARG = "SUBSCRIPTION_DATA_ARG"

        /**
         * JvmStatic lets Java callers use this as a static method on the class.
         */
        @JvmStatic
        fun startActivityForResult(activity: FragmentActivity, selectedSubscription: GenericSubscription, requestCode: Int) {
            val intent = Intent(activity, SubscriptionConfirmationActivity::class.java)
            // Parceler wraps the object so it can travel in the Intent, and onCreate reads it back
            // under the same key.
            intent.putExtra(SUBSCRIPTION_DATA_ARG, Parcels.wrap(selectedSubscription))
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets are locked to landscape and phones to portrait, and the sensor can flip between
        // the two sides of that orientation.
        requestedOrientation = if (App.isTablet)
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        setContentView(R.layout.activity_hollow_with_fragment)
        setupActionBar(findViewById<Toolbar>(R.id.toolbar))
        setToolbarContentDescription(findViewById<Toolbar>(R.id.toolbar), getString(R.string.appium_subscription_page_title), false)
        // The title text goes through the shared presenter's loadString, with the resource string
        // as its input.
        title = BasePresenter.getInstance()
            .loadString(getString(R.string.subscription_purchase_review_screen_title))
        val subscriptionData = Parcels.unwrap<AvailableSubscriptionsResponse.SubscriptionData>(intent.getParcelableExtra(SUBSCRIPTION_DATA_ARG))
        val fragment = SubscriptionConfirmationFragment.newInstance(subscriptionData)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // A fragment that has not been added yet has a null tag, so it is added here without a
        // tag.
        fragmentTransaction.add(R.id.content_container, fragment, fragment.tag)
        fragmentTransaction.commit()
    }
}
