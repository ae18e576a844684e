/*
 * Credits a round's points to the human or to one bot, then decides between a round win and a
 * total winner. The point count and the winner index arrive in mutable ScoreRef holders, so
 * changes to them reach the caller. Human totals go through saveStat and bot totals through
 * repo.saveBotScores. MauMau, Uno and CrazyEights end the game only past a threshold set by level.
 * The other modes end it on any win.
 */
package app.game

import android.util.Log
import app.cards.switcher.AndroidPlayer
import app.cards.switcher.MauFamilyCard
import deck.StoredCounter
import game.GameMode
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.mutableStateListOf
import com.michal.unomobile.R

/** A score or a player index that scoreUpdateCoroutine may change in place. */
class ScoreRef(var value: Int?)

/**
 * A winner.value of -1 credits the human; any other value indexes both botGamers and the score
 * array.
 */
suspend fun scoreUpdateCoroutine(pridobitelj: ScoreRef, winner: ScoreRef, host: GameViewModel) {
    // Current game mode
    val currentMode = GameViewModel.mode
    /**
     * If either ref is unset, the generic error message is shown and every score stays untouched.
     */
    if (pridobitelj.value == null || winner.value == null) {
        val msg = host.appContext.getString(R.string.unexpected_error)
        host.showMessage(mutableStateListOf(msg), true, false, false)
        return
    }
    if (currentMode == GameMode.MauMau) {
        val top = host.state.value.topCard
        val special = (top as MauFamilyCard).isCourtCard()
        // The doubled value is written back into the shared ScoreRef, so the caller and the log
        // below also see it; for example, 12 becomes 24.
        if (special) pridobitelj.value = pridobitelj.value!! * 2
    }
    if (winner.value == -1) {
        // Only the first value emitted by humanScore is read, giving the stored total at this
        // moment.
        val prejsne = host.humanScore.first()
        val nove = prejsne + pridobitelj.value!!
        host.saveStat(nove, StoredCounter.HumanScore)
        val ime = host.humanGamer.name
        Log.i("C8ViewModel", "$ime won ${pridobitelj.value} points.")

        when (currentMode) {
            GameMode.MauMau -> {
                // The total must exceed the limit strictly. At level 1 the limit is 500, so a
                // total of 500 shows a round win and 501 ends the game.
                val maxTip = 250 * (host.prefs.level + 1)
                if (nove > maxTip) host.declareTotalWinner(ime, -1) else host.showRoundWin(ime, pridobitelj.value!!)
            }
            // declareTotalWinner gets -1 for the human and the AI index otherwise.
            GameMode.MauMauVariant -> host.declareTotalWinner(ime, -1)
            GameMode.Uno -> {
                val maxTip = 250 * (host.prefs.level + 1)
                if (nove > maxTip) host.declareTotalWinner(ime, -1) else host.showRoundWin(ime, pridobitelj.value!!)
            }
            // Switch, MauMauVariant and Kerbindak end the whole game on any round win, with no
            // threshold.
            GameMode.Switch -> host.declareTotalWinner(ime, -1)
            GameMode.CrazyEights -> {
                // CrazyEights uses a lower threshold, so level 2 gives 150.
                val maxTip = 50 * (host.prefs.level + 1)
                if (nove > maxTip) host.declareTotalWinner(ime, -1) else host.showRoundWin(ime, pridobitelj.value!!)
            }
            GameMode.Kerbindak -> host.declareTotalWinner(ime, -1)
        }
    } else {
        // Bot totals live in one array, updated in place at the winner's index and then saved
        // whole.
        val scores = host.botScores.first()
        // The array must already hold an entry for this index, or this throws.
        scores[winner.value!!] = scores[winner.value!!] + pridobitelj.value!!
        host.repo.saveBotScores(scores)
        val ime = (host.botGamers[winner.value!!] as AndroidPlayer).name
        Log.i("C8ViewModel", "$ime won ${pridobitelj.value} points.")
        when (currentMode) {
            GameMode.MauMau -> {
                val maxTip = 250 * (host.prefs.level + 1)
                // These are the same strict thresholds as the human branch, tested against the
                // bot's updated total.
                if (scores[winner.value!!] > maxTip) host.declareTotalWinner(ime, winner.value!!)
                else host.showRoundWin(ime, pridobitelj.value!!)
            }
            GameMode.MauMauVariant -> host.declareTotalWinner(ime, winner.value!!)
            GameMode.Uno -> {
                val maxTip = 250 * (host.prefs.level + 1)
                if (scores[winner.value!!] > maxTip) host.declareTotalWinner(ime, winner.value!!)
                else host.showRoundWin(ime, pridobitelj.value!!)
            }
            GameMode.Switch -> host.declareTotalWinner(ime, winner.value!!)
            GameMode.CrazyEights -> {
                val maxTip = 50 * (host.prefs.level + 1)
                if (scores[winner.value!!] > maxTip) host.declareTotalWinner(ime, winner.value!!)
                else host.showRoundWin(ime, pridobitelj.value!!)
            }
            GameMode.Kerbindak -> host.declareTotalWinner(ime, winner.value!!)
        }
    }
}
