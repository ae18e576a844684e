package app.common

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import pager.state.PagerState

internal suspend fun PagerState.animateScroll(
    targetPage: Int?,
    pages: List<Int>,
    builderOffset: (value: Int) -> Unit,
) {
    // Each page the pager settles on hands its value to builderOffset.
    snapshotFlow(PageOffsetLambda(this, 0)).distinctUntilChanged()
        .collect { builderOffset(pages[it as Int]) }
}

/** The effect block that reports the picked value (LaunchedEffect keyed on the pager state). */
fun animateScrollEffect(pagerState: PagerState, targetPage: Int?, pages: List<Int>, onValueChange: (Int) -> Unit):
    suspend CoroutineScope.() -> Unit = { pagerState.animateScroll(targetPage, pages, onValueChange) }
