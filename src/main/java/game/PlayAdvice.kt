package game

/** The verdict of CardRules.explainPlay on a card the player wants to discard. */
enum class PlayAdvice {
    YouCanDiscardThisCard,
    UseACardOfASameValue,
    UseADraw2Card,
    UseACardOfASameSuit,
    YouCannotBeatADraw2Card,
    UseADraw4Card,
    YouCannotBeatADraw4Card,
    YouCannotBeatASkipCard,
    UseASkipCard,
    UseASkipCardOrAReverseCard,
    YouCannotEndTheGameWithASpecialCard,
    YouCanDiscardOnlyTheCardYouHaveJustDrawn,
    FirstUseTheOtherCardsOfTheSameSuit,
    UseACardOfASameSuitOrValue,
    UseOneOfTheseCards,
    UseACardOfAHigherValue,
    UseACardOfASameOrHigherValue,
}
