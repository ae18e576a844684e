package app.compose.lambdas;

import G.h1_2;

import app.runtime.SuspendBlock;
import androidx.compose.foundation.layout.FillElement;
import app.cards.switcher.FakeCard;
import deck.CardDeckType;
import deck.GameType;
import theme.AppColors;
import app.ui.main.GameConstants;
import app.common.CardGameComposables;
import ui.StartScreen;
import app.game.StartViewModel;

import java.util.Arrays;

// Composable lambdas sharing one class; the variant selects which body runs.
public final class ComposableSlotLambda extends k5.k_2 implements j5.e {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Always variant 0. onClick is stored as third, and g later casts it to j5.a_2 for the
     * remember check.
     */
    public ComposableSlotLambda(FakeCard card, CardDeckType deckType, int changed, SuspendBlock onClick) {
        this.variant = 0;
        this.first = card;
        this.second = deckType;
        this.flags = changed;
        this.third = onClick;
        super(2);
    }

    /**
     * g casts the fields per variant (first, second, third). 1 expects D.t_2, Object[], j5.c_2. 2
     * expects O1.h, T.c_2, S.a_2. 3 expects an S.a_2 first. 4 expects T.g_2, any, S.a_2. 6 expects
     * androidx.lifecycle.T_2, StartViewModel, O1.B_2. 7 expects t0.V_2, W.m_2, j5.e. 8 expects
     * v0.g0_2, w0.U_2, j5.e. Any other expects app.session.O_2, any, S.a_2. Variants 0 and 5 built
     * here must match their casts too. A mismatch throws ClassCastException when g runs.
     */
    public ComposableSlotLambda(Object first, Object second, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = changed;
        super(2);
    }

