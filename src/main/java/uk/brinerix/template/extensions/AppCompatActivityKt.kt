/*
 * Window setup helpers: lock orientation to sensor landscape on tablets and sensor portrait
 * otherwise, or enter sticky immersive fullscreen.
 */
package uk.brinerix.template.extensions

import android.content.pm.ActivityInfo
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import uk.brinerix.template.App

fun AppCompatActivity.setActivityOrientation() {
    this.requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
}

fun AppCompatActivity.setFullscreen() {
    // The flags are combined with or and replace any earlier value; the LAYOUT flags lay content
    // out as if the bars were hidden.
    this.window.decorView.systemUiVisibility =
        (
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
            )
}
