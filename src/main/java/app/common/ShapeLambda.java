package app.common;

import G.Z_2;
import app.game.ui2.GameFlowActions;
import app.ui.game.GameUiHelpers;
import deck.CardDeckType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for GameUiHelpers.DeckTypeSelector. Both cases make the same call, so caseId
 * changes nothing.
 */
public final class ShapeLambda extends Lambda implements Function2 {
    public final int caseId;
    public final int $$changed;
    public final float $elevation;
    /**
     * Declared as Function1, but the constructor only takes GameFlowActions, so the cast to
     * GameFlowActions cannot fail.
     */
    public final Function1 $actions;
    public final Boolean $enabled;
    public final long $activeColor;
    public final long $inactiveColor;
    public final long $disabledColor;
    public final boolean $checked;
    public final Z_2 $textStyle;
    public final CardDeckType $deckType;

    public ShapeLambda(boolean checked, Boolean enabled, long activeColor, long inactiveColor, long disabledColor, CardDeckType deckType, float elevation, Z_2 textStyle, GameFlowActions actions, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        $checked = checked;
        $enabled = enabled;
        $activeColor = activeColor;
        $inactiveColor = inactiveColor;
        $disabledColor = disabledColor;
        $deckType = deckType;
        $elevation = elevation;
        $textStyle = textStyle;
        $actions = actions;
        $$changed = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0: {
                K.q_2 composer = (K.q_2) p1;
                ((Number) p2).intValue();
                // Bit 0 is set on the captured flags before K.d_2.b0. The int in p2 is read and
                // dropped.
                int changedFlags = K.d_2.b0($$changed | 1);
                final boolean checked = $checked;
                Boolean enabled = $enabled;
                final long activeColor = $activeColor;
                final long inactiveColor = $inactiveColor;
                final long disabledColor = $disabledColor;
                final float elevation = $elevation;
                final GameFlowActions actions = (GameFlowActions) $actions;
                // $deckType sits between disabledColor and elevation in the call, matching the
                // constructor's order rather than the field order.
                GameUiHelpers.DeckTypeSelector(checked, enabled, activeColor, inactiveColor, disabledColor, $deckType, elevation, $textStyle, actions, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                K.q_2 composer = (K.q_2) p1;
                ((Number) p2).intValue();
                int changedFlags = K.d_2.b0($$changed | 1);
                final boolean checked = $checked;
                Boolean enabled = $enabled;
                final long activeColor = $activeColor;
                final long inactiveColor = $inactiveColor;
                final long disabledColor = $disabledColor;
                final float elevation = $elevation;
                final GameFlowActions actions = (GameFlowActions) $actions;
                GameUiHelpers.DeckTypeSelector(checked, enabled, activeColor, inactiveColor, disabledColor, $deckType, elevation, $textStyle, actions, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
