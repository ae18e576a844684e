package app.cards.switcher

import android.content.Context
import app.game.GameViewModel
import app.game.ui2.TurnChangeHandler
import app.rules.GameMode
import app.rules.PlayAdvice
import app.rules.RuleCheck
import app.settings.Difficulty
import app.settings.GameAction
import cards.Card

/**
 * Module yang menangani aksi-aksi yang dipicu oleh interaksi pemain manusia.
 * Kelas ini merupakan *subclass* dari Gamer yang mengakomodasi interaksi UI
 * seperti pemilihan warna Wild Card dan perhitungan penalti yang perlu
 * dipicu secara eksplisit oleh manusia.
 *
 * @param viewModel ViewModel utama permainan.
 * @param context Konteks aplikasi.
 */
internal class HumanPlayer(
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
        val f = game.settings.flagBoxG
        // Nothing is shown unless flag G is true and a turn status is given.
        if (f == true && e != null) {
            // A hand above one card shows one message. A hand of zero or one card shows the other
            // message, only if the announcement was missed. Prsi, CrazyEights and Kerbindak throw
            // in both cases.
            if (c8Android.hand.size > 1) {
                val g = when (GameViewModel.mode) {
                    GameMode.MauMau -> context.getString(2131820659)
                    GameMode.Uno -> context.getString(2131820660)
                    GameMode.Switch -> context.getString(2131820658)
                    GameMode.Prsi, GameMode.CrazyEights, GameMode.Kerbindak -> throw Exception("Inconsistency")
                }
                game.showMessages(listOf(c8Android.name + " " + g), true, true, false)
            }
            else if (missedAnnouncement(c8Android)) {
                val g = when (GameViewModel.mode) {
                    GameMode.MauMau -> context.getString(2131820663)
                    GameMode.Uno -> context.getString(2131820664)
                    GameMode.Switch -> context.getString(2131820662)
                    GameMode.Prsi, GameMode.CrazyEights, GameMode.Kerbindak -> throw Exception("Inconsistency")
                }
                game.showMessages(listOf(c8Android.name + " " + g), true, true, false)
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
        val settings = cModGameViewModel.settings
        // A null difficulty counts as not Beginner here, unlike the Android player's turn logic.
        val beginnerAlone = settings.networkMode == Difficulty.Beginner && settings.persons == 1
        cModGameViewModel.onPlayerAction(actionEnum, beginnerAlone, c8Android)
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
        val pModRule = viewModel.rules
        val pModGameViewModel = pModRule.viewModel
        // No advice means no discard, no message, and a return of false.
        val advice = pModGameViewModel.human.adviceFor(card) ?: return false
        when (advice) {
            PlayAdvice.YouCanDiscardThisCard -> {
                val pModHumanPlayer = pModGameViewModel.human
                pModHumanPlayer.discard(card)
                val flagBoxLBoolean = pModGameViewModel.settings
                // The card is already discarded at this point. Its effects apply only with a turn
                // status, cards left in hand, and no pending draw.
                if (rule != null && pModHumanPlayer.hasCards() && !pModHumanPlayer.pendingDraw) {
                    when {
                        pModRule.isWild(card) || pModRule.isDrawFour(card) -> {
                            // The draw-four callback runs before any colour dialog.
                            if (pModRule.isDrawFour(card)) {
                                onDrawFour(false)
                            }
                            when (GameViewModel.mode) {
                                GameMode.MauMau, GameMode.Prsi, GameMode.Uno -> {
                                    setShowChangeColorDialog(true)
                                }
                                GameMode.Switch, GameMode.CrazyEights -> {
                                    // Switch and CrazyEights end the turn on a draw-four instead
                                    // of asking for a colour.
                                    if (pModRule.isDrawFour(card)) {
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
                            && pModRule.isWildDrawFour(card) && !pModRule.hasPendingDraw -> {
                            pModRule.hasPendingDraw = true
                            pModHumanPlayer.penalizeOthers(true)
                        }
                        else -> {
                            when {
                                // The && binds tighter than ||, so a skip always fires this
                                // callback, while a reverse fires it only when enabledH is true.
                                // Only the first matching branch runs.
                                pModRule.isSkip(card) || pModRule.isReverse(card) && flagBoxLBoolean.enabledH -> {
                                    onSkipOrReverse(false)
                                }
                                pModRule.isDrawTwo(card) -> {
                                    onDrawTwo(false)
                                }
                                pModRule.isZero(card) -> {
                                    pModRule.hasPendingSkip = true
                                }
                                pModRule.isSeven(card) -> {
                                    pModRule.hasPendingReverse = true
                                }
                            }
                            if (flagBoxLBoolean.flagBoxM != true && flagBoxLBoolean.flagBoxN != true) {
                                pModHumanPlayer.resetTurn()
                            }
                        }
                    }
                }
                // This block runs even when the effects above were skipped. Flags M and N both off
                // give a true result, and the turn ends only when flag L is true. Otherwise the
                // first such discard marks a pending draw and ends the turn, and the result stays
                // false.
                if (flagBoxLBoolean.flagBoxM != true && flagBoxLBoolean.flagBoxN != true) {
                    if (flagBoxLBoolean.flagBoxL == true) {
                        pModGameViewModel.endTurn(false)
                    }
                    b = true
                } else if (!pModHumanPlayer.pendingDraw) {
                    pModHumanPlayer.pendingDraw = true
                    pModGameViewModel.endTurn(true)
                }
            }
            else -> {
                val context = pModGameViewModel.context
                val messageRes = advice.messageRes
                // This advice is valid only in Kerbindak. The cast throws if referenceCard is null
                // or not a KerbindakCard, and an empty required list throws as well. The message
                // is the resource text, a space, and the cards joined by ", ".
                val message = if (advice == PlayAdvice.UseOneOfTheseCards) {
                    when (GameViewModel.mode) {
                        GameMode.MauMau, GameMode.Prsi, GameMode.Uno, GameMode.Switch, GameMode.CrazyEights -> {
                            throw Exception("Inconsistency")
                        }
                        GameMode.Kerbindak -> {
                            val list = (referenceCard as KerbindakCard).requiredCards()
                            if (list.isEmpty()) {
                                throw Exception("Inconsistency")
                            }
                            context.getString(messageRes) + " " + list.joinToString(", ") { it.toString() }
                        }
                    }
                } else {
                    context.getString(messageRes)
                }
                pModGameViewModel.showMessages(listOf(message), true, true, true)
            }
        }
        return b
    }
}
