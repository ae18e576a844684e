package app.sync.secondary

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compose.lambdas.SuspendDispatchCoroutine
import app.game.GameSession
import app.lambdas.DispatchLambda
import app.steps.StepFactory

/*
Detects taps in the given pointer scope, with handlers bound to this session.
*/
suspend fun GameSession.executeRequestLegacy(scope: PointerInputScope, request: () -> Unit, cache: MutableState<Boolean>) {
    val item = DispatchLambda(this, request, cache, 9)

    // detectTapGestures keeps awaiting gestures, so this call only returns when the pointer input
    // coroutine is cancelled.
    scope.detectTapGestures(
        onDoubleTap = item,
        onLongPress = SwitchDispatch,
        onPress = SuspendDispatchCoroutine(3, null, 8),
        onTap = StepFactory(12),
    )
}
