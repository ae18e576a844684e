package pager.actions

/**
 * Returns whatever the prefetcher yields, passing the result through unchanged.
 */
internal suspend fun PagerHost.prefetchPages(): Any? {
    return prefetcher.prefetch()
}
