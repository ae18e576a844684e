package pager.actions

import android.net.Uri
import android.view.InputEvent

/**
 * Hands the URI and its triggering input event to the prefetcher.
 */
internal suspend fun PagerHost.handleInputEvent(uri: Uri, event: InputEvent): Unit {
    prefetcher.processInputEvent(uri, event)
}
