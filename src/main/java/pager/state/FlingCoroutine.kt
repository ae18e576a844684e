/*
 * Scrolls this pager state by an animated pixel distance through animateScrollBy, negating the
 * distance when the fling is not forward.
 */
package pager.state

import androidx.compose.foundation.gestures.animateScrollBy

internal suspend fun PagerState.fling(
    forward: Boolean,
    nextPageDistance: Float,
    distance: Float,
) {
    val flingNextPage = false
    if (flingNextPage) {
        animateScrollBy(if (forward) nextPageDistance else -nextPageDistance)
    } else {
        animateScrollBy(if (forward) distance else -distance)
    }
}
