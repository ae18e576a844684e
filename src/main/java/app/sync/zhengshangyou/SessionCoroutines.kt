/*
 * Holds two suspending function objects of type suspend (CoroutineScope) -> Unit, the same type a
 * coroutine launch block has. Each keeps its ZhengShangyouViewModel in a private field that invoke
 * never reads.
 */
package app.sync.zhengshangyou

import app.game.ZhengShangyouViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The two coroutines LaunchLambda starts on a ZhengShangyouViewModel. Each completes at once without touching the
 * view model.
 */

class SessionStartCoroutine(private val viewModel: ZhengShangyouViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class SessionUpdateCoroutine(private val viewModel: ZhengShangyouViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
