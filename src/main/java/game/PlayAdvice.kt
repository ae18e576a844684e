/*
 * Each advice constant pairs a verdict with the string resource id of its message, so whoever
 * receives a PlayAdvice from explainPlay shows messageRes directly. The constants cover the
 * matching rules (same suit or value, higher value), the draw-2, draw-4 and skip penalties, ending
 * the game with a special card, and discarding a card just drawn. Kotlin exposes messageRes to
 * Java through a getter, unlike DiscardMessage's plain field.
 */
package game

import com.michal.unomobile.R

/** The verdict of CardRules.explainPlay on a card the player wants to discard, with its message. */
enum class PlayAdvice(val messageRes: Int) {
    YouCanDiscardThisCard(R.string.advice_you_can_discard_this_card),
    UseACardOfASameValue(R.string.advice_use_a_card_of_a_same_value),
    UseADraw2Card(R.string.advice_use_a_draw2_card),
    UseACardOfASameSuit(R.string.advice_use_a_card_of_a_same_suit),
    YouCannotBeatADraw2Card(R.string.advice_you_cannot_beat_a_draw2_card),
    UseADraw4Card(R.string.advice_use_a_draw4_card),
    YouCannotBeatADraw4Card(R.string.advice_you_cannot_beat_a_draw4_card),
    YouCannotBeatASkipCard(R.string.advice_you_cannot_beat_a_skip_card),
    UseASkipCard(R.string.advice_use_a_skip_card),
    UseASkipCardOrAReverseCard(R.string.advice_use_a_skip_card_or_a_reverse_card),
    YouCannotEndTheGameWithASpecialCard(R.string.advice_you_cannot_end_the_game_with_a_special_card),
    YouCanDiscardOnlyTheCardYouHaveJustDrawn(R.string.advice_you_can_discard_only_the_card_you_have_just_drawn),
    FirstUseTheOtherCardsOfTheSameSuit(R.string.advice_first_use_the_other_cards_of_the_same_suit),
    UseACardOfASameSuitOrValue(R.string.advice_use_a_card_of_a_same_suit_or_value),
    UseOneOfTheseCards(R.string.advice_use_one_of_these_cards),
    UseACardOfAHigherValue(R.string.advice_use_a_card_of_a_higher_value),
    UseACardOfASameOrHigherValue(R.string.advice_use_a_card_of_a_same_or_higher_value),
}
