package app.cards.ui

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
import app.cards.CardBack
import app.cards.CardFace
import deck.CardDeckType
import app.design.Design
import app.navigation.Navigator
import app.options.BackButton
import app.options.FreeSuitChangeSetting
import app.options.HandSizeSetting
import app.options.KeepScreenOnSetting
import app.options.MatchRuleSetting
import app.pickers.DeckTypeSetting
import app.pickers.PenaltySetting
import app.rows.AceSkipsSetting
import app.rows.DarkModeSetting
import app.rows.VibrationSetting
import deck.GameType
import game.StackingMode
import game.Answer
import app.selectors.CardFaceSetting
import app.selectors.StackDrawsSetting
import app.settings.DrawUntilPlayableSetting
import app.settings.HintsSetting
import app.settings.OpponentCardCountSetting
import app.settings.PlayedGamesRow
import app.settings.ResetRulesButton
import app.settings.ReverseCardSetting
import app.settings.SkipCardSetting
import app.settings.SoloModeSetting
import app.settings.SoundSetting
import app.settings.SuitChangeAnyCardSetting
import app.switches.JokersSetting
import app.switches.LastCardCallSetting
import app.switches.SuitChangeSetting
import app.theme.AppColors
import app.toggles.QuickPlaySetting
import app.toggles.ReturnCardSetting
import app.viewmodel.SettingsViewModel
import kotlinx.coroutines.launch

