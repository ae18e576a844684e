/*
 * Holds a pager's position as observable Compose state: the settled currentPage, a fractional
 * currentPageOffset in 0..1, and a window of slots centred on the middle slot. Drag deltas go
 * through scrollableState, which turns pixels into page offset and steps the middle slot, but
 * stays within one page of currentPage. After a fling, animateToPage either settles within a page
 * or decays across pages. It then resets the offset, wraps the page into [0, pageCount) and clears
 * targetPage. Any change of page must go through updatePages, because the offset math reads the
 * middle slot's page.
 */
package pager.state

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * currentPage is the settled page index; offscreenLimit sets how many slots sit on each side of
 * the middle one, and infiniteLoop widens every page range to the whole Int range.
 */
class PagerState(
    pageCount: Int,
    currentPage: Int,
    currentPageOffset: Float,
    @JvmField val offscreenLimit: Int,
    @JvmField val infiniteLoop: Boolean
) : ScrollableState {
    var pageCount by mutableStateOf(pageCount, structuralEqualityPolicy())
    var currentPage by mutableStateOf(currentPage, structuralEqualityPolicy())
    @set:JvmName("putCurrentPageOffset") var currentPageOffset by mutableStateOf(currentPageOffset, structuralEqualityPolicy())

    /**
     * Holds 2 * offscreenLimit + 1 slots; slot i shows page currentPage + i - offscreenLimit, so
     * offscreenLimit 1 on page 5 gives slots 4, 5, 6.
     */
    @JvmField val pages = Array(offscreenLimit * 2 + 1) { PageSlot() }
    @JvmField val middleIndex: Int = offscreenLimit
    /**
     * Returns the pixels consumed, the new position minus the start: with size 100, page 3, offset
     * 0.2 and currentPage 3, a delta of 90 reaches 4.1, is held at 3.99 and consumes 79.
     */
    val scrollableState = ScrollableState { delta ->
        // delta pixels forward move the offset; the middle slot steps a page when it leaves 0..1.
        // this.currentPageOffset is the state; the bare name here would be the constructor's argument.
        val size = pages[middleIndex].size()
        // Dividing by a zero size would give a non-finite offset, so the delta is refused with
        // nothing consumed.
        if (size == 0) return@ScrollableState 0f
        val start = (pages[middleIndex].page()!! + this.currentPageOffset) * size
        var page = pages[middleIndex].page()!!
        var offset = this.currentPageOffset + delta / size
        // Borrows or carries whole pages until the offset lies in 0..1; on page 0 without looping
        // a negative offset is left for setCurrentPageOffset to clamp to 0.
        while (offset < 0f && page > (if (infiniteLoop) Int.MIN_VALUE else 0)) { page--; offset += 1f }
        while (offset >= 1f && page < (if (infiniteLoop) Int.MAX_VALUE else (pageCount - 1).coerceAtLeast(0))) { page++; offset -= 1f }
        // One swipe moves one page: the position stays less than a page from the settled page.
        if (page + offset <= this.currentPage - 1) { page = this.currentPage - 1; offset = 0.01f }
        // Together the two clamps keep the position inside currentPage - 0.99 to currentPage +
        // 0.99.
        if (page + offset >= this.currentPage + 1) { page = this.currentPage; offset = 0.99f }
        // Slots move before the offset is set, because setCurrentPageOffset reads the middle
        // slot's page to choose its upper bound.
        updatePages(page)
        setCurrentPageOffset(offset)
        (page + this.currentPageOffset) * size - start
    }
    /**
     * Non-null only while animateToPage runs, holding the page being animated toward.
     */
    var targetPage by mutableStateOf<Int?>(null, structuralEqualityPolicy())

    /**
     * With pageCount 0 the only valid page is 0, so updatePages still fills the middle slot that
     * later page()!! calls read.
     */
    init {
        require(offscreenLimit >= 1) { "offscreenLimit is required to be >= 1" }
        require(pageCount >= 0) { "pageCount must be >= 0" }
        checkPageIndex("currentPage", currentPage)
        checkPageOffset(currentPageOffset, "currentPageOffset")
        updatePages(currentPage)
    }

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    /**
     * Every scrollBy inside block reaches the delta lambda of scrollableState.
     */
    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        scrollableState.scroll(scrollPriority, block)
    }

    /**
     * Applies delta at once through the same lambda and returns the consumed part.
     */
    override fun dispatchRawDelta(delta: Float): Float {
        return scrollableState.dispatchRawDelta(delta)
    }

    /**
     * Animates scroll to page
     */
    suspend fun animateToPage(
        initialVelocity: Float,
        decayFunction : DecayAnimationSpec<Float>,
        animationSpec: AnimationSpec<Float>,
        updateCallback: (Float) -> Float
    ): Float {
        // A FloatRef lets the animation callbacks record the velocity left, which is returned at
        // the end.
        val remainingVelocity = Ref.FloatRef()
        remainingVelocity.element = initialVelocity
        val currentAbsOffset = currentPageOffset * pages[middleIndex].size()
        // Projects where a decay from the current pixel offset would end; with size 100, offset
        // 0.2 and a projected end of 170, decayPages is 1.7, so the cross-page branch runs.
        val decayOffset = decayFunction.calculateTargetValue(
            currentAbsOffset,
            initialVelocity
        )
        val decayPages = decayOffset / pages[middleIndex].size()
        // check if fling is done within same page or not
        if (!(abs(decayPages) >= 1)) {
            // settle back to current page
            var targetPage = pages[middleIndex].page()!!
            // go to next page if velocity is high enough
            if (initialVelocity >= pages[middleIndex].size() ||
                (initialVelocity > -pages[middleIndex].size() && decayPages >= 0.5f)
            ) {
                // A velocity of at least one slot size, or a projected end of half a page or more
                // while the velocity is above minus one size, moves to the next page.
                targetPage++
            }
            this.targetPage = targetPage

            val startOffset = (pages[middleIndex].page()!! + currentPageOffset) * pages[middleIndex].size()
            val targetOffset = targetPage * pages[middleIndex].size().toFloat()

            // Animates the absolute pixel position from the present one to targetPage times size,
            // starting at the fling velocity.
            animate(
                startOffset,
                targetOffset,
                initialVelocity,
                animationSpec
            ) { value, velocity ->
                // scrolls from the present position to this frame's value; the velocity left is returned
                updateCallback(value - (pages[middleIndex].page()!! + currentPageOffset) * pages[middleIndex].size())
                remainingVelocity.element = velocity
            }

            // Rounds what offset is left: 0.6 steps to the next page, 0.4 stays.
            var target = pages[middleIndex].page()!! + currentPageOffset.roundToInt()
            updatePages(target)
            setCurrentPageOffset(0f)
            if (pageCount != 0) {
                // floorMod keeps negative looped pages in range, e.g. -1 with 5 pages becomes 4.
                target = Math.floorMod(target, pageCount)
            }
            currentPage = target
            // Runs again because the wrap may have changed the index, recentring the slots on it.
            updatePages(currentPage)
            this.targetPage = null

        } else {
            // fling done across pages
            // find target page according to direction, clamped to the last page when moving forward
            var targetPage = if (decayPages > 0) {
                (pages[middleIndex].page()!! + 1).coerceAtMost(
                    if (infiniteLoop) Int.MAX_VALUE else (pageCount - 1).coerceAtLeast(0)
                )
            } else {
                // A backward fling targets the middle slot's own page, since a positive offset
                // already puts the position past its start.
                pages[middleIndex].page()!!
            }

            this.targetPage = targetPage

            // animate the decay
            var lastValue = currentAbsOffset
            // Decays from the offset within the page, passing each frame's step to updateCallback.
            AnimationState(
                currentAbsOffset,
                initialVelocity
            ).animateDecay(
                decayFunction
            ) {
                // scrolls by each frame's step and stops at the target page or where the scroll is refused
                val delta = value - lastValue
                val consumed = updateCallback(delta)
                lastValue = value
                remainingVelocity.element = velocity
                val position = pages[middleIndex].page()!! + currentPageOffset
                // More than half a pixel between the step and what updateCallback consumed means
                // the step was refused; direction comes from the sign of initialVelocity.
                if (abs(delta - consumed) > 0.5f || (if (initialVelocity > 0) position >= targetPage else position <= targetPage)) {
                    cancelAnimation()
                }
            }

            // Snaps to targetPage with offset 0 whether the decay reached it or stopped short.
            updatePages(targetPage)

            setCurrentPageOffset(0f)

            // wrap the page index into [0, pageCount)
            if (pageCount != 0) {
                targetPage = Math.floorMod(targetPage, pageCount)
            }
            currentPage = targetPage
            updatePages(currentPage)
            this.targetPage = null
        }

        // return remaining velocity
        return remainingVelocity.element
    }

    /**
     * Clamps to 0..1, or to exactly 0 on the last page when not looping: offset 1.3 becomes 1, and
     * any offset on the last of 5 pages becomes 0.
     */
    fun setCurrentPageOffset(offset: Float) {
        val currentPageIndex = pages[middleIndex].page()!!
        val lastPageIndex = if (infiniteLoop) Int.MAX_VALUE else (pageCount - 1).coerceAtLeast(0)

        val lowerBound = 0f

        val upperBound =
            if (currentPageIndex == lastPageIndex) 0f
            else 1f

        currentPageOffset = offset.coerceIn(lowerBound, upperBound)
    }

    /**
     * Validates the page, then gives each slot its page index, or null outside 0..pageCount-1, so
     * near the ends the outer slots are empty.
     */
    fun updatePages(currentPage: Int) {
        checkPageIndex("page", currentPage)
        for (i in pages.indices) {
            // pages outside the valid range are cleared
            pages[i].state.value = (currentPage + i - offscreenLimit).takeIf {
                it in (if (infiniteLoop) Int.MIN_VALUE else 0)..(if (infiniteLoop) Int.MAX_VALUE else (pageCount - 1).coerceAtLeast(0))
            }
        }
    }

    /**
     * Fails through require with IllegalArgumentException; with infiniteLoop and a non-zero
     * pageCount every Int passes.
     */
    fun checkPageIndex(name: String, page: Int) {
        if (pageCount == 0) {
            require(page == 0) {
                "$name must be 0 when pageCount is 0"
            }
        } else {
            val lastPageIndex = if (infiniteLoop) Int.MAX_VALUE else (pageCount - 1).coerceAtLeast(0)
            val firstPageIndex = if (infiniteLoop) Int.MIN_VALUE else 0
            require(page in firstPageIndex..lastPageIndex) {
                "$name[$page] must be >= firstPageIndex[${if (infiniteLoop) Int.MIN_VALUE else 0}] and <= lastPageIndex[$lastPageIndex]"
            }
        }
    }

    /**
     * An offset of exactly 1 passes here, though setCurrentPageOffset may still clamp it to 0.
     */
    fun checkPageOffset(offset: Float, name: String) {
        if (pageCount == 0) {
            require(offset == 0f) {
                "$name must be 0f when pageCount is 0"
            }
        } else {
            require(offset in 0f..1f) {
                "$name must be >= 0 and <= 1"
            }
        }
    }

    /**
     * The offset shown is measured from currentPage, so a middle slot one page ahead with offset
     * 0.3 prints 1.3.
     */
    override fun toString(): String {
        return "PagerState(pageCount=$pageCount, currentPage=$currentPage, " +
            "currentPageOffset=${currentPageOffset + pages[middleIndex].page()!! - currentPage}" +
            ")"
    }

    /**
     * restore reads the list by position, so its indices must follow save's order; targetPage and
     * the slots are not saved but rebuilt by init.
     */
    companion object {
        // stores the constructor arguments as a list
        val saver: Saver<PagerState, *> = listSaver(
            save = {
                listOf(
                    it.pageCount,
                    it.currentPage,
                    it.currentPageOffset,
                    it.offscreenLimit,
                    it.infiniteLoop
                )
            },
            restore = {
                PagerState(
                    pageCount = it[0] as Int,
                    currentPage = it[1] as Int,
                    currentPageOffset = it[2] as Float,
                    offscreenLimit = it[3] as Int,
                    infiniteLoop = it[4] as Boolean
                )
            }
        )
    }

}
