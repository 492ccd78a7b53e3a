package uk.brinerix.template.videoFeatures

import android.os.Bundle
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesActivity
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog

/**
 * Base of the app's activities: the player, cast and download features of [VideoFeaturesActivity]
 * with the app's download popups and parental PIN of [AppVideoFeaturesView], and the loading and
 * error display every presenter's [BaseView] asks for.
 */
abstract class AppVideoFeaturesActivity : VideoFeaturesActivity(), AppVideoFeaturesView, BaseView {

    override var mPopupWindow: PopupWindow = PopupWindow()
    override var isLoading: Boolean = false
    override var showDownloadErrorPopup: Boolean = false
    override var recyclerViewSelected: RecyclerView? = null
    override var itemSelected: PlaylistItemData? = null

    private var loadingDialog: LoadingProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The handlers must exist before the base class registers them on this lifecycle.
        castHandler = createCastHandler(this)
        downloadHandler = createDownloadHandler(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        if (mPopupWindow.isShowing) mPopupWindow.dismiss()
        super.onDestroy()
    }

    /** Shows the loading dialog while [isLoading]. */
    override fun displayLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        if (isLoading) {
            (loadingDialog ?: LoadingProgressDialog(this).also { loadingDialog = it }).show()
        } else {
            loadingDialog?.hide()
        }
    }

    /** An error ends the loading and is shown to the user. */
    override fun onError(error: Error?) {
        displayLoading(false)
        showError(this, error)
    }

    /** Reloads the screen's content; screens that show downloads override it. */
    override fun refreshVideoFeatureView() {}
}
