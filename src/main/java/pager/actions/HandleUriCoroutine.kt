package pager.actions

import android.net.Uri

/**
 * Forwards only the URI to the prefetcher, with no input event.
 */
internal suspend fun PagerHost.handleUri(uri: Uri): Unit {
    prefetcher.processUri(uri)
}
