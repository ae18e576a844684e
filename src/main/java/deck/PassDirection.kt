/*
 * A two-value turn direction; UiState defaults to Anticlockwise, ordinal 1.
 */
package deck

/** Turn order: ordinal 0 moves forward through the players, ordinal 1 backward. */
enum class PassDirection {
    Clockwise,
    Anticlockwise,
}
