/*
 * Six phases; UiState.stage holds one of them and is null before the first is set.
 */
package events

/** The turn phase of the climbing games and of the game screen's turn effects. */
enum class ClimbingTurnPhase {
    Dealing,
    GameDelay,
    TurnStart,
    HumanOnTurn,
    AndroidOnTurn,
    TurnEnd,
}
