/*
 * Boolean toggles that mix display settings (dark mode, layout, colour symbols, sound, messages)
 * with play rules. Their position follows the engine's flag keys, so the constants must not be
 * reordered.
 */
package deck

/** The on/off rule and display options, in the order of the engine's flag keys. */
enum class TurnOption {
    DarkMode,
    AlternativeLayout,
    ShowColorSymbol,
    BeatSkipCard,
    BeatDraw2Card,
    BeatDraw4Card,
    PlayJustDrawnCard,
    PlayDraw4IfNoSameSuit,
    ShuffleDeck,
    DiscardAfterDrawing,
    SpecialCardAsFirstCard,
    SpecialCardToEnd,
    UseReverseCardLikeASkipCard,
    SwapCardsIfZeroCardPlayed,
    SwapCardsIfSevenCardPlayed,
    CallUno,
    SoundOn,
    DrawUntilYouCanDiscard,
    DiscardSameValue,
    DiscardSameColor,
    EnableMessages,
    StartWithThe3,
}