    /**
     * Always variant 5. The fields are stored where g reads them: options in first, content in
     * second, action in third.
     */
    public ComposableSlotLambda(SuspendBlock action, T0.k_2 options, S.a_2 content, int changed) {
        this.variant = 5;
        this.third = action;
        this.first = options;
        this.second = content;
        this.flags = changed;
        super(2);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        W4.m_2 unit = W4.m_2.a;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        int flags = this.flags;
        switch (this.variant) {
            case 0: {
                K.q_2 composer = (K.q_2) obj;
                // The skip rule is the same as in the other lambdas: when the masked flags equal 2
                // and composer.A() holds, only composer.P() is called.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                    t0.C_2 boxPolicy = w.m_2.e(W.a_2.m, false);
                    int compoundKeyHash = composer.P;
                    K.o0_2 localMap = composer.n();
                    W.m_2 boxModifier = W.n_2.c(composer, fillMaxSize);
                    v0.n_2 nodeFactory = v0.i_2.b;
                    boolean hasApplier = composer.a instanceof K.e;
                    // hasApplier is computed once and checked again before each of the three
                    // nodes.
                    if (!hasApplier) {
                        K.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    v0.h setMeasurePolicy = v0.i_2.f;
                    K.d_2.W(composer, setMeasurePolicy, boxPolicy);
                    v0.h setLocalMap = v0.i_2.e;
                    K.d_2.W(composer, setLocalMap, localMap);
                    v0.h setCompositeKeyHash = v0.i_2.h_2;
                    if (composer.O || !k5.j_2.a(composer.K(), compoundKeyHash)) {
                        c.b_2.s(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    v0.h setModifier = v0.i_2.c;
                    K.d_2.W(composer, setModifier, boxModifier);
                    w.b_2 centerArrangement = w.h.e;
                    W.b_2 centerHorizontally = W.a_2.y;
                    w.s_2 columnPolicy = w.r_2.a(centerArrangement, centerHorizontally, composer, 54);
                    int compoundKeyHash2 = composer.P;
                    K.o0_2 localMap2 = composer.n();
                    W.m_2 columnModifier = W.n_2.c(composer, fillMaxSize);
                    if (!hasApplier) {
                        K.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    K.d_2.W(composer, setMeasurePolicy, columnPolicy);
                    K.d_2.W(composer, setLocalMap, localMap2);
                    if (composer.O || !k5.j_2.a(composer.K(), compoundKeyHash2)) {
                        c.b_2.s(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
                    }
                    K.d_2.W(composer, setModifier, columnModifier);
                    GameType level = StartViewModel.initialLevel;
                    // first must be a non-null FakeCard. card.symbol is read for both the image
                    // description and the text.
                    FakeCard card = (FakeCard) first;
                    i0.c_2 painter = CardGameComposables.cardPainter(card, true,
                        (CardDeckType) second, null, composer, (flags >> 12 & 14) | (flags >> 9 & 896) | 27696);
                    t0.F_2 contentScale = t0.k_2.c;
                    String symbol = card.symbol;
                    v.l_2 interactionSource = new v.l_2();
                    j5.a_2 onClick = (j5.a_2) third;
                    boolean changed = composer.g(onClick);
                    Object remembered = composer.K();
                    // Recreate the click handler only when the callback changed
                    if (changed || remembered == K.m_2.a) {
                        remembered = new OnClickLambda((SuspendBlock) onClick, 7);
                        composer.f0(remembered);
                    }
                    S4.t_2.b(painter, symbol, androidx.compose.foundation.a_2.c(fillMaxSize,
                        interactionSource, null, false, (j5.a_2) remembered, 28), null, contentScale, 0.0f,
                        null, composer, 24584, 104);
                    // Closes the image column before the symbol column opens, so the two are
                    // siblings inside the box.
                    composer.r(true);
                    w.s_2 columnPolicy2 = w.r_2.a(centerArrangement, centerHorizontally, composer, 54);
                    int compoundKeyHash3 = composer.P;
                    K.o0_2 localMap3 = composer.n();
                    W.m_2 columnModifier2 = W.n_2.c(composer, fillMaxSize);
                    if (!hasApplier) {
                        K.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    K.d_2.W(composer, setMeasurePolicy, columnPolicy2);
                    K.d_2.W(composer, setLocalMap, localMap3);
                    if (composer.O || !k5.j_2.a(composer.K(), compoundKeyHash3)) {
                        c.b_2.s(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
                    }
                    K.d_2.W(composer, setModifier, columnModifier2);
                    long symbolSize = GameConstants.symbolSize;
                    H0.k_2 fontWeight = H0.k_2.s;
                    long textColor = AppColors.text;
                    N0.f_2 textAlign = new N0.f_2(3);
                    h1_2.b(card.symbol, null, textColor, symbolSize, null, fontWeight, null, 0L, null,
                        textAlign, 0L, 0, false, 0, 0,
                        null, null, composer, 196608, 0, 130514);
                    // These two closes balance the symbol column and the box; the image column was
                    // already closed.
                    composer.r(true);
                    composer.r(true);
                }
                return unit;
            }
            case 1: {
                K.q_2 composer = (K.q_2) obj;
                ((Number) obj2).intValue();
                Object[] objArr = (Object[]) second;
                // The callee gets a fresh copy, so it never holds the stored array itself.
                Object[] copy = Arrays.copyOf(objArr, objArr.length);
                // Variants 1, 2, 4 to 8 and the default only forward their fields. The low bit of
                // flags is forced on before K.d_2.b0, and the second argument is unboxed and
                // ignored.
                int updateChangedFlags = K.d_2.b0(1 | flags);
                ((D.t_2) first).b(copy, (j5.c_2) third, composer, updateChangedFlags);
                return unit;
            }
            case 2: {
                K.q_2 composer = (K.q_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = K.d_2.b0(1 | flags);
                O1.h entry = (O1.h) first;
                S.a_2 content = (S.a_2) third;
                L5.d_2.k(entry, (T.c_2) second, content, composer, updateChangedFlags);
                return unit;
            }
            case 3: {
                K.q_2 composer = (K.q_2) obj;
                ((Number) obj2).intValue();
                // Here the low bit is set on the result of K.d_2.b0, not on its input as in the
                // other variants.
                int updateChangedFlags = 1 | K.d_2.b0(flags);
                ((S.a_2) first).b(second, third, composer, updateChangedFlags);
                return unit;
            }
            case 4: {
                K.q_2 composer = (K.q_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = K.d_2.b0(1 | flags);
                ((T.g_2) first).f(second, (S.a_2) third, composer, updateChangedFlags);
                return unit;
            }
            case 5: {
                K.q_2 composer = (K.q_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = K.d_2.b0(1 | flags);
                SuspendBlock action = (SuspendBlock) third;
                S.a_2 content = (S.a_2) second;
                S4.A_2.c(action, (T0.k_2) first, content, composer, updateChangedFlags);
                return unit;
            }
            case 6: {
                K.q_2 composer = (K.q_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = K.d_2.b0(1 | flags);
                O1.B_2 navController = (O1.B_2) third;
                StartScreen.Content((androidx.lifecycle.T_2) first, (StartViewModel) second,
                    navController, composer, updateChangedFlags);
                return unit;
            }
            case 7: {
                K.q_2 composer = (K.q_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = K.d_2.b0(1 | flags);
                j5.e content = (j5.e) third;
                t0.S_2.c((t0.V_2) first, (W.m_2) second, content, composer, updateChangedFlags);
                return unit;
            }
            case 8: {
                K.q_2 composer = (K.q_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = K.d_2.b0(1 | flags);
                w0.U_2 owner = (w0.U_2) second;
                j5.e content = (j5.e) third;
                w0.d0_2.a((v0.g0_2) first, owner, content, composer, updateChangedFlags);
                return unit;
            }
            default: {
                K.q_2 composer = (K.q_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = K.d_2.b0(1 | flags);
                ((app.session.O_2) first).f(second, (S.a_2) third, composer, updateChangedFlags);
                return unit;
            }
        }
    }
}
