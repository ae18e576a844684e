package app.common

import androidx.compose.runtime.snapshotFlow
import app.lambdas.ScrollLambda
import pager.state.PagerState
import x5.G_2

internal suspend fun PagerState.animateScroll(
    targetPage: Int?,
    pages: List<Int>,
    builderOffset: (lastPageOffset: Float) -> Unit,
) {
    // Collects the snapshot flow into ScrollLambda, which receives targetPage, pages and
    // builderOffset.
    G_2.g(snapshotFlow(PagerStateLambda(this, 0)))
        .collect(ScrollLambda(targetPage, pages, builderOffset, 1))
}
