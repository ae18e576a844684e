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
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import deck.AndroidsCounter
import deck.CardDeckType
import deck.ItemRequest
import deck.RequestEntry
import app.common.AppUtils
import app.datastore.EnumNameWriterAlt
import app.datastore.EnumNameWriterSecond
import app.datastore.storage
import app.design.Design
import app.game.GameViewModel
import app.game.StartViewModel
import app.navigation.NavActionLambda
import app.settings.ShuffleDeckSetting
import app.settings.HandSizeSetting
import app.settings.KeepScreenOnSetting
import app.settings.GameTempoSetting
import app.game.ui2.TurnChangeHandler
import app.settings.MatchRuleSetting
import app.settings.DeckTypeSetting
import app.settings.PenaltySetting
import app.settings.BeatSkipCardSetting
import app.settings.DarkModeSetting
import app.settings.VibrationSetting
import deck.GameType
import game.StackingMode
import game.Answer
import app.settings.CardFaceSetting
import app.settings.BeatDraw4CardSetting
import app.settings.DifficultySetting
import app.settings.DrawUntilPlayableSetting
import app.settings.MessagesSetting
import app.settings.PlayerCountSetting
import app.settings.ShowColorSymbolSetting
import app.settings.PlayedGamesRow
import app.settings.ResetRulesButton
import app.settings.ReverseCardSetting
import app.settings.SwapOnZeroSetting
import app.settings.SpecialCardToEndSetting
import app.settings.SoundSetting
import app.settings.PlayJustDrawnCardSetting
import app.settings.DiscardSameValueSetting
import app.settings.CallUnoSetting
import app.settings.DiscardAfterDrawingSetting
import app.settings.SwapOnSevenSetting
import app.theme.AppColors
import app.settings.AlternativeLayoutSetting
import app.settings.PlayDraw4IfNoSameSuitSetting
import com.michal.unomobile.R
import kotlinx.coroutines.launch

