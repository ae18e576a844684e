package app.compose.lambdas;

import app.runtime.SuspendBlock;
import app.cards.switcher.FakeCard;
import deck.CardDeckType;

/**
 * Forwards every captured argument to L5.d_2.l. The second argument of g is unboxed but otherwise
 * ignored.
 */
public final class ContentWrapperLambda extends k5.k_2 implements j5.e {
    public final float width;
    public final float height;
    public final j5.a_2 onClick;
    public final W.m_2 modifier;
    public final FakeCard card;
    public final CardDeckType deckType;
    public final int changed;

    public ContentWrapperLambda(float width, float height, SuspendBlock onClick, W.m_2 modifier, FakeCard card,
            CardDeckType deckType, int changed) {
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.modifier = modifier;
        this.card = card;
        this.deckType = deckType;
        this.changed = changed;
        super(2);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        K.q_2 composer = (K.q_2) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = K.d_2.b0(this.changed | 1);
        W.m_2 modifier = this.modifier;
        // The cast holds because the only constructor accepts a SuspendBlock for this field.
        SuspendBlock onClick = (SuspendBlock) this.onClick;
        L5.d_2.l(this.width, this.height, onClick, modifier, this.card, this.deckType, composer, updateChangedFlags);
        return W4.m_2.a;
    }
}
