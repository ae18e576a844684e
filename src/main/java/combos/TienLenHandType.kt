/*
 * A plain enum of play categories with no fields, so only the constant names and their order carry
 * meaning.
 */
package combos

/**
 * The kind of the last Tien Len play, as canBeatTienLen sorts it: Pair also stands for triples and
 * quads, Straight also for the pair sequences (bombs); a plain straight and a pair sequence do not
 * beat each other.
 */
enum class TienLenHandType {
    Nothing,
    Single,
    Pair,
    Straight,
}
