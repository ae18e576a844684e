/*
 * Keeps one player's hand and turn flags, and sends every turn action through the shared
 * GameViewModel. Playability checks go to its card rules, discards and draws update its state,
 * pile and dealt-hand view, and announcements go to showMessage. The flags drawnCard, pendingDraw,
 * lastDiscard and penaltyActive feed the rule checks. logNextTurn and resetTurn set or clear them
 * at turn boundaries. Branches that depend on the game switch on the ordinal of the static
 * GameViewModel.mode. The last-card penalty runs penalizeOthers, then penalizePlayer, then
 * transferPenalty, which calls drawCard twice.
 */
package app.cards.switcher;

import android.content.Context;
import android.util.Log;

import cards.Card;
import cards.CardBase;
import kotlin.jvm.internal.Intrinsics;
import app.common.CardFilter;
import app.ui.main.GameConstants;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import deck.Difficulty;
import deck.GameSound;
import kotlin.NoWhenBranchMatchedException;
import game.GameMode;
import game.PlayAdvice;
import game.MauTurnPhase;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListIterator;
import kotlin.random.Random;
import game.state.GameState;
import kotlin.collections.CollectionsKt;
import app.game.GameViewModel;
import app.game.LocalizedMessageCoroutineKt;
import app.common.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Abstract base for players. drawCard accepts only AndroidPlayer or HumanPlayer instances and
 * throws for any other subclass.
 */
public abstract class Gamer {
    public final GameViewModel viewModel;
    public final Context context;
    public String name;

    // Cards
    public SnapshotStateList<Card> hand;

    // Turn flags
    public boolean turnEnded;
    /**
     * Set by drawCard and cleared by logNextTurn and resetTurn. It is passed to explainPlay in
     * both checkPlayable and canDiscardAny.
     */
    public Card drawnCard;
    /**
     * Cleared by announcePass. While it is true, discard leaves lastDiscard unchanged and passes
     * false to placeOnPile.
     */
    public boolean pendingDraw;
    /**
     * Updated only by discards made without a pending draw. isTopChanged compares it with the
     * current top card.
     */
    public Card lastDiscard;

    // Penalty
    public boolean penaltyActive;

    // ---------------------------------------------------------------------
    public Gamer(GameViewModel viewModel, Context context, String name) {
        // Both checks throw before any field is assigned, so a null view model or context never
        // leaves a half-built gamer.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewModel = viewModel;
        this.context = context;
        this.name = name;
        // Starts empty. A snapshot list lets Compose readers see every add and remove made by
        // drawCard and discard.
        this.hand = new SnapshotStateList<>();
    }

    // ---------------------------------------------------------------------

    public final void notifyHand(SnapshotStateList hand, boolean isOther, boolean isNotOnTurn, boolean isThrowError) {
        // Passes all four flags to the view model unchanged.
        this.viewModel.showMessage(hand, isOther, isNotOnTurn, isThrowError);
    }

    public final void logNextTurn() {
        // Once turnEnded is set, repeated calls neither log nor clear drawnCard and penaltyActive
        // until resetTurn clears the flag.
        if (this.turnEnded) return;

        Log.i("Gamer", "");

        Log.i("Gamer", "............................... Next turn: " + this.name);

        StringBuilder line = new StringBuilder().append("... card ");
        Card topCard = this.viewModel.getState().getValue().getTopCard();
        // With no top card, the text "null" is appended in place of a card name.
        StringBuilder topLine = line.append(topCard != null ? topCard.displayName(this.context) : null).append(" on the top of the stack -> ");
        CardBase chosenSuit = this.viewModel.getState().getValue().getChosenColor();
        // The suit part appears only when a colour has been chosen, for example after a suit
        // choice through chooseSuit.
        Log.i("Gamer", topLine.append(chosenSuit != null ? chosenSuit.getValue().name() + " (" + chosenSuit.getLabel() + ")" : "").toString());

        Log.i("Gamer", "");

        // Marks the turn as logged and clears the draw and penalty flags of the turn just
        // finished.
        this.turnEnded = true;
        this.drawnCard = null;
        this.penaltyActive = false;
    }