@Composable
fun SettingsScreen(viewModel: SettingsViewModel, navigator: Navigator, modifier: Modifier) {
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val darkMode by viewModel.darkMode.collectAsState(initial = true)
    val quickPlay by viewModel.quickPlay.collectAsState(initial = true)
    val jokers by viewModel.jokers.collectAsState(initial = true)
    val showHints by viewModel.showHints.collectAsState(initial = true)
    val autoDraw by viewModel.autoDraw.collectAsState(initial = true)
    val penaltyEnabled by viewModel.penaltyEnabled.collectAsState(initial = true)
    val aceSkips by viewModel.aceSkips.collectAsState(initial = false)
    val keepScreenOn by viewModel.keepScreenOn.collectAsState(initial = false)
    val suitChangeOnAnyCard by viewModel.suitChangeOnAnyCard.collectAsState(initial = false)
    val lastCardCall by viewModel.lastCardCall.collectAsState(initial = false)
    val suitChange by viewModel.suitChange.collectAsState(initial = true)
    val skipCard by viewModel.skipCard.collectAsState(initial = true)
    val reverseCard by viewModel.reverseCard.collectAsState(initial = true)
    val soloMode by viewModel.soloMode.collectAsState(initial = false)
    val drawUntilPlayable by viewModel.drawUntilPlayable.collectAsState(initial = false)
    val opponentCardCount by viewModel.opponentCardCount.collectAsState(initial = false)

    // darkMode starts as true, so the first frame uses the dark palette. Any value other than true
    // selects the light one.
    val rowColor = if (darkMode == true) AppColors.onDark else AppColors.dark
    val backgroundColor = if (darkMode == true) AppColors.dark else AppColors.light
    val selectionColors = if (darkMode == true) {
        AppColors.darkSelectionColors()
    } else {
        AppColors.lightSelectionColors()
    }

    // These start as null, so their rows get null until the stored value is emitted. Each row has
    // to handle a missing value.
    val cardBack by viewModel.cardBack.collectAsState(initial = null)
    val deckType by viewModel.deckType.collectAsState(initial = null)
    val cardFace by viewModel.cardFace.collectAsState(initial = null)
    // Enum flows start with a concrete default, so these pickers always have a selection on the
    // first frame.
    val penaltyMode by viewModel.penaltyMode.collectAsState(initial = Answer.No)
    val matchRule by viewModel.matchRule.collectAsState(initial = StackingMode.SameSuitOrValue)
    val playerCount by viewModel.playerCount.collectAsState(initial = null)
    val handSize by viewModel.handSize.collectAsState(initial = null)
    val soundEnabled by viewModel.soundEnabled.collectAsState(initial = null)
    val vibrationEnabled by viewModel.vibrationEnabled.collectAsState(initial = null)
    val freeSuitChange by viewModel.freeSuitChange.collectAsState(initial = null)
    val stackDraws by viewModel.stackDraws.collectAsState(initial = null)
    val returnCard by viewModel.returnCard.collectAsState(initial = false)

    val padding = 20.dp
    val accent = Design.accent
    val accentVariant = Design.accentVariant
    // Setters that run through scope.launch are cancelled if the screen leaves composition before
    // they finish.
    val onPlayerCountSelected: (Int) -> Unit = { count -> scope.launch { viewModel.setPlayerCount(count) } }
    // Called directly rather than launched. This compiles only because setHandSize is not a
    // suspend function.
    val onHandSizeSelected: (Int) -> Unit = { size -> viewModel.setHandSize(size) }
    // rules can only be changed while no game is running
    val editable = state.activeGame == null
    // Starts at 0 so the played-games row shows a count before the stored total arrives.
    val playedGames by viewModel.playedGames.collectAsState(initial = 0L)
    val playClick = { viewModel.playClickSound() }
    val vibrate = { viewModel.vibrate() }
    val onCardBackSelected: (CardBack) -> Unit = { back -> scope.launch { viewModel.setCardBack(back) } }
    val onDeckTypeSelected: (CardDeckType) -> Unit = { type -> scope.launch { viewModel.setDeckType(type) } }
    val onMatchRuleSelected: (StackingMode) -> Unit = { rule -> scope.launch { viewModel.setMatchRule(rule) } }
    val onPenaltyModeSelected: (Answer) -> Unit = { mode -> scope.launch { viewModel.setPenaltyMode(mode) } }
    val onCardFaceSelected: (CardFace) -> Unit = { face -> scope.launch { viewModel.setCardFace(face) } }

    Box(modifier = Modifier.background(backgroundColor)) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize()
                .padding(start = padding, top = Design.topInset + 10.dp, end = padding, bottom = 90.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The row order here is the on-screen order, because the Column places its children
            // top to bottom.
            PlayedGamesRow(rowColor, accent, accentVariant, playedGames, darkMode, padding) { viewModel.openStatistics() }
            SoundSetting(rowColor, accent, soundEnabled, padding, playClick, vibrate)
            VibrationSetting(rowColor, accent, vibrationEnabled, padding, playClick, vibrate)
            // Passed a literal true, so this row is always visible.
            KeepScreenOnSetting(true, rowColor, accent, keepScreenOn, padding, playClick, vibrate)
            DarkModeSetting(rowColor, accent, darkMode, padding, playClick, vibrate)

            // which rule rows are shown depends on the position of the game type in GameType
            val gameType = SettingsViewModel.gameType
            // Each when below maps ordinals 0 to 5 on its own. Adding or reordering a GameType
            // entry changes every one of them, and any ordinal past 5 throws
            // NoWhenBranchMatchedException while the screen is composing.
            val quickPlayVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            QuickPlaySetting(quickPlayVisible, rowColor, accent, quickPlay, padding, playClick, vibrate)
            HintsSetting(rowColor, accent, showHints, padding, playClick, vibrate)
            val resetVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            ResetRulesButton(resetVisible, editable, rowColor, accent, padding) { viewModel.resetRules() }
            CardBackSetting(editable, rowColor, accent, accentVariant, cardBack, padding, selectionColors, onCardBackSelected)
            PlayerCountSetting(editable, rowColor, accent, playerCount, padding, backgroundColor, onPlayerCountSelected)
            // Unlike the other rule rows, this one and the reset button get no ordinal check, so
            // they appear for every game type.
            HandSizeSetting(true, editable, rowColor, accent, handSize, padding, backgroundColor, onHandSizeSelected)
            val jokersVisible = when (gameType.ordinal) {
                0 -> true
                1, 2, 3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            JokersSetting(jokersVisible, editable, rowColor, accent, jokers, padding, playClick, vibrate)
            val deckTypeVisible = when (gameType.ordinal) {
                0, 1 -> true
                2, 3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            DeckTypeSetting(
                deckTypeVisible, editable, rowColor, accent, accentVariant, deckType, padding, selectionColors,
                onDeckTypeSelected
            )
            // Shown only for the French deck. deckType starts as null, so this row stays hidden
            // until the stored deck type arrives.
            CardFaceSetting(
                deckType == CardDeckType.French, rowColor, accent, accentVariant, cardFace, padding, selectionColors,
                onCardFaceSelected
            )
            val autoDrawVisible = when (gameType.ordinal) {
                0, 1, 2, 3, 4 -> true
                5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            AutoDrawSetting(autoDrawVisible, editable, rowColor, accent, autoDraw, padding, playClick, vibrate)
            val penaltyVisible = when (gameType.ordinal) {
                0, 1, 2, 3, 4 -> true
                5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            PenaltySetting(
                penaltyVisible, editable, rowColor, accent, accentVariant, penaltyEnabled, penaltyMode,
                gameType != GameType.Prsi && gameType != GameType.MauMau && gameType != GameType.Switch,
                padding, selectionColors, playClick, vibrate, onPenaltyModeSelected
            )
            val aceSkipsVisible = when (gameType.ordinal) {
                0, 1 -> false
                2, 3 -> true
                4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            AceSkipsSetting(aceSkipsVisible, editable, rowColor, accent, aceSkips, padding, playClick, vibrate)
            val suitChangeOnAnyCardVisible = when (gameType.ordinal) {
                0, 1 -> false
                // Visibility follows suitChange, but the call below also ANDs suitChange into the
                // editable flag. The row is never shown unlocked while suit change is off.
                2 -> suitChange == true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            SuitChangeAnyCardSetting(
                suitChangeOnAnyCardVisible, suitChange == true && editable, rowColor, accent, suitChangeOnAnyCard,
                padding, playClick, vibrate
            )
            val freeSuitChangeVisible = when (gameType.ordinal) {
                0, 1 -> false
                // For ordinals 2 and 3 this row needs suitChange to be exactly true. For ordinal 4
                // it shows whenever suitChange is not true, which includes null.
                2, 3 -> suitChange == true
                4 -> suitChange != true
                5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            // Needs suitChange to be exactly false, so a null suitChange also locks this row.
            // suitChange starts as true, so the row stays locked until the stored value arrives.
            val freeSuitChangeEditable = editable && suitChange == false
            FreeSuitChangeSetting(
                freeSuitChangeVisible, freeSuitChangeEditable, rowColor, accent, freeSuitChange, padding, playClick,
                vibrate
            )
            val suitChangeVisible = when (gameType.ordinal) {
                0, 1 -> false
                // freeSuitChange starts as null, so this row stays hidden until the stored value
                // arrives and is false. The same check also gates editing in the call below.
                2 -> freeSuitChange == false
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            SuitChangeSetting(
                suitChangeVisible, editable && freeSuitChange == false, rowColor, accent, suitChange, padding,
                playClick, vibrate
            )
            val lastCardCallVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            LastCardCallSetting(lastCardCallVisible, editable, rowColor, accent, lastCardCall, padding, playClick, vibrate)
            val reverseCardVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            ReverseCardSetting(reverseCardVisible, editable, rowColor, accent, reverseCard, padding, playClick, vibrate)
            val skipCardVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            SkipCardSetting(skipCardVisible, editable, rowColor, accent, skipCard, padding, playClick, vibrate)
            val soloModeVisible = when (gameType.ordinal) {
                0, 1 -> false
                // Shown only when the player count is exactly 1. A null count from before the
                // first emission hides it.
                2 -> playerCount == 1
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            SoloModeSetting(soloModeVisible, editable, rowColor, accent, soloMode, padding, playClick, vibrate)
            val drawUntilPlayableVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            DrawUntilPlayableSetting(
                drawUntilPlayableVisible, editable, rowColor, accent, drawUntilPlayable, padding, playClick, vibrate
            )
            val opponentCardCountVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            OpponentCardCountSetting(
                opponentCardCountVisible, editable, rowColor, accent, opponentCardCount, padding, playClick, vibrate
            )
            // stacking draws and returning a card exclude each other
            val stackDrawsVisible = when (gameType.ordinal) {
                0, 1 -> false
                // Uses != true instead of == false, so a null stackDraws or returnCard leaves both
                // rows visible. Once one is true, the other disappears.
                2 -> returnCard != true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            StackDrawsSetting(stackDrawsVisible, editable, rowColor, accent, stackDraws, padding, playClick, vibrate)
            val returnCardVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> stackDraws != true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            ReturnCardSetting(returnCardVisible, editable, rowColor, accent, returnCard, padding, playClick, vibrate)
            val matchRuleVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            MatchRuleSetting(
                matchRuleVisible, editable, rowColor, accent, accentVariant, padding, selectionColors, matchRule,
                onMatchRuleSelected
            )
            Spacer(Modifier.height(15.dp))
        }
        val fabSize = Design.fabSize
        val fabPadding = Design.fabPadding
        // Declared after the Column so it is drawn over the scrolling content.
        BackButton(fabPadding, fabSize, { navigator.navigateBack() }, backgroundColor, null)
    }
}
