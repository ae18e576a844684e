package app.common

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import pager.state.PagerState

suspend fun scrollToPage(pages: List<Int>, targetPage: Int?, pagerState: PagerState) {
    val isValidPage = pages.indexOfFirst { it == targetPage }
    // A target not in pages, including null, falls back to the middle index; five pages give index
    // 2.
    val scrollToPage = if (isValidPage == -1) pages.size / 2 else isValidPage
    pagerState.checkPageIndex("page", scrollToPage)
    pagerState.checkPageOffset(0.0f, "pageOffset")
    // scroll only when the position actually changes
    if (scrollToPage != pagerState.currentPage || 0.0f != pagerState.currentPageOffset) {
        pagerState.scroll(MutatePriority.Default) {
            pagerState.currentPage = scrollToPage
            pagerState.updatePages(scrollToPage)
            pagerState.setCurrentPageOffset(0.0f)
        }
    }
}

/** The effect block that scrolls the picker to targetPage (LaunchedEffect keyed on it). */
fun scrollToPageEffect(pages: List<Int>, targetPage: Int?, pagerState: PagerState): suspend CoroutineScope.() -> Unit =
    { scrollToPage(pages, targetPage, pagerState) }
