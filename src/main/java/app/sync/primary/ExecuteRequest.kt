package app.sync.primary

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compose.lambdas.SuspendDispatchCoroutine
import app.game.SyncStore
import app.lambdas.DispatchLambda
import app.steps.StepFactory

/*
Detects taps in the given pointer scope, with handlers bound to this store.
*/
suspend fun SyncStore.executeRequest(scope: PointerInputScope, request: () -> Unit, cache: MutableState<Boolean>) {
    val item = DispatchLambda(this, request, cache, 8)

    // detectTapGestures keeps awaiting gestures, so this call only returns when the pointer input
    // coroutine is cancelled.
    scope.detectTapGestures(
        onDoubleTap = item,
        onLongPress = SwitchDispatch,
        onPress = SuspendDispatchCoroutine(3, null, 7),
        onTap = StepFactory(11),
    )
}
