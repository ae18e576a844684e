/*
 * Renaming a constant would orphan any setting saved under the old name.
 */
package game

/**
 * Which card may go on the top card (the match rule); stored by name. HigherValue and
 * SameOrHigherValue are Uno only.
 */
enum class StackingMode {
    SameSuitOrValue,
    HigherValue,
    SameOrHigherValue,
}
