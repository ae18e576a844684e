/*
 * A horizontal pager built on Layout and scrollable. PagerState supplies PageSlot objects (each
 * holding the page it shows), a middle slot index and a fractional offset. Composition emits one
 * keyed Box per filled slot, tagged with the slot, and layout places each box at its page's
 * distance from the current position times the slot width. Drags scroll the state; flings settle
 * through animateToPage.
 */
package pager.state

import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import kotlin.math.roundToInt

/** The receiver of a pager page's content. */
class PagerScope(@JvmField val state: PagerState)

/** One visible slot of the pager: the page it shows (null when none) and its measured width in pixels. */
class PageSlot {
    /**
     * Kept in snapshot state, so changing a slot's page recomposes the pager content.
     */
    val state = mutableStateOf<Int?>(null)
    /**
     * A plain field written during layout that already includes the item spacing.
     */
    var width = 0

    fun page(): Int? = state.value

    fun size(): Int = width
}

/**
 * The pages of [state] side by side, the current one centred; a drag scrolls them and a fling
 * settles on a page (PagerState.animateToPage). [content] gets the page index within pageCount.
 */
@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    reverseLayout: Boolean = false,
    itemSpacing: Float = 0f,
    dragEnabled: Boolean = true,
    flingBehavior: FlingBehavior? = null,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable PagerScope.(page: Int) -> Unit
) {
    val decay = rememberSplineBasedDecay<Float>()
    // Without a custom flingBehavior, a fling passes its velocity to animateToPage with a spline
    // decay and a default spring, and scrolls through scrollBy; it is remembered per state and
    // decay.
    val fling = flingBehavior ?: remember(state, decay) {
        object : FlingBehavior {
            override suspend fun ScrollScope.performFling(initialVelocity: Float): Float =
                state.animateToPage(initialVelocity, decay, spring()) { scrollBy(it) }
        }
    }
    val scope = remember(state) { PagerScope(state) }
    // The modifier clips pages to the pager's bounds, and scroll deltas are inverted unless
    // reverseLayout is true.
    Layout(
        content = {
            for (slot in state.pages) {
                // Empty slots emit nothing.
                val page = slot.page() ?: continue
                // Keying by page keeps each page's composition tied to its page number when slots
                // change pages.
                key(page) {
                    Box(Modifier.layoutId(slot)) {
                        // Page numbers may fall outside 0 until pageCount, and floorMod wraps
                        // them: page -1 with 5 pages gives 4. A pageCount of 0 passes the raw
                        // number.
                        scope.content(if (state.pageCount == 0) page else Math.floorMod(page, state.pageCount))
                    }
                }
            }
        },
        modifier = modifier.clipToBounds().scrollable(state, Orientation.Horizontal, dragEnabled,
            reverseDirection = !reverseLayout, flingBehavior = fling)
    ) { measurables, constraints ->
        layout(constraints.maxWidth, constraints.maxHeight) {
            // The position is the middle slot's page plus the scroll offset; for example, page 3
            // with offset 0.4 gives 3.4.
            val position = (state.pages[state.middleIndex].page() ?: 0) + state.currentPageOffset
            for (measurable in measurables) {
                val slot = measurable.layoutId as PageSlot
                // Minimum constraints drop to zero so a page may measure smaller than the pager.
                val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                slot.width = placeable.width + itemSpacing.roundToInt()
                val x = horizontalAlignment.align(placeable.width, constraints.maxWidth, layoutDirection) +
                    ((slot.page()!! - position) * slot.width).roundToInt()
                placeable.place(x, verticalAlignment.align(placeable.height, constraints.maxHeight))
            }
        }
    }
}

/** The initial state of a remembered pager (rememberSaveable's init). */
fun newPagerState(pageCount: Int, currentPage: Int, currentPageOffset: Float, offscreenLimit: Int, infiniteLoop: Boolean):
    () -> PagerState = { PagerState(pageCount, currentPage, currentPageOffset, offscreenLimit, infiniteLoop) }
