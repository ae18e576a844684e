package app.common

import pager.state.PagerScrollBlock
import pager.state.PagerState
import s.g0_2

suspend fun scrollToPage(pages: List<Int>, targetPage: Int?, pagerState: PagerState) {
    val isValidPage = pages.indexOfFirst { it == targetPage }
    // A target not in pages, including null, falls back to the middle index; five pages give index
    // 2.
    val scrollToPage = if (isValidPage == -1) pages.size / 2 else isValidPage
    pagerState.checkPageIndex("page", scrollToPage)
    pagerState.checkPageOffset(0.0f, "pageOffset")
    // scroll only when the position actually changes
    if (scrollToPage != pagerState.currentPage || 0.0f != pagerState.currentPageOffset) {
        pagerState.c(g0_2.Default, PagerScrollBlock(pagerState, scrollToPage, 0.0f, null))
    }
}
