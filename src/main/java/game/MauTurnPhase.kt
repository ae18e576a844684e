/*
 * Six phases of a Mau-family turn; GameState.gameStage holds one of them, or null.
 */
package game

/** The turn phase of the Mau-family games. */
enum class MauTurnPhase {
    Dealing,
    GameDelay,
    HumanOnTurn,
    AndroidOnTurnConditionally,
    CheckDeckRecreatingBeforeTurn,
    CheckHandSwappingAfterTurn,
}
