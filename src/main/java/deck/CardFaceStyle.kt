/*
 * A single-constant enum: renaming Rich changes both the stored value and the image names.
 */
package deck

/**
 * Card face style. It is stored by name (default "Rich") and its lower-cased name is put into
 * the French and German card image names.
 */
enum class CardFaceStyle {
    Rich,
}
