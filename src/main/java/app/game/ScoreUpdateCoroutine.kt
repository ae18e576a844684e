package app.game

import android.util.Log
import app.cards.switcher.AndroidPlayer
import app.cards.switcher.MauFamilyCard
import deck.AndroidsCounter
import game.GameMode
import kotlinx.coroutines.flow.first

/**
 * A cardTips.value of -1 credits the human; any other value indexes both aiPlayers and the score
 * map.
 */
suspend fun scoreUpdateCoroutine(pridobitelj: ScoreRef, cardTips: ScoreRef, host: GameViewModel) {
    // Current game mode
    val currentMode = GameViewModel.currentMode
    // Missing inputs show an error and leave every score unchanged.
    if (pridobitelj.value == null || cardTips.value == null) {
        val msg = host.context.getString(R.string.unexpected_error)
        host.showMessages(toMessageList(arrayOf(msg)), true, persist = false, false)
        return
    }
    if (currentMode == GameMode.MauMau) {
        val top = host.stateLazy.value.topCard
        val special = (top as MauFamilyCard).isCourtCard()
        // The doubled amount is written back into pridobitelj, so the caller also sees it.
        if (special) pridobitelj.value = pridobitelj.value!! * 2
    }
    if (cardTips.value == -1) {
        val prejsne = host.flowOne.first()
        val nove = prejsne + pridobitelj.value!!
        host.setScore(nove, AndroidsCounter.HumanScore)
        val ime = host.humanPlayer.name
        Log.i("C8ViewModel", "$ime won ${pridobitelj.value} points.")

        when (currentMode) {
            GameMode.Mau -> {
                // The threshold grows with the opponent count, so level 2 gives 750. A total above
                // it shows the popup, and otherwise the points show instantly.
                val maxTip = 250 * (host.prefs.level + 1)
                if (nove > maxTip) showPointsPopup(host, ime, -1) else showPointsInstant(host, ime, pridobitelj.value!!)
            }
            // showPointsPopup gets -1 for the human and the AI index otherwise.
            GameMode.MauSolo -> showPointsPopup(host, ime, -1)
            GameMode.Uno -> {
                val maxTip = 250 * (host.prefs.level + 1)
                if (nove > maxTip) showPointsPopup(host, ime, -1) else showPointsInstant(host, ime, pridobitelj.value!!)
            }
            GameMode.Tarock -> showPointsPopup(host, ime, -1)
            GameMode.MauMau -> {
                // MauMau uses a lower threshold, so level 2 gives 150.
                val maxTip = 50 * (host.prefs.level + 1)
                if (nove > maxTip) showPointsPopup(host, ime, -1) else showPointsInstant(host, ime, pridobitelj.value!!)
            }
            GameMode.C8 -> showPointsPopup(host, ime, -1)
        }
    } else {
        val scores = host.flowZero.first()
        // The map must already hold an entry for this index, or the !! throws.
        scores[cardTips.value!!] = scores[cardTips.value!!]!! + pridobitelj.value!!
        host.gameEngine.updateScores(scores)
        val ime = (host.aiPlayers[cardTips.value!!] as AndroidPlayer).name
        Log.i("C8ViewModel", "$ime won ${pridobitelj.value} points.")
        when (currentMode) {
            GameMode.Mau -> {
                val maxTip = 250 * (host.prefs.level + 1)
                if (scores[cardTips.value!!]!! > maxTip) showPointsPopup(host, ime, cardTips.value!!)
                else showPointsInstant(host, ime, pridobitelj.value!!)
            }
            GameMode.MauSolo -> showPointsPopup(host, ime, cardTips.value!!)
            GameMode.Uno -> {
                val maxTip = 250 * (host.prefs.level + 1)
                if (scores[cardTips.value!!]!! > maxTip) showPointsPopup(host, ime, cardTips.value!!)
                else showPointsInstant(host, ime, pridobitelj.value!!)
            }
            GameMode.Tarock -> showPointsPopup(host, ime, cardTips.value!!)
            GameMode.MauMau -> {
                val maxTip = 50 * (host.prefs.level + 1)
                if (scores[cardTips.value!!]!! > maxTip) showPointsPopup(host, ime, cardTips.value!!)
                else showPointsInstant(host, ime, pridobitelj.value!!)
            }
            GameMode.C8 -> showPointsPopup(host, ime, cardTips.value!!)
        }
    }
}
