package app.sync.zhengshangyou

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compose.lambdas.SuspendDispatchCoroutine
import app.game.ZhengShangyouViewModel
import app.ui.lambdas.NoopConsumer

/*
Detects taps in the given pointer scope, with handlers bound to this view model.
*/
suspend fun ZhengShangyouViewModel.executeRequest(scope: PointerInputScope, request: () -> Unit, panelOpen: MutableState<Boolean>) {
    // A double tap clears panelOpen, closing the panel, then runs the request.
    val closeAndRun: (Offset) -> Unit = { panelOpen.value = false; request() }

    // detectTapGestures keeps awaiting gestures, so this call only returns when the pointer input
    // coroutine is cancelled.
    scope.detectTapGestures(
        onDoubleTap = closeAndRun,
        // The other three handlers do nothing: NoopConsumer.Ignore takes an Offset and drops it,
        // SuspendDispatchCoroutine completes at once.
        onLongPress = NoopConsumer.Ignore as (Offset) -> Unit,
        onPress = SuspendDispatchCoroutine(3, null, 8) as suspend PressGestureScope.(Offset) -> Unit,
        onTap = NoopConsumer.Ignore as (Offset) -> Unit,
    )
}
