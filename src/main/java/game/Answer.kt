/*
 * Yes has ordinal 0 and No ordinal 1, and No is the default.
 */
package game

/** A yes/no setting, stored by name (default No). */
enum class Answer {
    Yes,
    No,
}
