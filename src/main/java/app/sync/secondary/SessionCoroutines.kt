package app.sync.secondary

import app.game.ZhengShangyouViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The two jobs LaunchLambda starts on a ZhengShangyouViewModel. Each completes at once without touching the
 * session.
 */

class SessionStartCoroutine(private val session: ZhengShangyouViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class SessionUpdateCoroutine(private val session: ZhengShangyouViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
