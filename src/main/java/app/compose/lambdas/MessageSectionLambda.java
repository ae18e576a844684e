/*
 * Stores the arguments of one MessageSection call and replays it when invoked. invoke casts its
 * first argument to the Composer and checks that the second is a Number. It builds the changed
 * value from the captured mask, casts items back to ArrayList and calls MessageSection with the
 * stored fields.
 */
package app.compose.lambdas;

import app.cards.ui.GameScreenKt;
import deck.CardDeckType;
import deck.CardFaceStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Restart lambda that re-invokes MessageSection with the captured arguments.
 */
public final class MessageSectionLambda extends Lambda implements Function2 {
    /**
     * Picks the branch in invoke. Both branches make the same MessageSection call, so every int
     * value gives the same result.
     */
    public final int mode;
    public final String text;
    public final Modifier modifier;
    public final List items;
    public final boolean enabled;
    public final boolean selected;
    public final boolean focused;
    public final CardDeckType deckType;
    public final CardFaceStyle cardFace;
    /**
     * Forwarded to MessageSection unchanged; this wrapper never calls it.
     */
    public final Function1 onClick;
    /**
     * Captured changed mask; a value of 6 reaches updateChangedFlags as 7 in either branch.
     */
    public final int changedFlags;

    /**
     * Argument order differs from field order, with mode last. items must be an ArrayList because
     * invoke casts it back to one.
     */
    public MessageSectionLambda(String text, Modifier modifier, ArrayList items, boolean enabled, boolean selected,
        boolean focused, CardDeckType deckType, CardFaceStyle cardFace, Function1 onClick, int changedFlags,
        int mode) {
        // Arity 2 matches invoke, which receives the Composer and an int.
        super(2);
        // mode is assigned first although it is the last parameter; the order has no effect, since
        // each field is set once.
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.selected = selected;
        this.focused = focused;
        this.deckType = deckType;
        this.cardFace = cardFace;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                // The second argument is unboxed only for its type. A non-Number throws
                // ClassCastException, and its value is never used.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is ORed into a copy of the captured mask. The final field never changes,
                // so every restart starts from the same input.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CardDeckType cardDeckType = this.deckType;
                // This cast cannot fail for an instance made by this constructor, which accepts
                // only an ArrayList for items.
                ArrayList arrayList = (ArrayList) this.items;
                GameScreenKt.MessageSection(this.text, modifier, arrayList, enabled, selected, focused, cardDeckType, cardFace, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Taken for every mode other than 0, negatives included, and repeats case 0 step for
            // step, including the Number check on the second argument.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CardDeckType cardDeckType2 = this.deckType;
                ArrayList arrayList2 = (ArrayList) this.items;
                GameScreenKt.MessageSection(this.text, modifier, arrayList2, enabled, selected, focused, cardDeckType2, cardFace, onClick, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
