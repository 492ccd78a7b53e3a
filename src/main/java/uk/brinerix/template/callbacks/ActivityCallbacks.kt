/*
 * Contract a host activity implements so its screens can navigate, select menus, set the toolbar,
 * clear the back stack and report loading.
 */
package uk.brinerix.template.callbacks

interface ActivityCallbacks : LoadingCallback {

    fun backToHome()

    fun clickOnMenu(menuId: Int)

    fun selectMenu(menuId: Int)

    fun handleLogout()

    fun hideScreenTitle(hide: Boolean)

    fun setToolbarTitle(title: String?, imageUrl: String, showLogoNavigation: Boolean, showTitleOnScreen: Boolean, contentDescription: String?)

    fun clearBackStack()

    fun hideKeyboard()

    fun onContentReady()

    fun onSearchClicked()
}
