/*
 * Turns a text into a grouping where each character is its own key. sourceIterator walks the
 * characters of text and keyOf returns each one unchanged. For "AAB", eachCount gives {A=2, B=1}.
 * variant selects a switch branch in both methods, but every branch returns the same result.
 */
package game.players;

import java.util.Iterator;

import kotlin.collections.Grouping;
import kotlin.text.StringsKt;

/**
 * The grouping of a text by its characters (what groupingBy with an identity key builds); its
 * counts are taken with eachCount.
 */
public final class TextSource implements Grouping<Character, Character> {

    /**
     * Only chooses a switch branch; values other than 0 to 4 go to default.
     */
    public final int variant;

    /**
     * Read anew on each sourceIterator call rather than stored as characters.
     */
    public final CharSequence text;

    public TextSource(int variant, CharSequence text) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Character keyOf(Character obj) {
        switch (this.variant) {
            case 0: {
                Character character = (Character) obj;
                // A null key makes getClass throw a NullPointerException; otherwise the character
                // is returned as is.
                character.getClass();
                return character;
            }
            case 1: {
                Character character = (Character) obj;
                character.getClass();
                return character;
            }
            case 2: {
                Character character = (Character) obj;
                character.getClass();
                return character;
            }
            case 3: {
                Character character = (Character) obj;
                character.getClass();
                return character;
            }
            case 4: {
                Character character = (Character) obj;
                character.getClass();
                return character;
            }
            default: {
                Character character = (Character) obj;
                character.getClass();
                return character;
            }
        }
    }

    @Override
    public final Iterator<Character> sourceIterator() {
        // Each call returns a new iterator that starts at the first character, so the same
        // grouping can be walked more than once.
        switch (this.variant) {
            case 0:
                return StringsKt.iterator(this.text);
            case 1:
                return StringsKt.iterator(this.text);
            case 2:
                return StringsKt.iterator(this.text);
            case 3:
                return StringsKt.iterator(this.text);
            case 4:
                return StringsKt.iterator(this.text);
            default:
                return StringsKt.iterator(this.text);
        }
    }
}
