/*
 * Three bot skill levels, declared from weakest to strongest.
 */
package deck

/** How well the bots play; stored by name, default Beginner. */
enum class Difficulty {
    Beginner,
    Intermediate,
    Expert,
}