@Composable
fun SettingsScreen(viewModel: GameViewModel, navigator: NavActionLambda, modifier: Modifier) {
    val state by viewModel.readonlyState.collectAsState()
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // The settings as GameEngine stores them, where the game reads them.
    val repo = viewModel.repo
    val darkMode by repo.darkModeFlow.collectAsState(initial = true)
    val alternativeLayout by repo.alternativeLayoutFlow.collectAsState(initial = true)
    val discardSameValue by repo.discardSameValueFlow.collectAsState(initial = true)
    val messagesOn by repo.messagesOnFlow.collectAsState(initial = true)
    val swapOnSeven by repo.swapOnSevenPlayedFlow.collectAsState(initial = true)
    val beatDraw2Card by repo.beatDraw2CardFlow.collectAsState(initial = true)
    val beatSkipCard by repo.beatSkipCardFlow.collectAsState(initial = false)
    val keepScreenOn by repo.keepScreenOnFlow.collectAsState(initial = false)
    val gameTempo by repo.stageDelayFlow.collectAsState(initial = 800L)
    val playJustDrawnCard by repo.playJustDrawnCardFlow.collectAsState(initial = false)
    val callUno by repo.callUnoFlow.collectAsState(initial = false)
    val discardAfterDrawing by repo.discardAfterDrawingFlow.collectAsState(initial = true)
    val swapOnZero by repo.swapOnZeroPlayedFlow.collectAsState(initial = true)
    val reverseAsSkip by repo.reverseAsSkipFlow.collectAsState(initial = true)
    val specialCardToEnd by repo.specialCardEndsGameFlow.collectAsState(initial = false)
    val drawUntilPlayable by repo.drawUntilDiscardableFlow.collectAsState(initial = false)
    val showColorSymbol by repo.showColorSymbolFlow.collectAsState(initial = false)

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
    val difficulty by repo.difficultyFlow.collectAsState(initial = null)
    val deckType by repo.cardDesignFlow.collectAsState(initial = null)
    val cardFace by repo.cardFaceFlow.collectAsState(initial = null)
    // Enum flows start with a concrete default, so these pickers always have a selection on the
    // first frame.
    val penaltyMode by repo.draw2ColorMattersFlow.collectAsState(initial = Answer.No)
    val matchRule by repo.colorRuleFlow.collectAsState(initial = StackingMode.SameSuitOrValue)
    val playerCount by repo.androidsCountFlow.collectAsState(initial = null)
    val handSize by repo.cardsCountToDealFlow.collectAsState(initial = null)
    val soundEnabled by repo.soundOnFlow.collectAsState(initial = null)
    val vibrationEnabled by repo.vibrationOnFlow.collectAsState(initial = null)
    val shuffleDeck by repo.shuffleDeckFlow.collectAsState(initial = null)
    val beatDraw4Card by repo.beatDraw4CardFlow.collectAsState(initial = null)
    val playDraw4IfNoSameSuit by repo.playDraw4IfNoSameSuitFlow.collectAsState(initial = false)

    val padding = 20.dp
    val accent = Design.accent
    val accentVariant = Design.accentVariant
    // Setters that run through scope.launch are cancelled if the screen leaves composition before
    // they finish.
    val onPlayerCountSelected: (Int) -> Unit = { count -> scope.launch { repo.saveStat(AndroidsCounter.AndroidsCount, count) } }
    // Launched like the other setters, because GameEngine.saveStat is a suspend function.
    val onHandSizeSelected: (Int) -> Unit = { size -> scope.launch { repo.saveStat(AndroidsCounter.CardsCountToDeal, size) } }
    // rules can only be changed while no game is running
    val editable = state.gameStage == null
    // Starts at 0 so the played-games row shows a count before the stored total arrives.
    val playedGames by viewModel.gamesPlayed.collectAsState(initial = 0)
    // The click sounds while sound is on, and the rows vibrate while vibration is on.
    val playClick = { if (soundEnabled == true) AppUtils.playSound(viewModel.appContext, R.raw.sound_draw) }
    val vibrate = { if (vibrationEnabled == true) viewModel.vibrate() }
    val onDifficultySelected: (RequestEntry) -> Unit = { level -> scope.launch { repo.saveDifficulty(level) } }
    val onDeckTypeSelected: (CardDeckType) -> Unit = { type -> scope.launch { repo.saveCardDesign(type) } }
    val onMatchRuleSelected: (StackingMode) -> Unit = { rule -> scope.launch { repo.saveColorRule(rule) } }
    val onPenaltyModeSelected: (Answer) -> Unit = { mode ->
        scope.launch { viewModel.appContext.storage.edit(EnumNameWriterAlt(repo, mode, null) as suspend (MutablePreferences) -> Unit) }
    }
    val onCardFaceSelected: (ItemRequest) -> Unit = { face ->
        scope.launch { viewModel.appContext.storage.edit(EnumNameWriterSecond(repo, face, null) as suspend (MutablePreferences) -> Unit) }
    }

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
            PlayedGamesRow(rowColor, accent, accentVariant, playedGames, darkMode, padding) { navigator.owner.navigate("History") }
            SoundSetting(rowColor, accent, soundEnabled, padding, playClick, vibrate)
            VibrationSetting(rowColor, accent, vibrationEnabled, padding, playClick, vibrate)
            // Passed a literal true, so this row is always visible.
            KeepScreenOnSetting(true, rowColor, accent, keepScreenOn, padding, playClick, vibrate)
            DarkModeSetting(rowColor, accent, darkMode, padding, playClick, vibrate)

            // which rule rows are shown depends on the position of the game type in GameType
            val gameType = StartViewModel.initialLevel
            // Each when below maps ordinals 0 to 5 on its own. Adding or reordering a GameType
            // entry changes every one of them, and any ordinal past 5 throws
            // NoWhenBranchMatchedException while the screen is composing.
            val alternativeLayoutVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            AlternativeLayoutSetting(alternativeLayoutVisible, rowColor, accent, alternativeLayout, padding, playClick, vibrate)
            MessagesSetting(rowColor, accent, messagesOn, padding, playClick, vibrate)
            GameTempoSetting(rowColor, accent, gameTempo, padding) { TurnChangeHandler(viewModel, 1).invoke(it) }
            val resetVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            ResetRulesButton(resetVisible, editable, rowColor, accent, padding) { scope.launch { repo.handleEvent(GameViewModel.mode) } }
            DifficultySetting(editable, rowColor, accent, accentVariant, difficulty, padding, selectionColors, onDifficultySelected)
            PlayerCountSetting(editable, rowColor, accent, playerCount, padding, backgroundColor, onPlayerCountSelected)
            // Unlike the other rule rows, this one and the reset button get no ordinal check, so
            // they appear for every game type.
            HandSizeSetting(true, editable, rowColor, accent, handSize, padding, backgroundColor, onHandSizeSelected)
            val discardSameValueVisible = when (gameType.ordinal) {
                0 -> true
                1, 2, 3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            DiscardSameValueSetting(discardSameValueVisible, editable, rowColor, accent, discardSameValue, padding, playClick, vibrate)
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
            val swapOnSevenVisible = when (gameType.ordinal) {
                0, 1, 2, 3, 4 -> true
                5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            SwapOnSevenSetting(swapOnSevenVisible, editable, rowColor, accent, swapOnSeven, padding, playClick, vibrate)
            val penaltyVisible = when (gameType.ordinal) {
                0, 1, 2, 3, 4 -> true
                5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            PenaltySetting(
                penaltyVisible, editable, rowColor, accent, accentVariant, beatDraw2Card, penaltyMode,
                gameType != GameType.Prsi && gameType != GameType.MauMau && gameType != GameType.Switch,
                padding, selectionColors, playClick, vibrate, onPenaltyModeSelected
            )
            val beatSkipCardVisible = when (gameType.ordinal) {
                0, 1 -> false
                2, 3 -> true
                4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            BeatSkipCardSetting(beatSkipCardVisible, editable, rowColor, accent, beatSkipCard, padding, playClick, vibrate)
            val playJustDrawnCardVisible = when (gameType.ordinal) {
                0, 1 -> false
                // Visibility follows discardAfterDrawing, but the call below also ANDs it into the
                // editable flag. The row is never shown unlocked while discarding after drawing is off.
                2 -> discardAfterDrawing == true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            PlayJustDrawnCardSetting(
                playJustDrawnCardVisible, discardAfterDrawing == true && editable, rowColor, accent, playJustDrawnCard,
                padding, playClick, vibrate
            )
            val shuffleDeckVisible = when (gameType.ordinal) {
                0, 1 -> false
                // For ordinals 2 and 3 this row needs discardAfterDrawing to be exactly true. For
                // ordinal 4 it shows whenever discardAfterDrawing is not true, which includes null.
                2, 3 -> discardAfterDrawing == true
                4 -> discardAfterDrawing != true
                5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            // Needs discardAfterDrawing to be exactly false, so a null discardAfterDrawing also locks
            // this row. It starts as true, so the row stays locked until the stored value arrives.
            val shuffleDeckEditable = editable && discardAfterDrawing == false
            ShuffleDeckSetting(
                shuffleDeckVisible, shuffleDeckEditable, rowColor, accent, shuffleDeck, padding, playClick,
                vibrate
            )
            val discardAfterDrawingVisible = when (gameType.ordinal) {
                0, 1 -> false
                // shuffleDeck starts as null, so this row stays hidden until the stored value
                // arrives and is false. The same check also gates editing in the call below.
                2 -> shuffleDeck == false
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            DiscardAfterDrawingSetting(
                discardAfterDrawingVisible, editable && shuffleDeck == false, rowColor, accent, discardAfterDrawing, padding,
                playClick, vibrate
            )
            val callUnoVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            CallUnoSetting(callUnoVisible, editable, rowColor, accent, callUno, padding, playClick, vibrate)
            val reverseAsSkipVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            ReverseCardSetting(reverseAsSkipVisible, editable, rowColor, accent, reverseAsSkip, padding, playClick, vibrate)
            val swapOnZeroVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            SwapOnZeroSetting(swapOnZeroVisible, editable, rowColor, accent, swapOnZero, padding, playClick, vibrate)
            val specialCardToEndVisible = when (gameType.ordinal) {
                0, 1 -> false
                // Shown only when the player count is exactly 1. A null count from before the
                // first emission hides it.
                2 -> playerCount == 1
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            SpecialCardToEndSetting(specialCardToEndVisible, editable, rowColor, accent, specialCardToEnd, padding, playClick, vibrate)
            val drawUntilPlayableVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            DrawUntilPlayableSetting(
                drawUntilPlayableVisible, editable, rowColor, accent, drawUntilPlayable, padding, playClick, vibrate
            )
            val showColorSymbolVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            ShowColorSymbolSetting(
                showColorSymbolVisible, editable, rowColor, accent, showColorSymbol, padding, playClick, vibrate
            )
            // stacking Wild Draw Fours and allowing them only without a card of the colour exclude each other
            val beatDraw4CardVisible = when (gameType.ordinal) {
                0, 1 -> false
                // Uses != true instead of == false, so a null beatDraw4Card or playDraw4IfNoSameSuit
                // leaves both rows visible. Once one is true, the other disappears.
                2 -> playDraw4IfNoSameSuit != true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            BeatDraw4CardSetting(beatDraw4CardVisible, editable, rowColor, accent, beatDraw4Card, padding, playClick, vibrate)
            val playDraw4IfNoSameSuitVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> beatDraw4Card != true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            PlayDraw4IfNoSameSuitSetting(playDraw4IfNoSameSuitVisible, editable, rowColor, accent, playDraw4IfNoSameSuit, padding, playClick, vibrate)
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
        BackButton(fabPadding, fabSize, { navigator.invoke() }, backgroundColor, null)
    }
}
