package deck

/**
 * Deck style of the Mau-family cards. French must have ordinal 1 (SwitchMappings.DECK_TYPE);
 * DeckSwitchMaps maps German to case 1 and French to case 2.
 */
enum class CardDeckType {
    German,
    French,
}
