@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cards.ui.BackButton
import app.common.AppUtils
import app.datastore.GameEngine
import app.design.Design
import app.game.GameSession
import app.game.SyncStore
import app.settings.DarkModeSetting
import app.settings.DifficultySetting
import app.settings.MessagesSetting
import app.settings.SoundSetting
import app.theme.AppColors
import com.michal.unomobile.R
import deck.RequestEntry
import kotlinx.coroutines.launch

/*
 * The Settings screens of the Tien Len (SyncStore) and Zheng Shangyou (GameSession) families: the
 * rows of the Uno Settings screen (GameScreen.4.kt SettingsScreen) that these games read (sound,
 * dark mode, messages, the bots' difficulty), over the family's own settings store. The climbing
 * view models have no vibrate member, so the rows do not vibrate.
 */

/** Settings of the Tien Len family (DialogContentLambda default case). */
@Composable
fun renderRulesScreen(viewModel: SyncStore, navigationAction: () -> Unit, modifier: Modifier) =
    ClimbingSettings(viewModel.appContext, viewModel.rules, navigationAction, modifier)

/**
 * Settings of the Zheng Shangyou family (BottomBarLambda default case; its twin
 * app.ui.score.ScoreScreens.renderScoreScreen in sync/secondary/ActionLambda points here).
 */
@Composable
fun renderScoreScreen(viewModel: GameSession, navigationAction: () -> Unit, modifier: Modifier) =
    ClimbingSettings(viewModel.context, viewModel.game, navigationAction, modifier)

@Composable
private fun ClimbingSettings(context: Context, repo: GameEngine, navigationAction: () -> Unit, modifier: Modifier) {
    val scope = rememberCoroutineScope()
    val darkMode by repo.darkModeFlow.collectAsState(initial = true)
    val soundEnabled by repo.soundOnFlow.collectAsState(initial = null)
    val messagesOn by repo.messagesOnFlow.collectAsState(initial = true)
    val difficulty by repo.difficultyFlow.collectAsState(initial = null)
    val rowColor = if (darkMode == true) AppColors.onDark else AppColors.dark
    val backgroundColor = if (darkMode == true) AppColors.dark else AppColors.light
    val selectionColors = if (darkMode == true) AppColors.darkSelectionColors() else AppColors.lightSelectionColors()
    val padding = 20.dp
    val playClick = { if (soundEnabled == true) AppUtils.playSound(context, R.raw.sound_draw) }
    val vibrate = {}
    val onDifficultySelected: (RequestEntry) -> Unit = { level -> scope.launch { repo.saveDifficulty(level) } }

    Box(modifier = modifier.background(backgroundColor)) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(start = padding, top = Design.topInset + 10.dp, end = padding, bottom = 90.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SoundSetting(rowColor, Design.accent, soundEnabled, padding, playClick, vibrate)
            DarkModeSetting(rowColor, Design.accent, darkMode, padding, playClick, vibrate)
            MessagesSetting(rowColor, Design.accent, messagesOn, padding, playClick, vibrate)
            DifficultySetting(true, rowColor, Design.accent, Design.accentVariant, difficulty, padding, selectionColors, onDifficultySelected)
            Spacer(Modifier.height(15.dp))
        }
        // Declared after the Column so it is drawn over the scrolling content.
        BackButton(Design.fabPadding, Design.fabSize, navigationAction, backgroundColor, null)
    }
}
