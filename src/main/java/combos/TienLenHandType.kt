package combos

/**
 * The kind of the last Tien Len play, as canBeatTienLen sorts it: Pair also stands for triples and
 * quads, Straight also for the pair sequences (bombs), which a plain straight does not beat.
 */
enum class TienLenHandType {
    Nothing,
    Single,
    Pair,
    Straight,
}
