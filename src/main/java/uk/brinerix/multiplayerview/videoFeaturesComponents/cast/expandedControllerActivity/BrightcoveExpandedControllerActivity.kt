/*
 * Provides an expanded cast controller screen built on Brightcove's default activity, with the
 * app's language and context settings applied.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast.expandedControllerActivity

import android.content.Context
import android.os.Bundle
import com.brightcove.cast.DefaultExpandedControllerActivity
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings

class BrightcoveExpandedControllerActivity : DefaultExpandedControllerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The language configuration runs before super.onCreate, so the controller UI is created
        // with it already in place.
        MultiPlayerViewSettings.setAppLanguageConfiguration(this)
        super.onCreate(savedInstanceState)
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by the settings' builder, so resources resolve through that
        // wrapper from the activity's start.
        super.attachBaseContext(MultiPlayerViewSettings.contextWrapperBuilder.invoke(newBase))
    }
}
