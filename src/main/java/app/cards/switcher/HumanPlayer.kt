package app.cards.switcher

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import app.game.GameViewModel
import app.game.ui.TurnChangeHandler
import cards.Card
import deck.GameAction
import deck.RequestEntry
import game.GameMode
import game.PlayAdvice
import game.RuleCheck

/**
 * Module yang menangani aksi-aksi yang dipicu oleh interaksi pemain manusia.
 * Kelas ini merupakan *subclass* dari Gamer yang mengakomodasi interaksi UI
 * seperti pemilihan warna Wild Card dan perhitungan penalti yang perlu
 * dipicu secara eksplisit oleh manusia.
 *
 * @param viewModel ViewModel utama permainan.
 * @param context Konteks aplikasi.
 */
class HumanPlayer(
    viewModel: GameViewModel,
    context: Context
) : Gamer(viewModel, context, "\uD83D\uDC69\u200D\uD83D\uDE80") {
    val turnType = RuleCheck.HumanOnTurn

    val penaltySelector = TurnChangeHandler(viewModel, 4)

    val colorSelector = TurnChangeHandler(viewModel, 3)

    /**
     * Menampilkan pemberitahuan saat pemain android harus dikenai penalti.
     *
     * @param c8Android Objek pemain android yang terkena penalti.
     * @param e Status giliran; tanpa status tidak ada pemberitahuan.
     */
    @Throws(Exception::class)
    fun reportMissedAnnouncement(c8Android: AndroidPlayer, e: RuleCheck?) {
        val game = viewModel
        val f = game.prefs.lastCardRule
        // Nothing is shown unless lastCardRule is true and a turn status is given.
        if (f == true && e != null) {
            // A hand above one card shows one message. A hand of zero or one card shows the other
            // message, only if the announcement was missed. Prsi, CrazyEights and Kerbindak throw
            // in both cases.
            if (c8Android.hand.size > 1) {
                val g = when (GameViewModel.mode) {
                    GameMode.MauMau -> context.getString(2131820659)
                    GameMode.Uno -> context.getString(2131820660)
                    GameMode.Switch -> context.getString(2131820658)
                    GameMode.MauMauVariant, GameMode.CrazyEights, GameMode.Kerbindak -> throw Exception("Inconsistency")
                }
                game.showMessage(mutableStateListOf(c8Android.name + " " + g), true, true, false)
            }
            else if (!penalizePlayer(c8Android)) {
                val g = when (GameViewModel.mode) {
                    GameMode.MauMau -> context.getString(2131820663)
                    GameMode.Uno -> context.getString(2131820664)
                    GameMode.Switch -> context.getString(2131820662)
                    GameMode.MauMauVariant, GameMode.CrazyEights, GameMode.Kerbindak -> throw Exception("Inconsistency")
                }
                game.showMessage(mutableStateListOf(c8Android.name + " " + g), true, true, false)
            }
        }
    }

    /**
     * Meneruskan objek komputer ke logika ViewModel yang lebih besar.
     *
     * @param c8Android Komputer yang menjadi tujuan aksi.
     */
    fun triggerAndroid(c8Android: AndroidPlayer) {
        val actionEnum = GameAction.Android
        val cModGameViewModel = viewModel
        val settings = cModGameViewModel.prefs
        // A null difficulty counts as not Beginner here, unlike the Android player's turn logic.
        val beginnerAlone = settings.difficulty == RequestEntry.Beginner && settings.level == 1
        cModGameViewModel.applyAction(actionEnum, beginnerAlone, c8Android)
    }

    /**
     * Memeriksa kelayakan kartu untuk diletakkan pada gilirannya. Kartu yang boleh dibuang
     * langsung dibuang beserta efeknya; selain itu ditampilkan pesan alasannya.
     *
     * @param card Kartu yang akan dicoba dibuang.
     * @param referenceCard Kartu acuan untuk pesan mode Kerbindak.
     * @param rule Status giliran saat ini.
     * @param setShowChangeColorDialog Aksi untuk menampilkan dialog ganti warna.
     * @param onDrawFour Aksi untuk kartu tarik empat.
     * @param onDrawTwo Aksi untuk kartu tarik dua.
     * @param onSkipOrReverse Aksi untuk kartu lewati atau balik arah.
     * @return true jika kartu berhasil dibuang dan giliran boleh berlanjut, false jika tidak.
     */
    fun playCard(
        card: Card,
        referenceCard: Card?,
        rule: RuleCheck?,
        setShowChangeColorDialog: (Boolean) -> Unit,
        onDrawFour: (Boolean) -> Unit,
        onDrawTwo: (Boolean) -> Unit,
        onSkipOrReverse: (Boolean) -> Unit
    ): Boolean {
        var b = false
        val pModRule = viewModel.cardRules
        val pModGameViewModel = pModRule.viewModel
        // No advice means no discard, no message, and a return of false.
        val advice = pModGameViewModel.humanGamer.checkPlayable(card) ?: return false
        when (advice) {
            PlayAdvice.YouCanDiscardThisCard -> {
                val pModHumanPlayer = pModGameViewModel.humanGamer
                pModHumanPlayer.discard(card)
                val flagBoxLBoolean = pModGameViewModel.prefs
                // The card is already discarded at this point. Its effects apply only with a turn
                // status, cards left in hand, and no pending draw.
                if (rule != null && pModHumanPlayer.hasCards() && !pModHumanPlayer.pendingDraw) {
                    when {
                        CardRules.isWild(card) || CardRules.isDrawFour(card) -> {
                            // The draw-four callback runs before any colour dialog.
                            if (CardRules.isDrawFour(card)) {
                                onDrawFour(false)
                            }
                            when (GameViewModel.mode) {
                                GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno -> {
                                    setShowChangeColorDialog(true)
                                }
                                GameMode.Switch, GameMode.CrazyEights -> {
                                    // Switch and CrazyEights end the turn on a draw-four instead
                                    // of asking for a colour.
                                    if (CardRules.isDrawFour(card)) {
                                        pModHumanPlayer.resetTurn()
                                    } else {
                                        setShowChangeColorDialog(true)
                                    }
                                }
                                GameMode.Kerbindak -> {
                                    throw Exception("Inconsistency")
                                }
                            }
                        }
                        // This is reached only when the first branch did not match.
                        GameViewModel.mode == GameMode.MauMau
                            && CardRules.isWildDrawFour(card) && !pModRule.hasPendingDraw -> {
                            pModRule.hasPendingDraw = true
                            pModHumanPlayer.penalizeOthers(true)
                        }
                        else -> {
                            when {
                                // The && binds tighter than ||, so a skip always fires this
                                // callback, while a reverse fires it only when reverseAsSkip is true.
                                // Only the first matching branch runs.
                                CardRules.isSkip(card) || CardRules.isReverse(card) && flagBoxLBoolean.reverseAsSkip -> {
                                    onSkipOrReverse(false)
                                }
                                CardRules.isDrawTwo(card) -> {
                                    onDrawTwo(false)
                                }
                                CardRules.isZero(card) -> {
                                    pModRule.hasPendingSkip = true
                                }
                                CardRules.isSeven(card) -> {
                                    pModRule.hasPendingReverse = true
                                }
                            }
                            if (flagBoxLBoolean.sameValueRequired != true && flagBoxLBoolean.sameSuitRequired != true) {
                                pModHumanPlayer.resetTurn()
                            }
                        }
                    }
                }
                // This block runs even when the effects above were skipped. sameValueRequired and
                // sameSuitRequired both off give a true result, and waiting ends only when drawAndPlay
                // is true. Otherwise the
                // first such discard marks a pending draw and ends the turn, and the result stays
                // false.
                if (flagBoxLBoolean.sameValueRequired != true && flagBoxLBoolean.sameSuitRequired != true) {
                    if (flagBoxLBoolean.drawAndPlay == true) {
                        pModGameViewModel.setWaiting(false)
                    }
                    b = true
                } else if (!pModHumanPlayer.pendingDraw) {
                    pModHumanPlayer.pendingDraw = true
                    pModGameViewModel.setWaiting(true)
                }
            }
            else -> {
                val context = pModGameViewModel.appContext
                val messageRes = advice.messageRes
                // This advice is valid only in Kerbindak. The cast throws if referenceCard is null
                // or not a KerbindakCard, and an empty required list throws as well. The message
                // is the resource text, a space, and the cards joined by ", ".
                val message = if (advice == PlayAdvice.UseOneOfTheseCards) {
                    when (GameViewModel.mode) {
                        GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno, GameMode.Switch, GameMode.CrazyEights -> {
                            throw Exception("Inconsistency")
                        }
                        GameMode.Kerbindak -> {
                            val list = (referenceCard as FrenchCard).matchingRanks
                            if (list.isEmpty()) {
                                throw Exception("Inconsistency")
                            }
                            context.getString(messageRes) + " " + list.joinToString(", ") { it.toString() }
                        }
                    }
                } else {
                    context.getString(messageRes)
                }
                pModGameViewModel.showMessage(mutableStateListOf(message), true, true, true)
            }
        }
        return b
    }
}
