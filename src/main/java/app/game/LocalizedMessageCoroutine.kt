package app.game

import cards.CardBase
import cards.CardTextHelper
import game.GameMode
import app.cards.switcher.MauFamilyCardSuit
import app.cards.switcher.UnoCardSuit
import app.ui.main.GameConstants
import app.cards.switcher.UnoCard
import androidx.compose.runtime.mutableStateListOf

// Suspend helpers for localized message formatting

suspend fun localizedMessageCoroutine(seventh: CardBase, host: GameViewModel, descriptor: String, important: Boolean) {
    val persist = true
    var messageTail: String
    // seventh must match the suit type of the mode, or the cast throws; Kerbindak has no suit text.
    when (GameViewModel.mode) {
        GameMode.MauMau, GameMode.MauMauVariant -> {
            val suit = (seventh as MauFamilyCardSuit).value
            // Only MauMau and MauMauVariant take their style from the chosen deck type; Switch and
            // CrazyEights use the primary style.
            val style = host.prefs.cardDeckType
            messageTail = CardTextHelper.suitName(suit as deck.Suit, style, host.appContext)
        }
        GameMode.Uno -> {
            val uc = seventh as UnoCardSuit
            messageTail = UnoCard.suitName(uc.color, host.appContext)
        }
        GameMode.Switch, GameMode.CrazyEights -> {
            val suit = (seventh as MauFamilyCardSuit).value
            val style = GameConstants.primaryDeckType
            messageTail = CardTextHelper.suitName(suit as deck.Suit, style, host.appContext)
        }
        GameMode.Kerbindak -> throw Exception("Inconsistency")
    }
    // The result is the descriptor, a space, and the suit name.
    val msg = "$descriptor $messageTail"
    host.showMessage(mutableStateListOf(msg), important, persist, false)
}
