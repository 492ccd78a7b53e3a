package uk.brinerix.template.mvp.details.template.views

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter

// Hands the current episode to the buttons adapter after the next layout pass, then unregisters itself.
class EpisodeLayoutListener(
    private val recyclerView: RecyclerView,
    private val fragment: TemplateDetailsF
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val adapter = recyclerView.adapter
        // Other adapter types get nothing, but the listener still unregisters below.
        if (adapter is ProgressBarButtonsAdapter) {
            adapter.setEpisode(fragment.currentEpisode)
            adapter.notifyDataSetChanged()
        }
        // Unregistering makes this one-shot; otherwise notifyDataSetChanged would run on every
        // layout pass.
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
