package app.cards.switcher

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import app.game.GameViewModel
import app.game.ui.TurnChangeHandler
import cards.Card
import deck.CardPane
import deck.Difficulty
import game.GameMode
import game.PlayAdvice
import game.MauTurnPhase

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
    val turnType = MauTurnPhase.HumanOnTurn

    val penaltySelector = TurnChangeHandler(viewModel, 4)

    val colorSelector = TurnChangeHandler(viewModel, 3)

    /**
     * Menampilkan pemberitahuan saat pemain android harus dikenai penalti.
     *
     * @param bot Objek pemain android yang terkena penalti.
     * @param turnStatus Status giliran; tanpa status tidak ada pemberitahuan.
     */
    @Throws(Exception::class)
    fun reportMissedAnnouncement(bot: AndroidPlayer, turnStatus: MauTurnPhase?) {
        val game = viewModel
        val lastCardRule = game.prefs.lastCardRule
        // Nothing is shown unless lastCardRule is true and a turn status is given.
        if (lastCardRule == true && turnStatus != null) {
            // A hand above one card shows one message. A hand of zero or one card shows the other
            // message, only if the announcement was missed. Prsi, CrazyEights and Kerbindak throw
            // in both cases.
            if (bot.hand.size > 1) {
                val text = when (GameViewModel.mode) {
                    GameMode.MauMau -> context.getString(2131820659)
                    GameMode.Uno -> context.getString(2131820660)
                    GameMode.Switch -> context.getString(2131820658)
                    GameMode.MauMauVariant, GameMode.CrazyEights, GameMode.Kerbindak -> throw Exception("Inconsistency")
                }
                game.showMessage(mutableStateListOf(bot.name + " " + text), true, true, false)
            }
            else if (!penalizePlayer(bot)) {
                val text = when (GameViewModel.mode) {
                    GameMode.MauMau -> context.getString(2131820663)
                    GameMode.Uno -> context.getString(2131820664)
                    GameMode.Switch -> context.getString(2131820662)
                    GameMode.MauMauVariant, GameMode.CrazyEights, GameMode.Kerbindak -> throw Exception("Inconsistency")
                }
                game.showMessage(mutableStateListOf(bot.name + " " + text), true, true, false)
            }
        }
    }

    /**
     * Membuka panel kartu milik komputer; panel hanya terbuka pada tingkat Beginner dengan satu
     * komputer.
     *
     * @param bot Komputer yang kartunya ditampilkan.
     */
    fun showBotHand(bot: AndroidPlayer) {
        val pane = CardPane.Android
        val game = viewModel
        val settings = game.prefs
        // A null difficulty counts as not Beginner here, unlike the Android player's turn logic.
        val beginnerAlone = settings.difficulty == Difficulty.Beginner && settings.level == 1
        game.showPane(pane, beginnerAlone, bot)
    }

    /**
     * Memeriksa kelayakan kartu untuk diletakkan pada gilirannya. Kartu yang boleh dibuang
     * langsung dibuang beserta efeknya; selain itu ditampilkan pesan alasannya.
     *
     * @param card Kartu yang akan dicoba dibuang.
     * @param referenceCard Kartu acuan untuk pesan mode Kerbindak.
     * @param stage Status giliran saat ini.
     * @param setShowChangeColorDialog Aksi untuk menampilkan dialog ganti warna.
     * @param onDrawFour Aksi untuk kartu tarik empat.
     * @param onDrawTwo Aksi untuk kartu tarik dua.
     * @param onSkipOrReverse Aksi untuk kartu lewati atau balik arah.
     * @return true jika kartu berhasil dibuang dan giliran boleh berlanjut, false jika tidak.
     */
    fun playCard(
        card: Card,
        referenceCard: Card?,
        stage: MauTurnPhase?,
        setShowChangeColorDialog: (Boolean) -> Unit,
        onDrawFour: (Boolean) -> Unit,
        onDrawTwo: (Boolean) -> Unit,
        onSkipOrReverse: (Boolean) -> Unit
    ): Boolean {
        var accepted = false
        val cardRules = viewModel.cardRules
        val game = cardRules.viewModel
        // No advice means no discard, no message, and a return of false.
        val advice = game.humanGamer.checkPlayable(card) ?: return false
        when (advice) {
            PlayAdvice.YouCanDiscardThisCard -> {
                val human = game.humanGamer
                human.discard(card)
                val prefs = game.prefs
                // The card is already discarded at this point. Its effects apply only with a turn
                // status, cards left in hand, and no pending draw.
                if (stage != null && human.hasCards() && !human.pendingDraw) {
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
                                        human.resetTurn()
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
                            && CardRules.isWildDrawFour(card) && !cardRules.hasPendingDraw -> {
                            cardRules.hasPendingDraw = true
                            human.penalizeOthers(true)
                        }
                        else -> {
                            when {
                                // The && binds tighter than ||, so a skip always fires this
                                // callback, while a reverse fires it only when reverseAsSkip is true.
                                // Only the first matching branch runs.
                                CardRules.isSkip(card) || CardRules.isReverse(card) && prefs.reverseAsSkip -> {
                                    onSkipOrReverse(false)
                                }
                                CardRules.isDrawTwo(card) -> {
                                    onDrawTwo(false)
                                }
                                CardRules.isZero(card) -> {
                                    cardRules.hasPendingSkip = true
                                }
                                CardRules.isSeven(card) -> {
                                    cardRules.hasPendingReverse = true
                                }
                            }
                            if (prefs.sameValueRequired != true && prefs.sameSuitRequired != true) {
                                human.resetTurn()
                            }
                        }
                    }
                }
                // This block runs even when the effects above were skipped. sameValueRequired and
                // sameSuitRequired both off give a true result, and waiting ends only when drawAndPlay
                // is true. Otherwise the
                // first such discard marks a pending draw and ends the turn, and the result stays
                // false.
                if (prefs.sameValueRequired != true && prefs.sameSuitRequired != true) {
                    if (prefs.drawAndPlay == true) {
                        game.setWaiting(false)
                    }
                    accepted = true
                } else if (!human.pendingDraw) {
                    human.pendingDraw = true
                    game.setWaiting(true)
                }
            }
            else -> {
                val context = game.appContext
                val messageRes = advice.messageRes
                // This advice is valid only in Kerbindak. The cast throws if referenceCard is null
                // or not a FrenchCard, and an empty required list throws as well. The message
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
                game.showMessage(mutableStateListOf(message), true, true, true)
            }
        }
        return accepted
    }
}
