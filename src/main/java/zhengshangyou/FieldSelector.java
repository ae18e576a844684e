/*
 * Kotlin one-argument function object that turns a Card into its ZhengShangyouCard symbol. The
 * four shared instances differ only in kind, and every branch of invoke runs the same code, so
 * each instance returns the symbol.
 */
package zhengshangyou;

import cards.Card;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldSelector extends Lambda<CharSequence> implements Function1<Card, CharSequence> {

    public static final FieldSelector SELECTOR_0 = new FieldSelector(1, 0);
    public static final FieldSelector SELECTOR_1 = new FieldSelector(1, 1);
    public static final FieldSelector SELECTOR_2 = new FieldSelector(1, 2);
    public static final FieldSelector SELECTOR_3 = new FieldSelector(1, 3);

    public final int kind;

    /**
     * arity is passed to Kotlin's Lambda base as the function's parameter count; every shared
     * instance uses 1.
     */
    public FieldSelector(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(final Card object) {
        final Card card;
        switch (kind) {
            case 0: {
                card = (Card) object;
                // Throws on a null card; the cast that follows throws ClassCastException for any
                // Card that is not a ZhengShangyouCard.
                Intrinsics.checkNotNullParameter(card, "it");
                return ((ZhengShangyouCard) card).symbol;
            }
            case 1: {
                card = (Card) object;
                Intrinsics.checkNotNullParameter(card, "it");
                return ((ZhengShangyouCard) card).symbol;
            }
            case 2: {
                card = (Card) object;
                Intrinsics.checkNotNullParameter(card, "it");
                return ((ZhengShangyouCard) card).symbol;
            }
            default: {
                card = (Card) object;
                Intrinsics.checkNotNullParameter(card, "it");
                return ((ZhengShangyouCard) card).symbol;
            }
        }
    }
}
