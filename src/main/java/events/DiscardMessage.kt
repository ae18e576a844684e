/*
 * Each verdict carries a string resource id, exposed through JvmField as a plain Java field, which
 * callers resolve into the text shown to the player.
 */
package events

import com.michal.unomobile.R

/** The verdict on the cards a player wants to put on the table in a climbing game. */
enum class DiscardMessage(@JvmField val resId: Int) {
    YouCanDiscardThisCard(R.string.advice_you_can_discard_this_card),
    YourWeakestCardNotIncluded(R.string.advice_your_weakest_card_not_included),
    YouCannotDiscardThisCardCombination(R.string.advice_you_cannot_discard_this_card_combination),
}
