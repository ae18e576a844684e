/*
 * Reads one number from a PagerState on demand, chosen by caseId: the current page, the middle
 * slot's page plus the current offset, or the highest page index.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pager.state.PagerState;

public final class PageOffsetLambda extends Lambda implements Function0 {
    public final int caseId;
    public final PagerState $pagerState;

    public PageOffsetLambda(PagerState pagerState, int caseId) {
        super(0);
        this.caseId = caseId;
        $pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                return $pagerState.getCurrentPage();
            }
            case 1: {
                PagerState pagerState = $pagerState;
                Integer size = pagerState.pages[pagerState.middleIndex].page();
                Intrinsics.checkNotNull(size);
                float f = size.intValue();
                // Throws if the middle slot shows no page.
                return pagerState.getCurrentPageOffset() + f;
            }
            default: {
                PagerState pagerState2 = $pagerState;
                // With infiniteLoop the limit is Integer.MAX_VALUE. Otherwise it is pageCount - 1,
                // so 5 pages give 4 and 0 pages give -1, which is raised to 0 below.
                int lastPage = pagerState2.infiniteLoop ? Integer.MAX_VALUE : pagerState2.getPageCount() - 1;
                if (lastPage < 0) {
                    lastPage = 0;
                }
                // As a float, Integer.MAX_VALUE rounds to 2147483648.0.
                return Float.valueOf((float) lastPage);
            }
        }
    }
}
