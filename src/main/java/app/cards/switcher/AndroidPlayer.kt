package app.cards.switcher

import android.content.Context
import app.common.CardFilter
import app.game.GameViewModel
import cards.Card
import cards.CardBase
import deck.Difficulty
import kotlin.jvm.internal.Ref
import game.GameMode
import game.PlayAdvice

/**
 * Module yang menangani kecerdasan komputer (Android) dalam bermain permainan kartu.
 * Kelas ini meng-override [Gamer] untuk mengatur keputusan saat giliran Android.
 *
 * @param viewModel ViewModel aktif permainan.
 * @param context Konteks aplikasi.
 * @param name Nama pemain Android/Bot.
 */
class AndroidPlayer(
    viewModel: GameViewModel,
    context: Context,
    name: String
) : Gamer(viewModel, context, name) {
    /**
     * Menjalankan reset giliran sebelum meneruskan pengumuman ke kelas induk.
     */
    override fun announcePass(isVisibleExit: Boolean, isVisibleScore: Boolean) {
        // The turn reset runs first, so a one-card hand can still trigger its announcement before
        // the parent handles the pass.
        resetTurn()
        super.announcePass(isVisibleExit, isVisibleScore)
    }

    /**
     * Melakukan reset giliran.
     *
     * Jika tersisa satu kartu di tangan, Android memicu pengumuman dengan peluang
     * yang bergantung pada tingkat kesulitan.
     */
    override fun resetTurn() {
        // With exactly one card left, the announcement fires with 75% chance on Beginner or with
        // no difficulty set, 90% on Intermediate, and always on Expert. It happens before the
        // parent's reset.
        if (hand.size == 1) {
            when (viewModel.prefs.difficulty) {
                null, Difficulty.Beginner -> {
                    if (GameViewModel.rollChance(0.75f)) {
                        announcePenalty()
                    }
                }
                Difficulty.Intermediate -> {
                    if (GameViewModel.rollChance(0.9f)) {
                        announcePenalty()
                    }
                }
                Difficulty.Expert -> {
                    announcePenalty()
                }
            }
        }
        super.resetTurn()
    }

    /**
     * Logika giliran utama komputer (Android).
     * Memilih warna setelah kartu wild, menangani aturan MauMau, lalu mengakhiri giliran.
     */
    fun handleTurn() {
        if (!hasCards()) return
        val game = viewModel
        if (game.state.value.gameStage == null) return
        val rule = game.cardRules
        val settings = game.prefs
        // Suit choice applies only after a wild or draw-four while no draw is pending.
        if ((CardRules.isWild(lastDiscard) || CardRules.isDrawFour(lastDiscard)) && !pendingDraw) {
            val mode = GameViewModel.mode
            // In Switch a draw-four ends the turn without choosing a suit.
            if (mode == GameMode.Switch && CardRules.isDrawFour(lastDiscard)) {
                return resetTurn()
            } else {
                // Only the Expert branch sets this. The fallback uses it when it is non-empty, and
                // otherwise falls back to the suits in the hand, wild cards counted when nothing else is left.
                var remaining: List<CardBase>? = null
                // Cadangan: pilih salah satu warna dari kartu di tangan sendiri.
                val pickFromHand: () -> CardBase = {
                    (remaining?.takeIf { it.isNotEmpty() } ?: CardFilter.suitsInHand(hand, false, false).ifEmpty { CardFilter.suitsInHand(hand, true, true) }).random()
                }
                val suit: CardBase = when (settings.difficulty) {
                    null, Difficulty.Beginner -> {
                        when (mode) {
                            GameMode.MauMau, GameMode.MauMauVariant -> MauFamilyCardSuit.allSuits.random() as CardBase
                            GameMode.Uno -> UnoCardSuit.suits.random()
                            GameMode.Switch, GameMode.CrazyEights -> MauFamilyCardSuit.allSuits.random() as CardBase
                            // Kerbindak is not expected on this path; reaching it throws.
                            GameMode.Kerbindak -> throw Exception("Inconsistency")
                        }
                    }
                    Difficulty.Intermediate -> {
                        pickFromHand()
                    }
                    Difficulty.Expert -> {
                        // Warna yang dimiliki Android tetapi tidak dimiliki pemain manusia.
                        val missing = CardFilter.suitsInHand(hand, false, false).filter {
                            !CardFilter.suitsInHand(game.humanGamer.hand, false, false).contains(it)
                        }
                        remaining = missing
                        if (missing.isNotEmpty()) {
                            missing.random()
                        } else {
                            pickFromHand()
                        }
                    }
                }
                // Skips the call when the base colour already matches the chosen suit.
                if (game.state.value.chosenColor?.value != suit.value) {
                    chooseSuit(suit, true)
                }
            }
        } else if (GameViewModel.mode == GameMode.MauMau) {
            // A pending draw is set only for a wild draw-four with none already pending; any other
            // card clears it.
            rule.hasPendingDraw = CardRules.isWildDrawFour(lastDiscard) && !rule.hasPendingDraw
            if (rule.hasPendingDraw) {
                penalizeOthers(true)
            }
        }
        // sameValueRequired or sameSuitRequired being true keeps the turn open, and so does a pending MauMau draw. A null
        // flag counts as off.
        if (settings.sameValueRequired != true && settings.sameSuitRequired != true &&
            (GameViewModel.mode != GameMode.MauMau || !rule.hasPendingDraw)
        ) {
            resetTurn()
        }
    }

    /**
     * One turn of the bot. A draw-two, draw-four or skip played at it is answered with a card of
     * the same kind, or the penalty is drawn or the turn missed. Otherwise it discards a card, or
     * draws (again while drawUntilPlayable is on and nothing can be discarded, then plays the drawn
     * card when drawAndPlay is on) and passes; with the draw pile empty the round ends.
     */
    fun takeTurn() {
        val top = viewModel.state.value.topCard
        if (isTopChanged()) {
            val drew = Ref.BooleanRef()
            if (CardRules.isDrawTwo(top)) {
                PlayCardAction(this, drew, 0).invoke()
                if (!drew.element) handleTurn()
            } else if (CardRules.isDrawFour(top)) {
                PlayCardAction(this, drew, 1).invoke()
            } else {
                val answers = allSpecialCards.filter { checkPlayable(it as Card) == PlayAdvice.YouCanDiscardThisCard }
                if (answers.isEmpty()) return skipTurn()
                discard(answers.random() as Card)
                handleTurn()
            }
            if (drew.element) resetTurn()
            return
        }
        if (tryDiscard()) return handleTurn()
        while (drawCard(true)) {
            if (viewModel.prefs.drawUntilPlayable == true && !canDiscardAny()) continue
            if (viewModel.prefs.drawAndPlay == true && tryDiscard()) return handleTurn()
            return announcePass(true, true)
        }
        viewModel.finishRound(this, true)
    }

    /**
     * Mencoba membuang satu kartu yang boleh dibuang.
     * Tingkat kesulitan menentukan peluang membuang dan pilihan kartunya.
     *
     * @return true jika sebuah kartu dibuang.
     */
    fun tryDiscard(): Boolean {
        val game = viewModel
        // This cast throws ClassCastException if the current gamer is not an AndroidPlayer.
        val player = game.currentGamer as AndroidPlayer
        val playable = ArrayList<Card>()
        for (it in player.hand) {
            val advice = player.checkPlayable(it)
            if (advice == PlayAdvice.YouCanDiscardThisCard) playable.add(it)
        }
        val hasDiscarded = if (playable.isNotEmpty()) {
            val playerViewModel = player.viewModel
            // Beginner discards with 90% chance, or always when drawUntilPlayable is true.
            val discardChance = when {
                playerViewModel.prefs.drawUntilPlayable == true -> 1f
                else -> 0.9f
            }
            when (playerViewModel.prefs.difficulty) {
                null, Difficulty.Beginner -> {
                    if (GameViewModel.rollChance(discardChance)) {
                        player.discard(playable.random())
                        true
                    }
                    else {
                        false
                    }
                }
                Difficulty.Intermediate -> {
                    player.discard(playable.random())
                    true
                }
                Difficulty.Expert -> {
                    // Kartu khusus mode ini ditahan selama masih ada pilihan lain.
                    val preferred = ArrayList<Card>()
                    // Expert holds back one rank per mode: 11 for MauMau, Switch and CrazyEights,
                    // 12 for Prsi, 13 for Uno, none for Kerbindak. If every playable card is held
                    // back, the full list is used.
                    for (it in playable) {
                        when (GameViewModel.mode) {
                            GameMode.MauMau -> if (it.rank != 11) preferred.add(it)
                            GameMode.MauMauVariant -> if (it.rank != 12) preferred.add(it)
                            GameMode.Uno -> if (it.rank != 13) preferred.add(it)
                            GameMode.Switch -> if (it.rank != 11) preferred.add(it)
                            GameMode.CrazyEights -> if (it.rank != 11) preferred.add(it)
                            GameMode.Kerbindak -> preferred.add(it)
                        }
                    }
                    val choices = if (preferred.isNotEmpty()) {
                        preferred
                    } else {
                        playable
                    }
                    player.discard(choices.random())
                    true
                }
            }
        }
        else {
            false
        }
        val currentPlayer = game.currentGamer as AndroidPlayer
        val rule = game.cardRules
        // After a discard, a zero sets a pending skip and a seven sets a pending reverse. At most
        // one of these applies.
        if (hasDiscarded) {
            val lastCard = currentPlayer.lastDiscard
            when {
                CardRules.isZero(lastCard) -> {
                    rule.hasPendingSkip = true
                }
                CardRules.isSeven(lastCard) -> {
                    rule.hasPendingReverse = true
                }
            }
        }
        return hasDiscarded
    }

    companion object {
        /**
         * Mengembalikan [choice1] jika [first] lebih kecil, [choice2] jika lebih besar, dan 0 jika sama.
         */
        fun selectByComparison(first: Int, second: Int, choice1: Int, choice2: Int): Int {
            // Returns choice1 when first is smaller and choice2 when it is larger. For example,
            // (3, 5, 10, 20) gives 10, (5, 3, 10, 20) gives 20, and equal inputs give 0 whatever
            // the choices are.
            return if (first > second)
                choice2
            else if (first < second)
                choice1
            else
                0
        }
    }
}
