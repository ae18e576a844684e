package app.sync.secondary

import app.game.GameSession
import kotlinx.coroutines.CoroutineScope

/*
 * The two jobs LaunchLambda starts on a GameSession. Each completes at once without touching the
 * session.
 */

class SessionStartCoroutine(private val session: GameSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class SessionUpdateCoroutine(private val session: GameSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
