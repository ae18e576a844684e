package app.cards.model

/** How the cards of a CardList are drawn. No caller gives it members. */
interface CardOptions
