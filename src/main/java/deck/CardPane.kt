/*
 * The view models switch on the ordinal, so reordering the constants changes the pane each one
 * opens.
 */
package deck

/**
 * The card panes a player can open. The view models switch on the ordinal: 0 the human hand,
 * 1 a bot hand, 2 the draw pile, 3 the played cards, 4 the special pile.
 */
enum class CardPane {
    Human,
    Android,
    Deck,
    Stack,
    ForSpecialRole,
}
