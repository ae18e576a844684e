/*
 * Judges whether a chosen card may be discarded onto the top card and returns a PlayAdvice saying
 * why or why not. CardRules.explainPlay works through fixed stages: a pending draw-two, draw-four
 * or skip is answered first, then the preference rules in viewModel.prefs in a set order, and
 * finally the configured match rule. Every companion classifier reads the shared
 * GameViewModel.mode and casts its card to that mode's card class. All cards passed in must
 * therefore belong to the current game family, or the casts throw ClassCastException. Most
 * nullable Boolean preferences are compared with true, so an unset preference acts as off.
 */
package app.cards.switcher

import cards.Card
import cards.CardBase
import app.common.CardFilter
import app.game.GameViewModel
import game.Answer
import game.GameMode
import game.PlayAdvice
import game.StackingMode

/**
 * Holds the view model only to read its prefs; the game mode is read from the GameViewModel
 * companion rather than from this instance.
 */
class CardRules(
    val viewModel: GameViewModel,
) {

    var hasPendingDraw = false
    var hasPendingSkip = false
    var hasPendingReverse = false

    /**
     * Tells whether [cardPlayed] may be discarded on [top] under the current rules,
     * or returns null when there is nothing to judge.
     */
    fun explainPlay(
        hand: List<Card>,
        top: Card?,
        stacked: Boolean,
        stackedCard: Card?,
        selectedSuit: CardBase?,
        cardPlayed: Card,
        cardDrawn: Card?,
        specificCardSelected: Boolean,
    ): PlayAdvice? {
        // No top card or no chosen suit means there is nothing to compare against, so no advice is
        // given instead of a refusal.
        if (top == null || selectedSuit == null) {
            return null
        }
        // The same global mode is read again inside every classifier called below, so it must not
        // change while this method runs.
        val mode = GameViewModel.mode
        // Each game family uses its own suit type
        val suit: CardBase = when (mode) {
            GameMode.MauMau, GameMode.MauMauVariant -> selectedSuit as MauFamilyCardSuit
            GameMode.Uno -> selectedSuit as UnoCardSuit
            // Only Uno uses UnoCardSuit; the other five modes share MauFamilyCardSuit, and a suit
            // of the wrong type throws ClassCastException here before any rule is checked.
            GameMode.Switch, GameMode.CrazyEights, GameMode.Kerbindak -> selectedSuit as MauFamilyCardSuit
        }
        // Stacking is judged only when stacked is set and stackedCard is not equal to top; when
        // they are equal, the pending-penalty checks are skipped and normal matching applies.
        val isStacking = stackedCard != top && stacked
        if (isStacking) {
            // A skip on top, or a reverse when reverseAsSkip is on, goes to the skip branch;
            // anything else is checked as a draw-two or draw-four. A top card that is neither
            // falls through to the ordinary rules below.
            if (!isSkip(top) && (!viewModel.prefs.reverseAsSkip || !isReverse(top))) {
                val drawTwo = isDrawTwo(top)
                val prefs = viewModel.prefs
                if (drawTwo) {
                    // An unset stackDrawTwo counts as off, so the pending draw-two cannot be
                    // answered.
                    if (prefs.stackDrawTwo == true) {
                        // With Answer.Yes, the answering draw-two must also share the top card's
                        // suit. For example, a draw-two of another suit is refused with
                        // UseACardOfASameSuit.
                        if (prefs.drawTwoSameSuit == Answer.Yes) {
                            if (!isDrawTwo(cardPlayed)) {
                                return PlayAdvice.UseADraw2Card
                            }
                            if (top.suit.value != cardPlayed.suit.value) {
                                return PlayAdvice.UseACardOfASameSuit
                            }
                            return PlayAdvice.YouCanDiscardThisCard
                        }
                        // Without the same-suit requirement, any draw-two answers a draw-two
                        // regardless of suit.
                        if (isDrawTwo(cardPlayed)) {
                            return PlayAdvice.YouCanDiscardThisCard
                        }
                        return PlayAdvice.UseADraw2Card
                    }
                    return PlayAdvice.YouCannotBeatADraw2Card
                }
                if (isDrawFour(top)) {
                    // Draw-fours stack only on draw-fours; suit is never checked here, and a
                    // draw-two cannot answer a draw-four.
                    if (prefs.stackDrawFour == true) {
                        if (isDrawFour(cardPlayed)) {
                            return PlayAdvice.YouCanDiscardThisCard
                        }
                        return PlayAdvice.UseADraw4Card
                    }
                    return PlayAdvice.YouCannotBeatADraw4Card
                }
            } else {
                // Skip stacking must be explicitly true; otherwise nothing may be played on a
                // pending skip.
                if (viewModel.prefs.stackSkip != true) {
                    return PlayAdvice.YouCannotBeatASkipCard
                }
                if (isSkip(cardPlayed)) {
                    return PlayAdvice.YouCanDiscardThisCard
                }
                val prefs = viewModel.prefs
                // With reverseAsSkip, a reverse answers a pending skip just as a skip does.
                if (prefs.reverseAsSkip && isReverse(cardPlayed)) {
                    return PlayAdvice.YouCanDiscardThisCard
                }
                // This branch always returns once reached. Without reverseAsSkip the card is known
                // not to be a skip, so UseASkipCard is returned. With reverseAsSkip it is neither
                // a skip nor a reverse, so the next check returns UseASkipCardOrAReverseCard.
                if (!prefs.reverseAsSkip && !isSkip(cardPlayed)) {
                    return PlayAdvice.UseASkipCard
                }
                if (prefs.reverseAsSkip && !isReverse(cardPlayed)) {
                    return PlayAdvice.UseASkipCardOrAReverseCard
                }
            }
        }
        val prefs = viewModel.prefs
        // Applies only when the player chose a specific card, and it returns at once. For example,
        // a top 5 and a played 5 give YouCanDiscardThisCard, skipping the last-card and drawn-card
        // rules below.
        if (prefs.sameValueRequired == true && specificCardSelected) {
            if (haveSameValue(top, cardPlayed)) {
                return PlayAdvice.YouCanDiscardThisCard
            }
            return PlayAdvice.UseACardOfASameValue
        }
        if (prefs.sameSuitRequired == true && specificCardSelected) {
            // Wilds and draw-fours pass the same-suit requirement even when their suit differs.
            if (!matchesSuit(cardPlayed, suit) && !isWild(cardPlayed) && !isDrawFour(cardPlayed)) {
                return PlayAdvice.UseACardOfASameSuit
            }
            return PlayAdvice.YouCanDiscardThisCard
        }
        // With reverseAsSkip, skips and reverses match each other regardless of suit. This
        // is checked before the last-card and drawn-card rules, so those do not block it.
        if (prefs.reverseAsSkip && (isSkip(cardPlayed) || isReverse(cardPlayed)) && (isSkip(top) || isReverse(top))) {
            return PlayAdvice.YouCanDiscardThisCard
        }
        // A hand of exactly one card means this is the last card. An unset endWithSpecialCard
        // forbids finishing with a special card, which only Uno defines (see isSpecial).
        if (prefs.endWithSpecialCard != true && hand.size == 1 && isSpecial(cardPlayed)) {
            return PlayAdvice.YouCannotEndTheGameWithASpecialCard
        }
        // Both preferences must be true and a card must have been drawn this turn; any other card,
        // compared by equals, is refused.
        if (prefs.drawAndPlay == true && prefs.onlyDrawnCard == true && cardDrawn != null && cardPlayed != cardDrawn) {
            return PlayAdvice.YouCanDiscardOnlyTheCardYouHaveJustDrawn
        }
        // The suits in the hand come from CardFilter.suitsInHand called with two false flags. A
        // draw-four is refused while that list still holds the chosen suit.
        if (prefs.suitBeforeDrawFour == true) {
            val list = CardFilter.suitsInHand(hand, false, false)
            if (isDrawFour(cardPlayed) && list.contains(selectedSuit)) {
                return PlayAdvice.FirstUseTheOtherCardsOfTheSameSuit
            }
        }
        // Wilds and draw-fours that passed the rules above are accepted whatever the match rule,
        // because they set the next suit themselves.
        if (isWild(cardPlayed) || isDrawFour(cardPlayed)) {
            return PlayAdvice.YouCanDiscardThisCard
        }
        // With no match rule configured, no advice is returned rather than a refusal.
        return when (prefs.matchRule) {
            null -> null

            StackingMode.SameSuitOrValue -> when (mode) {
                GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno,
                GameMode.Switch, GameMode.CrazyEights -> {
                    // The played card is matched against the chosen suit, not the top card's own
                    // suit. For example, after a wild that chose blue, a blue 3 on a red 9 passes;
                    // a red 3 passes only by equal value.
                    if (!matchesSuit(cardPlayed, suit) && !haveSameValue(top, cardPlayed)) {
                        PlayAdvice.UseACardOfASameSuitOrValue
                    } else {
                        PlayAdvice.YouCanDiscardThisCard
                    }
                }

                // Kerbindak ignores suit entirely and accepts only a card whose rank matches the
                // top card.
                GameMode.Kerbindak -> {
                    if (haveSameValue(top, cardPlayed)) {
                        PlayAdvice.YouCanDiscardThisCard
                    } else {
                        PlayAdvice.UseOneOfTheseCards
                    }
                }
            }

            // Ordering by rank is supported only in Uno; every other mode throws under this match
            // rule.
            StackingMode.HigherValue -> when (mode) {
                GameMode.Uno -> {
                    if (matchesSuit(cardPlayed, suit)) {
                        val higher = when (mode) {
                            GameMode.MauMau, GameMode.MauMauVariant ->
                                (cardPlayed as MauFamilyCard).rank > (top as MauFamilyCard).rank

                            GameMode.Uno ->
                                (cardPlayed as UnoCard).rank > (top as UnoCard).rank

                            GameMode.Switch ->
                                (cardPlayed as SwitchCard).rank > (top as SwitchCard).rank

                            GameMode.CrazyEights ->
                                (cardPlayed as CrazyEightsCard).rank > (top as CrazyEightsCard).rank

                            GameMode.Kerbindak ->
                                (cardPlayed as FrenchCard).matchesRank(top as FrenchCard)
                        }
                        // The comparison is strict. With a top 5 of the chosen color, a 7 passes
                        // and a 5 or 3 is refused, unless the top card is an action card, which
                        // lifts the ordering.
                        if (!higher && !isSpecial(top)) {
                            PlayAdvice.UseACardOfAHigherValue
                        } else {
                            PlayAdvice.YouCanDiscardThisCard
                        }
                    } else {
                        // A card of another color may still follow, but only with exactly the top
                        // card's value.
                        if (haveSameValue(top, cardPlayed)) {
                            PlayAdvice.YouCanDiscardThisCard
                        } else {
                            PlayAdvice.UseACardOfASameValue
                        }
                    }
                }

                GameMode.MauMau, GameMode.MauMauVariant,
                GameMode.Switch, GameMode.CrazyEights, GameMode.Kerbindak -> throw Exception("Inconsistency")
            }

            // Same as HigherValue but with >=, so a 5 of the chosen color may follow a 5.
            StackingMode.SameOrHigherValue -> when (mode) {
                GameMode.Uno -> {
                    if (matchesSuit(cardPlayed, suit)) {
                        val sameOrHigher = when (mode) {
                            GameMode.MauMau, GameMode.MauMauVariant ->
                                (cardPlayed as MauFamilyCard).rank >= (top as MauFamilyCard).rank

                            GameMode.Uno ->
                                (cardPlayed as UnoCard).rank >= (top as UnoCard).rank

                            GameMode.Switch ->
                                (cardPlayed as SwitchCard).rank >= (top as SwitchCard).rank

                            GameMode.CrazyEights ->
                                (cardPlayed as CrazyEightsCard).rank >= (top as CrazyEightsCard).rank

                            GameMode.Kerbindak ->
                                (cardPlayed as FrenchCard).matchesRank(top as FrenchCard)
                        }
                        // An action card on top again allows any rank of the chosen color.
                        if (!sameOrHigher && !isSpecial(top)) {
                            PlayAdvice.UseACardOfASameOrHigherValue
                        } else {
                            PlayAdvice.YouCanDiscardThisCard
                        }
                    } else {
                        if (haveSameValue(top, cardPlayed)) {
                            PlayAdvice.YouCanDiscardThisCard
                        } else {
                            PlayAdvice.UseACardOfASameValue
                        }
                    }
                }

                // These modes are not allowed with this match rule and throw.
                GameMode.MauMau, GameMode.MauMauVariant,
                GameMode.Switch, GameMode.CrazyEights, GameMode.Kerbindak -> throw Exception("Inconsistency")
            }
        }
    }

    /**
     * The companion classifiers depend on GameViewModel.mode alone, so they can be called without
     * an instance. Most return false for null and cast the card to the mode's class, which throws
     * for a card from another family.
     */
    companion object {

        /**
         * Draw-two ranks: 7 in both Mau modes, 12 in Uno, 2 in Switch and CrazyEights; Kerbindak
         * has none.
         */
        fun isDrawTwo(card: Card?): Boolean {
            if (card == null) return false
            return when (GameViewModel.mode) {
                GameMode.MauMau, GameMode.MauMauVariant -> {
                    card as MauFamilyCard
                    val mode = GameViewModel.mode
                    if (mode != GameMode.MauMau
                        && mode != GameMode.MauMauVariant
                    ) {
                        throw Exception("Inconsistency")
                    }
                    // In the Mau family a seven is the draw-two, so isSeven and isDrawTwo agree
                    // there.
                    card.rank == 7
                }

                GameMode.Uno -> {
                    card as UnoCard
                    card.rank == 12
                }

                GameMode.Switch -> {
                    card as SwitchCard
                    card.rank == 2
                }

                GameMode.CrazyEights -> {
                    card as CrazyEightsCard
                    card.rank == 2
                }

                GameMode.Kerbindak -> {
                    card as FrenchCard
                    false
                }
            }
        }

        /**
         * Only Uno and Switch have a draw-four, both at rank 14; every other mode returns false
         * after its cast.
         */
        fun isDrawFour(card: Card?): Boolean {
            if (card == null) return false
            return when (GameViewModel.mode) {
                GameMode.MauMau, GameMode.MauMauVariant -> {
                    card as MauFamilyCard
                    card.isSpecialVariant()
                    false
                }

                GameMode.Uno -> {
                    card as UnoCard
                    card.rank == 14
                }

                GameMode.Switch -> {
                    card as SwitchCard
                    card.rank == 14
                }

                GameMode.CrazyEights -> {
                    card as CrazyEightsCard
                    false
                }

                GameMode.Kerbindak -> {
                    card as FrenchCard
                    false
                }
            }
        }

        /**
         * Reverse ranks: 10 in Uno and 14 in CrazyEights; all other modes have none. reverseAsSkip
         * in explainPlay therefore has an effect only in those two modes.
         */
        fun isReverse(card: Card?): Boolean {
            if (card == null) return false
            return when (GameViewModel.mode) {
                GameMode.MauMau, GameMode.MauMauVariant -> {
                    card as MauFamilyCard
                    val mode = GameViewModel.mode
                    if (mode != GameMode.MauMau
                        && mode != GameMode.MauMauVariant
                    ) {
                        throw Exception("Inconsistency")
                    }
                    false
                }

                GameMode.Uno -> {
                    card as UnoCard
                    card.rank == 10
                }

                GameMode.Switch -> {
                    card as SwitchCard
                    false
                }

                GameMode.CrazyEights -> {
                    card as CrazyEightsCard
                    card.rank == 14
                }

                GameMode.Kerbindak -> {
                    card as FrenchCard
                    false
                }
            }
        }

        /**
         * The skip rank depends on the Mau variant: 8 in MauMau, 14 in MauMauVariant. The outer
         * branch admits only those two modes, so the inner throw for other modes is never reached
         * from here.
         */
        fun isSkip(card: Card?): Boolean {
            if (card == null) return false
            return when (GameViewModel.mode) {
                GameMode.MauMau, GameMode.MauMauVariant -> {
                    card as MauFamilyCard
                    when (GameViewModel.mode) {
                        GameMode.MauMau -> {
                            card.rank == 8
                        }

                        GameMode.MauMauVariant -> {
                            card.rank == 14
                        }

                        GameMode.Uno,
                        GameMode.Switch, GameMode.CrazyEights, GameMode.Kerbindak -> {
                            throw Exception("Inconsistency")
                        }
                    }
                }

                // Other skip ranks: 11 in Uno, 8 in Switch, 12 in CrazyEights; Kerbindak has none.
                GameMode.Uno -> {
                    card as UnoCard
                    card.rank == 11
                }

                GameMode.Switch -> {
                    card as SwitchCard
                    card.rank == 8
                }

                GameMode.CrazyEights -> {
                    card as CrazyEightsCard
                    card.rank == 12
                }

                GameMode.Kerbindak -> {
                    card as FrenchCard
                    false
                }
            }
        }


        /**
         * Only Uno cards can be special, namely those whose rank is in UnoCard.actionRanks. In
         * every other mode the last-card rule and the action-card lift in explainPlay never apply.
         */
        fun isSpecial(card: Card?): Boolean {
            if (card == null) return false
            return when (GameViewModel.mode) {
                GameMode.MauMau, GameMode.MauMauVariant -> {
                    card as MauFamilyCard
                    false
                }

                GameMode.Uno -> {
                    card as UnoCard
                    card.rank in UnoCard.actionRanks
                }

                GameMode.Switch -> {
                    card as SwitchCard
                    false
                }

                GameMode.CrazyEights -> {
                    card as CrazyEightsCard
                    false
                }

                GameMode.Kerbindak -> {
                    card as FrenchCard
                    false
                }
            }
        }

        /**
         * Rank 7 in every mode, after the mode's cast, so only the cast differs between branches.
         */
        fun isSeven(card: Card?): Boolean {
            if (card == null) return false
            return when (GameViewModel.mode) {
                GameMode.MauMau, GameMode.MauMauVariant -> {
                    card as MauFamilyCard
                    card.rank == 7
                }

                GameMode.Uno -> {
                    card as UnoCard
                    card.rank == 7
                }

                GameMode.Switch -> {
                    card as SwitchCard
                    card.rank == 7
                }

                GameMode.CrazyEights -> {
                    card as CrazyEightsCard
                    card.rank == 7
                }

                GameMode.Kerbindak -> {
                    card as FrenchCard
                    card.rank == 7
                }
            }
        }

        /**
         * Both cards must be of the mode's class. Kerbindak delegates to FrenchCard.matchesRank
         * instead of comparing rank fields directly.
         */
        fun haveSameValue(first: Card, second: Card): Boolean {
            return when (GameViewModel.mode) {
                GameMode.MauMau, GameMode.MauMauVariant -> {
                    first as MauFamilyCard
                    second as MauFamilyCard
                    first.rank == second.rank
                }

                GameMode.Uno -> {
                    first as UnoCard
                    second as UnoCard
                    first.rank == second.rank
                }

                GameMode.Switch -> {
                    first as SwitchCard
                    second as SwitchCard
                    first.rank == second.rank
                }

                GameMode.CrazyEights -> {
                    first as CrazyEightsCard
                    second as CrazyEightsCard
                    first.rank == second.rank
                }

                GameMode.Kerbindak -> {
                    first as FrenchCard
                    second as FrenchCard
                    first.matchesRank(second)
                }
            }
        }

        /**
         * Returns false for every Kerbindak card, so suit never helps a play in that mode.
         */
        fun matchesSuit(card: Card, suit: CardBase): Boolean {
            return when (GameViewModel.mode) {
                GameMode.MauMau, GameMode.MauMauVariant -> {
                    card as MauFamilyCard
                    suit as MauFamilyCardSuit
                    card.suit.value == suit.value
                }

                GameMode.Uno -> {
                    card as UnoCard
                    suit as UnoCardSuit
                    // A Uno wild never matches a color, so wilds pass explainPlay through isWild
                    // instead.
                    if (card.isWild()) {
                        false
                    } else {
                        card.suit.color == suit.color
                    }
                }

                GameMode.Switch -> {
                    card as SwitchCard
                    suit as MauFamilyCardSuit
                    // Switch and CrazyEights expose their suit through suitWrapper and suitHolder,
                    // compared by value against the shared Mau suit type.
                    card.suitWrapper.value == suit.value
                }

                GameMode.CrazyEights -> {
                    card as CrazyEightsCard
                    suit as MauFamilyCardSuit
                    card.suitHolder.value == suit.value
                }

                GameMode.Kerbindak -> {
                    card as FrenchCard
                    suit as MauFamilyCardSuit
                    false
                }
            }
        }

        /**
         * Only Uno has a zero, at rank 0. The other branches do no cast, so any card class is
         * accepted in those modes.
         */
        fun isZero(card: Card?): Boolean {
            if (card == null) return false
            return when (GameViewModel.mode) {
                GameMode.MauMau, GameMode.MauMauVariant -> {
                    false
                }

                GameMode.Uno -> {
                    card as UnoCard
                    card.rank == 0
                }

                GameMode.Switch, GameMode.CrazyEights, GameMode.Kerbindak -> {
                    false
                }
            }
        }

        /**
         * Wild cards: Mau court cards, Uno rank 13, Switch rank 11, CrazyEights rank 8; Kerbindak
         * has none.
         */
        fun isWild(card: Card?): Boolean {
            if (card == null) return false
            return when (GameViewModel.mode) {
                GameMode.MauMau, GameMode.MauMauVariant -> {
                    card as MauFamilyCard
                    card.isCourtCard()
                }

                GameMode.Uno -> {
                    card as UnoCard
                    card.rank == 13
                }

                GameMode.Switch -> {
                    card as SwitchCard
                    card.rank == 11
                }

                GameMode.CrazyEights -> {
                    card as CrazyEightsCard
                    card.rank == 8
                }

                GameMode.Kerbindak -> {
                    card as FrenchCard
                    false
                }
            }
        }

        // Only defined for the Mau family of games
        @Throws(Exception::class)
        fun isWildDrawFour(card: Card?): Boolean {
            if (card == null) return false
            return when (GameViewModel.mode) {
                GameMode.MauMau, GameMode.MauMauVariant -> {
                    card as MauFamilyCard
                    val mode = GameViewModel.mode
                    if (mode != GameMode.MauMau
                        && mode != GameMode.MauMauVariant
                    ) {
                        throw Exception("Inconsistency")
                    }
                    // Rank 14 is the wild draw-four in both Mau modes, so in MauMauVariant the
                    // same card also counts as a skip in isSkip.
                    card.rank == 14
                }

                // Any mode outside the Mau family throws, even for a null-free card of the right
                // class.
                GameMode.Uno, GameMode.Switch,
                GameMode.CrazyEights, GameMode.Kerbindak -> {
                    throw Exception("Inconsistency")
                }
            }
        }
    }

}
