package pager.animation

import app.topics.TopicsRequest

/**
 * Delegates to topicsSource and returns the topics fetched for params.
 */
internal suspend fun PagerAnimationOwner.pagerAnimation(params: TopicsRequest): Any? {
    return topicsSource.fetchTopics(params)
}