    // ---------------------------------------------------------------------
    // Penalty announcement
    // ---------------------------------------------------------------------
    public final void announcePenalty() {
        try {
            // Only an explicit TRUE enables the announcement; a null preference counts as off and
            // leaves penaltyActive unchanged.
            if (!Intrinsics.areEqual(this.viewModel.getPrefs().lastCardRule, Boolean.TRUE)) return;
            this.penaltyActive = true;

            // The text depends on the mode ordinal. Ordinals 1, 4 and 5 throw, and the catch below
            // rethrows the exception unchecked.
            String penalty = this.name + ' ' + (switch (GameViewModel.mode.ordinal()) {
                case 0 -> this.context.getString(2131820678);
                case 2 -> this.context.getString(2131820757);
                case 3 -> this.context.getString(2131820673);
                case 1, 4, 5 -> throw new Exception("Inconsistency");
                default -> throw new NoWhenBranchMatchedException();
            });

            // Shows a one-line message with the first two flags set, as the other announcements
            // do.
            this.viewModel.showMessage(SnapshotStateKt.mutableStateListOf(new String[]{penalty}), true, true, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    // ---------------------------------------------------------------------
    // Checking whether cards can be discarded
    // ---------------------------------------------------------------------

    /** Check whether the card can be discarded and explain why if not.
     * @return the advice for discarding the card
     */
    public final PlayAdvice checkPlayable(Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        // Collects the shared game state and this gamer's turn flags so the rule checker judges
        // the card in full context.
        return this.viewModel.getCardRules().explainPlay(
            this.hand,
            this.viewModel.getState().getValue().getTopCard(),
            this.viewModel.getState().getValue().getActionActive(),
            this.lastDiscard,
            this.viewModel.getState().getValue().getChosenColor(),
            card,
            this.drawnCard,
            this.pendingDraw
        );
    }

    public final void chooseSuit(CardBase suit, boolean isFirst) {
        Intrinsics.checkNotNullParameter(suit, "suit");
        // Ordinal 5, or any other, matches no case, so neither the colour is set nor a message
        // launched.
        switch (GameViewModel.mode.ordinal()) {
            case 0, 1, 2, 3, 4 -> {
                this.viewModel.setCardColor(suit);

                String name = this.name;
                Intrinsics.checkNotNullParameter(name, "symbol");

                // Runs the localized announcement in the view model's scope. It may finish after
                // this method returns, while the colour is already set.
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(this.viewModel),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> LocalizedMessageCoroutineKt.localizedMessageCoroutine(suit, this.viewModel, name, isFirst, continuation)
                );
            }
        }
    }

    // Penalize a player if they still have exactly one card left.
    public final boolean penalizePlayer(Gamer target) {
        Intrinsics.checkNotNullParameter(target, "c8Gamer");

        // Only a target holding exactly one card is checked. With 0 or 2 cards the method returns
        // false and nothing is drawn.
        if (target.hand.size() != 1) return false;
        // A target that has already announced keeps its card and is not penalized; this is the
        // only path that returns true.
        if (target.penaltyActive) return true;

        Difficulty difficulty = this.viewModel.getPrefs().difficulty;
        // A null difficulty maps to -1 and is always penalized. A mapped value outside -1 to 3,
        // such as 0, skips the penalty.
        int mapped = difficulty == null ? -1 : app.game.EnumSwitchMaps.difficultyCases[difficulty.ordinal()];
        switch (mapped) {
            case -1:
                // name here is this gamer's name, the caller. transferPenalty credits it unless it
                // equals the target's own name.
                target.transferPenalty(name);
                break;
            case 1:
                // 75% chance to penalize the target
                if (GameViewModel.rollChance(0.75f)) target.transferPenalty(name);
                break;
            case 2:
                // 90% chance to penalize the target
                if (GameViewModel.rollChance(0.9f)) target.transferPenalty(name);
                break;
            case 3:
                // Always penalize the target
                target.transferPenalty(name);
                break;
        }

        // Returns false after any penalty attempt, whether or not the random roll applied it.
        return false;
    }

    // ---------------------------------------------------------------------
    // Apply the last-card penalty to this gamer or to the other gamers
    // ---------------------------------------------------------------------
    public final void penalizeOthers(boolean isAndroidTurn) {
        boolean hasPenalized = false;
        if (Intrinsics.areEqual(this.viewModel.getPrefs().lastCardRule, Boolean.TRUE)) {
            if (isAndroidTurn) {
                // On the Android turn, this gamer checks only itself; transferPenalty then credits
                // someone else.
                this.penalizePlayer(this);
                hasPenalized = true;
            } else {
                // Otherwise every other gamer in turn order is checked, so hasPenalized means a
                // check ran, not that cards were drawn.
                for (Gamer player : this.viewModel.getTurnOrder()) {
                    if (!Intrinsics.areEqual(player, this)) {
                        this.penalizePlayer(player);
                        hasPenalized = true;
                    }
                }
            }
        }

        // The stage advances only when it is not the Android turn, and it receives the
        // hasPenalized result.
        if (!isAndroidTurn) {
            this.viewModel.advanceStage(MauTurnPhase.AndroidOnTurnConditionally, hasPenalized);
        }
    }

    // ---------------------------------------------------------------------
    // Announce passing the turn
    // ---------------------------------------------------------------------
    public void announcePass(boolean isUniqueOption, boolean isAndroidTurn) {
        // Passing ends any pending draw, so a later discard updates lastDiscard again.
        this.pendingDraw = false;

        String prefix = new StringBuilder().append(this.name).append(' ').toString();
        StringBuilder line = new StringBuilder()
            .append(prefix);
        String text;
        // The flag selects which of two localized texts follows the player's name.
        if (isUniqueOption) text = this.context.getString(2131820657);
        else  text = this.context.getString(2131820665);

        SnapshotStateList message = SnapshotStateKt.mutableStateListOf(new String[]{line.append(text).toString()});

        this.viewModel.showMessage(message, isAndroidTurn, true, false);
    }

    // ---------------------------------------------------------------------
    // Discard a card from hand
    // ---------------------------------------------------------------------
    public final void discard(Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        Log.i("Gamer", this.name + " discards the card " + card.displayName(this.context));

        // Only an explicit TRUE sound preference plays the discard sound.
        if (Intrinsics.areEqual(this.viewModel.getPrefs().soundEnabled, Boolean.TRUE)) {
            AppUtils.playCardSound(this.context, GameSound.Discard);
        }

        // Flip the discard toggle in the game state
        GameState currentState = this.viewModel.getState().getValue();
        // A null decision counts as false, so the first discard sets the toggle to true.
        Boolean discardToggle = currentState.getDecision();
        // The flipped value goes in the 20th of 21 arguments; all others are passed as null.
        this.viewModel.updateState(
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            !(discardToggle != null ? discardToggle.booleanValue() : false), null
        );
        // Removes the first element equal to the card; a card not in the hand leaves it unchanged.
        this.hand.remove(card);

        // Check for "last card" announcement
        switch (this.hand.size()) {
            case 1:
                Log.i("Gamer", this.name + " has the last card!");
                break;
            case 0:
                this.viewModel.finishRound(this, false);
        }
        // Pushes the reduced hand to the view model after the removal.
        this.viewModel.dealCardsTo(this, this.hand);

        // Read once here, so the same value decides both lastDiscard and the flag passed to
        // placeOnPile.
        boolean pendingDraw = this.pendingDraw;
        if (!pendingDraw) {
            this.lastDiscard = card;
        }

        // The pile receives !pendingDraw, which matches whether lastDiscard was just updated.
        this.viewModel.placeOnPile(card, this, !pendingDraw, true);
    }

    // ---------------------------------------------------------------------
    // Draw one card
    // ---------------------------------------------------------------------
    public final boolean drawCard(boolean isAndroid) {
        try {
            boolean success;

            // May return null. The insert index is still computed first, so a gamer of another
            // type throws even when the pile is empty.
            Card card = viewModel.drawFromPile();
            int index;
            // Android hands always receive the new card at the front.
            if (this instanceof AndroidPlayer)
                index = 0;
            else if (this instanceof HumanPlayer) {
                GameState gs = viewModel.getState().getValue();
                Integer insertIndex = gs.getSelection();
                // A missing or out-of-range selection falls back to the last slot. For example,
                // with 5 cards and selection 9 the card goes to index 4, before the last card. A
                // selection equal to the size appends, and an empty hand uses index 0.
                if (insertIndex == null || insertIndex.intValue() > this.hand.size()) {
                    if (this.hand.size() == 0) {
                        insertIndex = 0;
                    } else {
                        insertIndex = this.hand.size() - 1;
                    }
                }
                index = insertIndex;
            } else
                throw new Exception("Inconsistency");

            if (card != null) {
                // Remembered for the rule checks until the turn is reset or logged.
                this.drawnCard = card;

                // The plural form is requested for a count of 1, matching the single card drawn.
                SnapshotStateList drawMessage = SnapshotStateKt.mutableStateListOf(
                    new String[]{this.name + " " + this.context.getString(2131820661) + " 1 " + this.context.getResources().getQuantityString(2131689472, 1) + "."}
                );

                this.viewModel.showMessage(drawMessage, isAndroid, false, false);

                Log.i("Gamer", this.name + " draws the card " + card.displayName(this.context));

                if (Intrinsics.areEqual(this.viewModel.getPrefs().soundEnabled, Boolean.TRUE)) {
                    AppUtils.playCardSound(this.context, GameSound.Draw);
                }
                // The hand and the view change only when a card was actually drawn.
                this.hand.add(index, card);
                this.viewModel.dealCardsTo(this, this.hand);
            }

            // False tells callers the pile gave no card.
            success = !(card == null);
            return success;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // ---------------------------------------------------------------------
    // Draw penalty cards
    // ---------------------------------------------------------------------
    public final void drawPenalty() {

        // The penalty count is read for both the number and its plural form.
        SnapshotStateList drawMessage = SnapshotStateKt.mutableStateListOf(
            new String[]{this.name + " " + this.context.getString(2131820661) + " " + this.viewModel.getState().getValue().getPenalty() + " " + this.context.getResources().getQuantityString(2131689472, this.viewModel.getState().getValue().getPenalty()) + "."}
        );

        this.viewModel.showMessage(drawMessage, this instanceof AndroidPlayer, true, false);
        // The count is read once before the loop. drawCard's result is ignored, so an empty pile
        // gives fewer cards without ending the loop.
        int drawCount = this.viewModel.getState().getValue().getPenalty();
        for (int d = 0; d < drawCount; d++) {
            this.drawCard(false);
        }
        // The old penalty is kept only for the log line after the reset.
        int penaltyCount = this.viewModel.getState().getValue().getPenalty();
        // Puts 0 in the 17th of 21 arguments, the slot read back as getPenalty in the log below.
        this.viewModel.updateState(
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, 0, null, null, null, null
        );

        Log.i("C8ViewModel", "... Penalty for Draw2/Draw4 reset from " + penaltyCount + " to " + this.viewModel.getState().getValue().getPenalty());
        // Clears the pending action once the penalty has been drawn.
        this.viewModel.setActionActive(false);
    }

    // ---------------------------------------------------------------------
    // Make this gamer draw two penalty cards, called out by the given gamer
    // ---------------------------------------------------------------------
    public final void transferPenalty(String collectorName) {
        // Called on the player who receives the penalty; collectorName is the name of the
        // player who called it.
        try {
            String action;
            // The same mode ordinals as announcePenalty are accepted; ordinals 1, 4 and 5 throw
            // and are rethrown unchecked.
            switch (GameViewModel.mode.ordinal()) {
                case 0:
                    action = this.context.getString(2131820619);
                    break;
                case 2:
                    action = this.context.getString(2131820620);
                    break;
                case 3:
                    action = this.context.getString(2131820618);
                    break;
                case 1:
                case 4:
                case 5:
                    throw new Exception("Inconsistency");
                default:
                    throw new NoWhenBranchMatchedException();
            }

            Intrinsics.checkNotNull(action);

            // When the target would be credited as its own collector, the credit goes to a random
            // player who is neither the human player nor the target, or to the human player when
            // no other player is left.
            boolean isOwnCollector = Intrinsics.areEqual(collectorName, this.name);
            // This happens when penalizeOthers calls penalizePlayer on the gamer itself.
            if (isOwnCollector) {
                // Pick a random other gamer, neither the human player nor this one
                GameViewModel viewModel = this.viewModel;
                List players = CollectionsKt.toMutableList((java.util.Collection) viewModel.getTurnOrder());

                // The human is removed only when more than two players remain. For example, in
                // turn order H, A, B with this gamer A, others is [B]. With only H and A, others
                // is [H].
                if (players.size() > 2) players.remove(viewModel.getHumanGamer());

                ArrayList others = new ArrayList();
                for (Object player : players) {
                    if (!Intrinsics.areEqual(player, this)) {
                        others.add(player);
                    }
                }

                // Picks one entry of others at random with Kotlin's default generator.
                Gamer collector = (Gamer) CollectionsKt.random(others, Random.Default);

                collectorName = collector.name;
            }

            // The first line names who called the penalty; the second states the two-card draw.
            SnapshotStateList message = SnapshotStateKt.mutableStateListOf(
                new String[]{
                    collectorName + " → " + this.name + " " + action + ".",
                    this.name + " " + this.context.getString(2131820661) + " 2 " + this.context.getResources().getQuantityString(2131689472, 2) + "."
                }
            );

            this.viewModel.showMessage(message, true, true, false);

            // Draw two penalty cards
            for (int i = 0; i < 2; i++) {
                // Each card goes through drawCard, so it gets its own message, sound and insert
                // position for the player type.
                this.drawCard(false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // ---------------------------------------------------------------------
    // Stackable cards (used for stacking rules)
    // ---------------------------------------------------------------------
    public final List getStackableCards() {
        List list;
        // Picks this mode's stackable value; ordinal 5 has none and returns an empty list.
        switch (GameViewModel.mode.ordinal()) {
            case 0:
            case 1:
                list = CardFilter.filterByMauValue(this.hand, MauValue.Seven);
                break;
            case 2:
                list = CardFilter.filterByUnoValue(this.hand, UnoValue.Draw2);
                break;
            case 3:
                list = CardFilter.filterBySwitchValue(this.hand, SwitchValue.Two);
                break;
            case 4:
                list = CardFilter.filterByCrazyEightsValue(this.hand, CrazyEightsValue.Two);
                break;
            case 5:
                list = CollectionsKt.emptyList();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return list;
    }

    // ---------------------------------------------------------------------
    // Draw4-like penalty cards
    // ---------------------------------------------------------------------
    public final List getPenaltyCards() {
        List specialCards;
        // Only ordinals 2 and 3 have these penalty cards; all other modes return an empty list.
        switch (GameViewModel.mode.ordinal()) {
            case 0:
            case 1:
                specialCards = CollectionsKt.emptyList();
                break;
            case 2:
                specialCards = CardFilter.filterByUnoValue(this.hand, UnoValue.Draw4);
                break;
            case 3:
                specialCards = CardFilter.filterBySwitchValue(this.hand, SwitchValue.Ace);
                break;
            case 4:
            case 5:
                specialCards = CollectionsKt.emptyList();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return specialCards;
    }

    // ---------------------------------------------------------------------
    // Special cards of the current game, plus Reverse cards when that rule is on
    // ---------------------------------------------------------------------
    public final List getAllSpecialCards() {
        ArrayList allCards = new ArrayList();

        GameMode gameMode = GameViewModel.mode;
        // Gathers this mode's special value from the hand. Ordinal 4 falls through into the empty
        // ordinal 5 case, so nothing more is added.
        switch (gameMode.ordinal()) {
            case 0:
                allCards.addAll(CardFilter.filterByMauValue(this.hand, MauValue.Eight));
                break;
            case 1:
                allCards.addAll(CardFilter.filterByMauValue(this.hand, MauValue.Ace));
                break;
            case 2:
                allCards.addAll(CardFilter.filterByUnoValue(this.hand, UnoValue.Skip));
                break;
            case 3:
                allCards.addAll(CardFilter.filterBySwitchValue(this.hand, SwitchValue.Eight));
                break;
            case 4:
                allCards.addAll(CardFilter.filterByCrazyEightsValue(this.hand, CrazyEightsValue.Queen));
            case 5:
        }

        // With the reverse-as-skip preference, only ordinal 2 adds its Reverse cards; other modes
        // add nothing.
        if (this.viewModel.getPrefs().reverseAsSkip) {
            List reverseCards;
            switch (gameMode.ordinal()) {
                case 0:
                case 1:
                    reverseCards = CollectionsKt.emptyList();
                    break;
                case 2:
                    reverseCards = CardFilter.filterByUnoValue(this.hand, UnoValue.Reverse);
                    break;
                case 3:
                case 4:
                case 5:
                    reverseCards = CollectionsKt.emptyList();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            allCards.addAll(reverseCards);
        }

        // Returns a read-only copy, so callers cannot change the gathered list.
        return CollectionsKt.toList(allCards);
    }

    // ---------------------------------------------------------------------
    // Utility checks
    // ---------------------------------------------------------------------
    public final boolean canDiscardAny() {
        // Reads the state and flags once, so every card is judged against the same snapshot.
        GameViewModel viewModel = this.viewModel;

        CardRules ruleChecker = viewModel.getCardRules();
        SnapshotStateList hand = this.hand;
        Card topCard = viewModel.getState().getValue().getTopCard();
        boolean requested = viewModel.getState().getValue().getActionActive();
        Card lastDiscard = this.lastDiscard;
        Card drawnCard = this.drawnCard;
        CardBase currentSuit = viewModel.getState().getValue().getChosenColor();
        boolean pendingDraw = this.pendingDraw;

        Intrinsics.checkNotNullParameter(hand, "hand");

        ListIterator iterator = hand.listIterator();
        boolean result;
        while (true) {
            // The cast relies on the snapshot list giving a StateListIterator. The loop stops at
            // the first card judged discardable, and an empty hand gives false.
            StateListIterator viewListIterator = (StateListIterator) iterator;

            // No element found: return false explicitly
            if (!viewListIterator.hasNext()) {
                result = false;
                return result;
            }


            // Check whether this card is discardable
            if (ruleChecker.explainPlay(hand, topCard, requested, lastDiscard,
                currentSuit, (Card)viewListIterator.next(), drawnCard, pendingDraw) == PlayAdvice.YouCanDiscardThisCard) {
                result = true;
                return result;
            }
        }
    }

    public final boolean hasCards() {
        return this.hand.size() > 0;
    }

    public final boolean hasSpecialCard() {

        // Each mode ordinal tests the hand for one value with the matching filter; ordinal 5
        // always gives false.
        return switch (GameViewModel.mode.ordinal()) {
            case 0 -> !CardFilter.filterBySwitchValue(this.hand, SwitchValue.Eight).isEmpty();
            case 1 -> !CardFilter.filterByMauValue(this.hand, MauValue.Ace).isEmpty();
            case 2 -> !CardFilter.filterByUnoValue(this.hand, UnoValue.Skip).isEmpty();
            case 3 -> !CardFilter.filterBySwitchValue(this.hand, SwitchValue.Eight).isEmpty();
            case 4 -> !CardFilter.filterByCrazyEightsValue(this.hand, CrazyEightsValue.Queen).isEmpty();
            case 5 -> false;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    public final boolean isTopChanged() {
        GameViewModel viewModel = this.viewModel;
        Card topCard = viewModel.getState().getValue().getTopCard();
        boolean requested = viewModel.getState().getValue().getActionActive();
        Card lastDiscard = this.lastDiscard;
        // True only while an action is active and the top card differs from this gamer's last
        // discard. For example, a null lastDiscard with a top card present and an active action
        // gives true.
        return !Intrinsics.areEqual(lastDiscard, topCard) && requested;
    }

    public final void skipTurn() {
        // The announcement comes first; then the action is cleared, the turn advanced, and this
        // gamer's flags reset.
        SnapshotStateList message = SnapshotStateKt.mutableStateListOf(new String[]{this.name + " " + this.context.getString(2131820667)});
        this.viewModel.showMessage(message, this instanceof AndroidPlayer, true, false);
        this.viewModel.setActionActive(false);
        this.viewModel.advanceTurn();
        this.resetTurn();
    }

    public void resetTurn() {
        // Only MauMau clears the rule checker's pending draw.
        if (GameViewModel.mode == GameMode.MauMau) {
            this.viewModel.getCardRules().setHasPendingDraw(false);
        }

        this.turnEnded = false;
        this.drawnCard = null;
        // Reopens turn logging by clearing turnEnded, then advances to the hand-swapping check
        // stage.
        this.viewModel.advanceStage(GameConstants.handSwappingCheck, true);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and any Throwable escapes unchecked. The return
        // type lets callers write throw, although it never returns.
        throw (T) thrown;
    }
}
