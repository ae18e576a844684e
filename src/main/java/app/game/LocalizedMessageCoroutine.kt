package app.game

import app.common.CardGameComposables
import cards.CardBase
import cards.CardTextHelper
import game.GameMode
import app.cards.switcher.MauFamilyCardSuit
import app.cards.switcher.UnoCardSuit
import app.ui.main.GameConstants
import kotlinx.coroutines.flow.first

// Suspend helpers for localized message formatting

suspend fun localizedMessageCoroutine(seventh: CardBase, host: GameViewModel, descriptor: String, important: Boolean) {
    val persist = true
    var messageTail: String
    // seventh must match the suit type of the mode, or the cast throws; C8 has no suit text.
    when (GameViewModel.currentMode) {
        GameMode.Mau, GameMode.MauSolo -> {
            val suit = (seventh as MauFamilyCardSuit).value
            // Only Mau and MauSolo take their style from flowTwo; Tarock and MauMau use the
            // primary style.
            val style = host.flowTwo.first()
            messageTail = CardTextHelper.suitName(suit, style, host.context)
        }
        GameMode.Uno -> {
            val uc = seventh as UnoCardSuit
            messageTail = CardGameComposables.suitName(uc.color, host.context)
        }
        GameMode.Tarock, GameMode.MauMau -> {
            val suit = (seventh as MauFamilyCardSuit).value
            val style = GameConstants.primaryDeckStyle
            messageTail = CardTextHelper.suitName(suit, style, host.context)
        }
        GameMode.C8 -> throw Exception("Inconsistency")
    }
    // The result is the descriptor, a space, and the suit name.
    val msg = "$descriptor $messageTail"
    host.showMessages(toMessageList(arrayOf(msg)), important, persist, false)
}
