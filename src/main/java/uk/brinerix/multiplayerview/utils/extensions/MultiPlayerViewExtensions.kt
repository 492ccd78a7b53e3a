package uk.brinerix.multiplayerview.utils.extensions

import uk.brinerix.multiplayerview.MultiPlayerView

/**
 * Position to bookmark, in ms: the playback position, or [savedBookmark] when there is none (no
 * player any more) or while an online ad plays, as offline videos carry no ads.
 */
fun MultiPlayerView.getBookmarkPosition(savedBookmark: Long = 0, isOfflineMode: Boolean): Long {
    val position = getPlaybackPosition()
    return if (position <= 0 || (!isOfflineMode && isAdRunning())) savedBookmark else position
}
