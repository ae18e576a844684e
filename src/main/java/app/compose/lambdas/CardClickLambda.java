package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The click of one card in a lazy row: passes the card to onClick.
 */
public final class CardClickLambda extends Lambda implements Function0 {
    public final Function1 onClick;
    public final Object card;
    public final int kind;

    public CardClickLambda(Function1 onClick, Object card, int kind) {
        super(0);
        this.onClick = onClick;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(card);
        return Unit.INSTANCE;
    }
}
