package app.compose.lambdas;

import G.h1_2;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

import app.R;
import deck.CardDeckType;
import deck.GameType;
import deck.ItemRequest;
import cards.Card;
import theme.AppColors;
import app.ui.main.GameConstants;
import app.common.CardGameComposables;
import app.game.StartViewModel;

/**
 * Draws a bordered card image over a background and, when a card is present, its status text. A
 * null item is allowed and selects the empty state.
 */
public final class BorderedStatusLambda extends k5.k_2 implements j5.e {
    public final Card item;
    public final boolean selectedFlag;
    public final boolean enabledFlag;
    public final CardDeckType deckType;
    public final ItemRequest insets;
    public final int changedFlags;
    public final int extraFlags;
    public final Context context;
    public final boolean borderHighlighted;
    public final boolean detailedStatus;

    public BorderedStatusLambda(Card item, boolean selectedFlag, boolean enabledFlag, CardDeckType deckType,
            ItemRequest insets, int changedFlags, int extraFlags, Context context, boolean borderHighlighted,
            boolean detailedStatus) {
        this.item = item;
        this.selectedFlag = selectedFlag;
        this.enabledFlag = enabledFlag;
        this.deckType = deckType;
        this.insets = insets;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.context = context;
        this.borderHighlighted = borderHighlighted;
        this.detailedStatus = detailedStatus;
        super(2);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        K.q_2 composer = (K.q_2) obj;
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
            Card item = this.item;
            // The background color follows item.highlighted; a null item gets AppColors.neutral.
            W.m_2 background = androidx.compose.foundation.a_2.a(fillMaxSize,
                item != null && item.highlighted ? AppColors.highlight : AppColors.neutral, d0.I_2.a);
            float padding = 5;
            W.m_2 paddedBackground = androidx.compose.foundation.layout.a_2.g(background, padding);
            boolean selectedFlag = this.selectedFlag;
            // selectedFlag switches arrangement and alignment together, both here and in the
            // status column.
            w.f_2 arrangement = selectedFlag ? w.h.d : w.h.e;
            W.b_2 centerHorizontally = W.a_2.y;
            W.b_2 selectedAlignment = W.a_2.x;
            w.s_2 backgroundPolicy = w.r_2.a(arrangement, selectedFlag ? selectedAlignment : centerHorizontally,
                composer, 0);
            int compoundKeyHash2 = composer.P;
            K.o0_2 localMap2 = composer.n();
            W.m_2 backgroundModifier = W.n_2.c(composer, paddedBackground);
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
            K.d_2.W(composer, setMeasurePolicy, backgroundPolicy);
            K.d_2.W(composer, setLocalMap, localMap2);
            if (composer.O || !k5.j_2.a(composer.K(), compoundKeyHash2)) {
                c.b_2.s(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            K.d_2.W(composer, setModifier, backgroundModifier);
            // The background column closes at once with no children, so only its modifier draws.
            composer.r(true);
            w.b_2 centerArrangement = w.h.e;
            w.s_2 imagePolicy = w.r_2.a(centerArrangement, centerHorizontally, composer, 54);
            int compoundKeyHash3 = composer.P;
            K.o0_2 localMap3 = composer.n();
            W.m_2 imageColumnModifier = W.n_2.c(composer, fillMaxSize);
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
            K.d_2.W(composer, setMeasurePolicy, imagePolicy);
            K.d_2.W(composer, setLocalMap, localMap3);
            if (composer.O || !k5.j_2.a(composer.K(), compoundKeyHash3)) {
                c.b_2.s(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
            }
            K.d_2.W(composer, setModifier, imageColumnModifier);
            GameType level = StartViewModel.initialLevel;
            int changedFlags = this.changedFlags;
            // For example, changedFlags 0x6000 with extraFlags 3 gives 6 | 0x6008 | 0x10 = 0x601E.
            // shiftedFlags is then 0, so nothing more is added.
            int painterFlags = changedFlags >> 12 & 0xe | 0x6008 | this.extraFlags << 3 & 0x70;
            int shiftedFlags = changedFlags >> 18;
            ItemRequest insets = this.insets;
            i0.c_2 painter = CardGameComposables.cardPainter(item, this.enabledFlag, this.deckType, insets,
                composer, painterFlags | shiftedFlags & 0x380 | shiftedFlags & 0x1c00);
            // Only a card that reports a frame gets the 3-unit inset; null and frameless cards get
            // none.
            float framePadding = item == null || !item.hasFrame() ? (float) 0 : 3;
            t0.F_2 contentScale = item == null ? t0.k_2.a : t0.k_2.c;
            String label;
            if (item == null) {
                // Each branch starts a group with its own key, and the single composer.r(false)
                // below closes whichever one ran. Each branch must keep exactly one start.
                composer.W(-1455049008);
                label = S4.x_2.z(R.string.text_no_cards_detected, composer);
            } else {
                composer.W(-1455048991);
                // The label joins the detected text and item.describe with one space.
                label = S4.x_2.z(R.string.text_cards_detected, composer) + " " + item.describe(this.context);
            }
            composer.r(false);
            W.m_2 framed = androidx.compose.foundation.layout.a_2.g(fillMaxSize, framePadding);
            float borderWidth = 1;
            // The border has the same color as the neutral background unless borderHighlighted is
            // set.
            long borderColor = this.borderHighlighted ? d0.u.d : AppColors.neutral;
            d0.O_2 borderBrush = new d0.O_2(borderColor);
            float cornerRadius = 3;
            C.d_2 borderShape = C.e.a(cornerRadius);
            S4.t_2.b(painter, label, S4.t_2.k(framed.d(new BorderModifierNodeElement(borderWidth, borderBrush,
                borderShape)), C.e.a(cornerRadius)),
                null, contentScale, 0.0f, null, composer, 8, 104);
            composer.r(true);
            W.m_2 statusPadding = androidx.compose.foundation.layout.a_2.g(fillMaxSize, padding);
            w.s_2 statusPolicy = w.r_2.a(selectedFlag ? w.h.d : centerArrangement,
                selectedFlag ? selectedAlignment : centerHorizontally, composer, 0);
            int compoundKeyHash4 = composer.P;
            K.o0_2 localMap4 = composer.n();
            W.m_2 statusModifier = W.n_2.c(composer, statusPadding);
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
            K.d_2.W(composer, setMeasurePolicy, statusPolicy);
            K.d_2.W(composer, setLocalMap, localMap4);
            if (composer.O || !k5.j_2.a(composer.K(), compoundKeyHash4)) {
                c.b_2.s(compoundKeyHash4, composer, compoundKeyHash4, setCompositeKeyHash);
            }
            K.d_2.W(composer, setModifier, statusModifier);
            // This group wraps the optional status text, so the group nesting is the same whether
            // item is null or not.
            composer.W(-775088879);
            if (item != null) {
                String status = item.statusText(this.detailedStatus, composer);
                long statusSize = GameConstants.statusSize;
                H0.k_2 fontWeight = H0.k_2.s;
                h1_2.b(status, null, AppColors.text, statusSize, null, fontWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 196608, 0, 131026);
            }
            composer.r(false);
            // Closes the status column and then the outer box.
            composer.r(true);
            composer.r(true);
        }
        return W4.m_2.a;
    }
}
