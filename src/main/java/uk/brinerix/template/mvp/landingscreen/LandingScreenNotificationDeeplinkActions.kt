/*
 * Navigation targets a landing-screen notification handler can trigger: splash or login.
 */
package uk.brinerix.template.mvp.landingscreen

interface LandingScreenNotificationDeeplinkActions {

    fun deeplinkToSplashScreenActivity()

    fun openLoginActivity()

}
