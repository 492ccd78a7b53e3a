/*
 * Fragment version of the app's base screen. It sets up the cast and download handlers before the
 * base onCreate runs. It shows a loading dialog that is built on the fragment's context the first
 * time it is needed and then reused, and it shows errors as short toasts. The dialog and the
 * download popup are closed when the fragment's view is destroyed.
 */
package uk.brinerix.template.videoFeatures

import android.os.Bundle
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesFragment
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog

/**
 * Base of the app's fragments, wired like [AppVideoFeaturesActivity]: video features, the app's
 * download popups and the [BaseView] loading and error display.
 */
abstract class AppVideoFeaturesFragment : VideoFeaturesFragment(), AppVideoFeaturesView, BaseView {

    override var mPopupWindow: PopupWindow = PopupWindow()
    override var isLoading: Boolean = false
    override var showDownloadErrorPopup: Boolean = false
    override var recyclerViewSelected: RecyclerView? = null
    override var itemSelected: PlaylistItemData? = null

    private var loadingDialog: LoadingProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both handlers are assigned before super.onCreate, so the base fragment's onCreate
        // already sees them. Either one is null when its feature is disabled in the view's
        // settings.
        castHandler = createCastHandler(this)
        downloadHandler = createDownloadHandler(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        // Cleared so that the next displayLoading builds a new dialog on the current context
        // instead of reusing the one from the destroyed view.
        loadingDialog = null
        if (mPopupWindow.isShowing) mPopupWindow.dismiss()
        super.onDestroyView()
    }

    override fun displayLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        // When the fragment has no context, the loading flag is still recorded but no dialog is
        // shown or hidden.
        val context = context ?: return
        if (isLoading) {
            (loadingDialog ?: LoadingProgressDialog(context).also { loadingDialog = it }).show()
        } else {
            loadingDialog?.hide()
        }
    }

    override fun onError(error: Error?) {
        displayLoading(false)
        // When there is no context, loading still ends but the error is not shown.
        context?.let { showError(it, error) }
    }

    override fun refreshVideoFeatureView() {}
}
