/*
 * With one constant, values() has length 1 and Fake's ordinal is 0.
 */
package app.cards.switcher

/** The only value of a FakeSuit: the placeholder suit of the swap-choice cards. */
enum class FakeKind {
    Fake,
}
