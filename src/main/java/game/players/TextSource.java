package game.players;

public final class TextSource {

    public final int variant;

    public final CharSequence text;

    public TextSource(int variant, CharSequence text) {
        this.variant = variant;
        this.text = text;
    }

    /**
     * Returns obj as a Character. Any other type throws ClassCastException, and null throws
     * NullPointerException.
     */
    public final Character toCharacter(Object obj) {
        switch (this.variant) {
            case 0: {
                Character character = (Character) obj;
                // The result is discarded; the call is there to fail at once on null.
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

    public final X4.b_2 characters() {
        // The variant does not change the result; every branch makes the same call on text.
        switch (this.variant) {
            case 0:
                return s5.e.A0(this.text);
            case 1:
                return s5.e.A0(this.text);
            case 2:
                return s5.e.A0(this.text);
            case 3:
                return s5.e.A0(this.text);
            case 4:
                return s5.e.A0(this.text);
            default:
                return s5.e.A0(this.text);
        }
    }
}
