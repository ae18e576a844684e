package game

/** The turn phase of the Mau-family games. */
enum class RuleCheck {
    Dealing,
    GameDelay,
    HumanOnTurn,
    AndroidOnTurnConditionally,
    CheckDeckRecreatingBeforeTurn,
    CheckHandSwappingAfterTurn,
}
