package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsSource(val mTopicsManager: TopicsManager) {

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }

    open suspend fun getTopics(request: TopicsRequest): TopicsResult {
        val platformRequest = buildRequest(request)
        // Suspends until the manager reports back. Runnable::run handles the outcome on the
        // manager's callback thread, and the receiver resumes the coroutine with the response or
        // throws the error.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            mTopicsManager.getTopics(
                platformRequest,
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
        // An empty topics list gives a result with no entries.
        return TopicsResult(
            topics = response.topics.map { topic ->
                TopicInfo(
                    topicId = topic.topicId,
                    taxonomyId = topic.taxonomyVersion,
                    modelVersionId = topic.modelVersion
                )
            }
        )
    }
}
