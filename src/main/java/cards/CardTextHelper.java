/*
 * A static lookup from a Suit to its localized name, through a string resource chosen by the
 * suit's ordinal; an instance only carries the kind number given to its constructor.
 */
package cards;

import android.content.Context;

import deck.CardDeckType;
import deck.Suit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suit names for the messages and card descriptions of the Mau family.
 */
public final class CardTextHelper {
    public final int kind;

    public CardTextHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The name of a suit in the given deck style. Only the French deck has suit names in this
     * build (as in SwitchCard and CrazyEightsCard); any other style throws "Inconsistency".
     */
    public static String suitName(Suit suit, CardDeckType deck, Context context) {
        // A null suit or context fails here with an exception naming the parameter; deck is not
        // checked, but a null deck is not French, so it throws "Inconsistency" below.
        Intrinsics.checkNotNullParameter(suit, "suit");
        Intrinsics.checkNotNullParameter(context, "context");
        if (deck != CardDeckType.French) {
            // sneakyThrow lets a checked Exception leave a method that declares none, and callers
            // see an ordinary throw.
            throw sneakyThrow(new Exception("Inconsistency"));
        }
        int suitNameId;
        // Suit ordinals 0 to 3 are clubs, diamonds, spades and hearts.
        switch (suit.ordinal()) {
            case 0:
                suitNameId = 2131820608;
                break;
            case 1:
                suitNameId = 2131820617;
                break;
            case 2:
                suitNameId = 2131820727;
                break;
            case 3:
                suitNameId = 2131820654;
                break;
            default:
                // No case reaches this while Suit has exactly four constants.
                throw new NoWhenBranchMatchedException();
        }
        return context.getString(suitNameId);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
