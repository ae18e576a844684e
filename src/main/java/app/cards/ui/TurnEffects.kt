/*
 * Two overloads, chosen by view model type, advance a turn that has just started. Each checks its
 * own HumanPlayer class, so any other current gamer, including null, goes to AndroidOnTurn. Any
 * other phase, or a null turnEvent, leaves the view model untouched.
 */
package app.cards.ui

import androidx.compose.runtime.Composable
import app.game.ZhengShangyouViewModel
import app.game.PresidentViewModel
import events.ClimbingTurnPhase

/*
 * The turn effect of the Zheng Shangyou and President tables (the Big Two one is HandleTurnEvent
 * in ClimbingGameScreens.kt): at the start of a turn, the phase goes to the human's or the bots' turn.
 * It does nothing else; the bots' play and the end of a round are not handled here.
 */

@Composable
fun HandleTurnEvent(viewModel: ZhengShangyouViewModel, turnEvent: ClimbingTurnPhase?) {
    if (turnEvent == ClimbingTurnPhase.TurnStart) {
        val nextEvent = if (viewModel.currentGamer is zhengshangyou.HumanPlayer) ClimbingTurnPhase.HumanOnTurn else ClimbingTurnPhase.AndroidOnTurn
        viewModel.moveToStage(nextEvent, false)
    }
}

@Composable
fun HandleTurnEvent(viewModel: PresidentViewModel, turnEvent: ClimbingTurnPhase?) {
    if (turnEvent == ClimbingTurnPhase.TurnStart) {
        val nextEvent = if (viewModel.currentGamer is app.game.player.HumanPlayer) ClimbingTurnPhase.HumanOnTurn else ClimbingTurnPhase.AndroidOnTurn
        viewModel.changeStage(nextEvent, false)
    }
}
