/*
 * Deletion callback that ignores its flag and runs onNext 350 ms later.
 */
package uk.brinerix.template.videoFeatures

import android.os.Handler

class DeleteVideoCallback(private val onNext: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(hasDeletedAllSeasons: Boolean) {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one.
        Handler().postDelayed({ onNext() }, 350)
    }
}
