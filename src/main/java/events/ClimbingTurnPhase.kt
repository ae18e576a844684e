package events

/** The turn phase of the climbing games and of the game screen's turn effects. */
enum class GameEvent {
    Dealing,
    GameDelay,
    TurnStart,
    HumanOnTurn,
    AndroidOnTurn,
    TurnEnd,
}
