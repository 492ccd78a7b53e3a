/*
 * Opens one ViewAllFragment built from the intent extras and acts as its ActivityCallbacks host:
 * errors become short toasts, the toolbar title becomes the activity title, and going home just
 * finishes the activity. The extras are written under the private ARG_ keys by the companion's
 * intent builder and read back under the same keys in onCreate, so both sides must change
 * together.
 */
package uk.brinerix.template.mvp.viewall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.ActivityViewAllBinding
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseActivity

/**
 * Hosts one ViewAllFragment: a whole playlist (from a rail, My Stuff or a notification) or every
 * result of a search. Most ActivityCallbacks are no-ops on this screen.
 */
class ViewAllActivity : BaseActivity(), ActivityCallbacks {

    /** How the page was opened; stored in arguments by its int value. */
    enum class CallType(val value: Int) {
        /**
         * The ints, not the names, are stored in the extras, so onCreate recovers the type only by
         * matching these numbers.
         */
        PLAYLIST(0), MY_STUFF(1), SEARCH(2);

        companion object {
            /**
             * A linear search over the constants; an int with no match gives null rather than an
             * exception, e.g. fromValue(2) is SEARCH and fromValue(5) is null.
             */
            @JvmStatic
            fun fromValue(value: Int): CallType? = values().firstOrNull { it.value == value }
        }
    }

    private lateinit var binding: ActivityViewAllBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all)

        // On re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val extras = intent.extras
            // Missing extras and a missing key both fall back to PLAYLIST's value 0; a search
            // intent stores 2 and so yields SEARCH, while a stored number outside 0..2 reaches
            // newInstance as a null type.
            val callType = CallType.fromValue(extras?.getInt(ARG_VIEW_ALL_CALL_TYPE, CallType.PLAYLIST.value)
                    ?: CallType.PLAYLIST.value)
            // Every extra is read whatever the type; keys absent for this type simply arrive as
            // null, e.g. a search intent carries no playlist id.
            val fragment = ViewAllFragment.newInstance(callType,
                    extras?.getString(ARG_PLAYLIST_TITLE),
                    extras?.getString(ARG_PLAYLIST_ID),
                    extras?.getString(ARG_SEARCH_QUERY),
                    extras?.getStringArrayList(ARG_SEARCH_FILTERS),
                    extras?.getStringArrayList(ARG_SEARCH_ASSETS))
            // replace rather than add keeps a single fragment in the container.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.view_all_fragment_container, fragment)
                    .commit()
        }
    }

    override fun setIsLoading(isLoading: Boolean) {}

    override fun onLoadingError(error: Error?) {
        // Nothing is shown when either the error or its description is null.
        error?.description?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    override fun hideKeyboard() {
        val view: View? = currentFocus
        // Either the focused view or the service may be absent; then the call is skipped and the
        // keyboard stays as it is.
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (view != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun setToolbarTitle(title: String?, imageUrl: String, showLogoNavigation: Boolean,
                                 showTitleOnScreen: Boolean, contentDescription: String?) {
        // Only the title is used; the image URL, logo and on-screen flags and the content
        // description have no effect on this screen.
        setTitle(title)
    }

    /**
     * Finishing returns to whichever screen started this one.
     */
    override fun backToHome() = finish()

    override fun clickOnMenu(menuId: Int) {}

    override fun selectMenu(menuId: Int) {}

    override fun handleLogout() {}

    override fun hideScreenTitle(hide: Boolean) {}

    override fun clearBackStack() {}

    override fun onContentReady() {}

    override fun onSearchClicked() {}

    companion object {
        /**
         * Each key's value equals its name, and the same key must be used in getSearchIntent and
         * in onCreate.
         */
        private const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        private const val ARG_PLAYLIST_TITLE = "ARG_PLAYLIST_TITLE"
        private const val ARG_VIEW_ALL_CALL_TYPE = "ARG_VIEW_ALL_CALL_TYPE"
        private const val ARG_SEARCH_QUERY = "ARG_SEARCH_QUERY"
        private const val ARG_SEARCH_FILTERS = "ARG_SEARCH_FILTERS"
        private const val ARG_SEARCH_ASSETS = "ARG_SEARCH_ASSETS"

        /** The intent for every result of a search, filtered by categories and asset types. */
        @JvmStatic
        fun getSearchIntent(context: Context?, playlistTitle: String?, searchQuery: String?,
                            filters: ArrayList<String?>?, assetTypes: ArrayList<String?>?): Intent =
                Intent(context, ViewAllActivity::class.java)
                        .putExtra(ARG_VIEW_ALL_CALL_TYPE, CallType.SEARCH.value)
                        .putExtra(ARG_PLAYLIST_TITLE, playlistTitle)
                        .putExtra(ARG_SEARCH_QUERY, searchQuery)
                        .putExtra(ARG_SEARCH_FILTERS, filters)
                        .putExtra(ARG_SEARCH_ASSETS, assetTypes)
    }
}
