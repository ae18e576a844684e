/*
 * The sound is picked by ordinal, so the constant order must match the resource table in
 * playCardSound.
 */
package deck

/**
 * The sound to play. AppUtils.playCardSound picks the raw resource by ordinal: 0 discard, 1 draw,
 * 2 score, 3 winner, 4 total winner.
 */
enum class GameSound {
    Discard,
    Draw,
    Score,
    Winner,
    TotalWinner,
}
