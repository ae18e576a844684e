package pager.state

import app.common.animateTo

internal suspend fun PagerState.fling(
    forward: Boolean,
    forwardOffset: Float,
    backwardOffset: Float,
) {
    val flingNextPage = false
    if (flingNextPage) {
        animateTo(if (forward) forwardOffset else -forwardOffset)
    } else {
        // Negated when moving backward, so the sign follows the direction.
        animateTo(if (forward) backwardOffset else -backwardOffset)
    }
}
