/*
 * Mapping tables read these ordinals, so the constants must keep this exact order.
 */
package deck

/**
 * Deck style. French must have ordinal 1 (SwitchMappings.DECK_TYPE); DeckSwitchMaps maps German
 * to case 1 and French to case 2. Uno is the style of the Uno game and the stored default,
 * replaced by the game's own style in the other games.
 */
enum class CardDeckType {
    German,
    French,
    Uno,
}
