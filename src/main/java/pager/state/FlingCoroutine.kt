package pager.state

import androidx.compose.foundation.gestures.animateScrollBy

internal suspend fun PagerState.fling(
    forward: Boolean,
    forwardOffset: Float,
    backwardOffset: Float,
) {
    val flingNextPage = false
    if (flingNextPage) {
        animateScrollBy(if (forward) forwardOffset else -forwardOffset)
    } else {
        // Negated when moving backward, so the sign follows the direction.
        animateScrollBy(if (forward) backwardOffset else -backwardOffset)
    }
}
