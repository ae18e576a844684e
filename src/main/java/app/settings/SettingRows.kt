/*
 * Builds the settings screen's rows in Compose: on/off switches, a tempo slider, radio-button
 * option lists, a games-played row and a reset button, each followed by a RowDivider. The switch
 * rows share one path. FlagRow draws nothing while its row is hidden and otherwise composes
 * SettingSwitch. A toggle plays the click, vibrates and then launches the row's save lambda on a
 * new GameEngine built from the local context. Most saves call setFlag with a TurnOption, while
 * vibration and keep-screen-on edit the preferences store directly. The file-level name makes Java
 * see these functions as static members of SettingRows.
 */
@file:JvmName("SettingRows")

package app.settings

import android.app.Activity
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.material.Slider
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import app.datastore.GameEngine
import app.datastore.storage
import app.theme.AppColors
import com.michal.unomobile.R
import deck.CardDeckType
import deck.CardFaceStyle
import deck.Difficulty
import deck.TurnOption
import game.Answer
import game.StackingMode
import kotlinx.coroutines.launch

/*
 * The rows of the settings screen. Each on/off row shows its title and a switch; a change plays
 * the click, vibrates and is stored through GameEngine at once, where the game reads it. Rows that
 * Java restart lambdas call again keep a plain JVM name (@JvmName): their Color, TextUnit and Dp
 * arguments arrive as long, long and float.
 */

/**
 * A setting's title beside a switch. Toggling it plays the click, vibrates and stores the new value
 * with save. A row that is not editable shows the inactive colour and does not toggle.
 */
@Composable
private fun SettingSwitch(
    modifier: Modifier?, title: String, textSize: TextUnit, color: Color, checked: Boolean?, editable: Boolean?,
    playClick: () -> Unit, vibrate: () -> Unit, save: suspend GameEngine.(Boolean) -> Unit
) {
    // The context is read during composition because the toggle callback runs outside composition
    // and needs it to build a GameEngine.
    val context = LocalContext.current
    // The scope is tied to this row's place in the composition, so a save still running when the
    // row leaves is cancelled.
    val scope = rememberCoroutineScope()
    // A null editable counts as not editable, just as a null checked below counts as off.
    val enabled = editable == true
    Row(
        (modifier ?: Modifier).fillMaxWidth().toggleable(checked == true, enabled = enabled, role = Role.Switch) {
            playClick()
            vibrate()
            // Each toggle builds a fresh GameEngine; the row keeps no state of its own, so the
            // switch moves only when the caller passes a new checked.
            scope.launch { GameEngine(context).save(it) }
        },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the title take all the width the switch leaves, which pushes the switch
        // to the end of the row.
        Text(title, Modifier.weight(1f), if (enabled) color else AppColors.inactive, textSize)
        // The switch's onCheckedChange is null so it takes no input of its own; the row's
        // toggleable handles taps on both the title and the switch.
        Switch(checked == true, null, enabled = enabled)
    }
}

/** The on/off row of a rule or display option: its switch stores the flag with GameEngine.setFlag. */
@Composable
@JvmName("SectionTitle")
fun SectionTitle(
    modifier: Modifier?, title: String, textSize: TextUnit, color: Color, checked: Boolean?, option: TurnOption,
    editable: Boolean?, playClick: () -> Unit, vibrate: () -> Unit
) = SettingSwitch(modifier, title, textSize, color, checked, editable, playClick, vibrate) { setFlag(it, option) }

/** A divider under a row, padding short of the end, in the row's colour while it is editable. */
@Composable
internal fun RowDivider(padding: Dp, color: Color) = Divider(Modifier.padding(0.dp, 7.dp, padding, 7.dp), color)

/** An on/off row with its divider; nothing is drawn while it is not visible. */
@Composable
private fun FlagRow(
    visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp,
    playClick: () -> Unit, vibrate: () -> Unit, titleRes: Int, save: suspend GameEngine.(Boolean) -> Unit
) {
    // A hidden row returns before composing anything, so no divider is drawn either.
    if (!visible) return
    Column(Modifier.fillMaxWidth()) {
        // The title is read from resources here, so callers pass only a string resource id.
        SettingSwitch(null, stringResource(titleRes), textSize, color, checked, editable, playClick, vibrate, save)
        // The divider turns to the inactive colour together with the title whenever editable is
        // not true.
        RowDivider(padding, if (editable == true) color else AppColors.inactive)
    }
}

/**
 * Sound, vibration, dark mode and messages pass true for both visible and editable, so these rows
 * always show and always toggle.
 */
@Composable
@JvmName("SoundSetting")
fun SoundSetting(color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(true, true, color, textSize, checked, padding, playClick, vibrate, R.string.setting_sound) { setFlag(it, TurnOption.SoundOn) }

/**
 * Unlike the flag rows, the value is written straight into the preferences store under vibrationOn
 * with DataStore's edit, not through setFlag.
 */
@Composable
@JvmName("VibrationSetting")
fun VibrationSetting(color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(true, true, color, textSize, checked, padding, playClick, vibrate, R.string.setting_vibration) { value ->
        context.storage.edit { it[vibrationOn] = value }
    }

/**
 * Stored with setFlag like the rule rows; the row shows the new state only once the caller passes
 * the new checked back.
 */
@Composable
@JvmName("DarkModeSetting")
fun DarkModeSetting(color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(true, true, color, textSize, checked, padding, playClick, vibrate, R.string.setting_dark_mode) { setFlag(it, TurnOption.DarkMode) }

/**
 * Always visible and editable; the flag is stored under TurnOption.EnableMessages.
 */
@Composable
@JvmName("MessagesSetting")
fun MessagesSetting(color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(true, true, color, textSize, checked, padding, playClick, vibrate, R.string.setting_messages) { setFlag(it, TurnOption.EnableMessages) }

/**
 * The game tempo: the pause in ms before each stage of play, so a shorter one makes the bots play
 * sooner. The slider hands its value to onTempo (TurnChangeHandler case 1) when it is let go.
 */
@Composable
fun GameTempoSetting(color: Color, textSize: TextUnit, tempo: Long, padding: Dp, onTempo: (Float) -> Unit) {
    // remember keyed by tempo resets the slider to the stored tempo whenever the caller passes a
    // new one; between such changes the drag position lives only in this state.
    var value by remember(tempo) { mutableFloatStateOf(tempo.toFloat()) }
    Column(Modifier.fillMaxWidth()) {
        // The label truncates the dragged value to whole ms, so 1234.7 shows as 1234 ms.
        Text(stringResource(R.string.setting_game_tempo) + ": " + value.toLong() + " ms", color = color, fontSize = textSize)
        // Only onValueChangeFinished reports a value, so a drag from 500 to 2000 hands onTempo a
        // single value, 2000, not every step; the range holds the slider between 100 and 3000.
        Slider(value = value, onValueChange = { value = it }, valueRange = 100f..3000f, onValueChangeFinished = { onTempo(value) })
        RowDivider(padding, color)
    }
}

/** While [checked] is true and the caller shows, the window keeps the screen from dimming. */
@Composable
fun KeepScreenOnEffect(checked: Boolean?) {
    // Outside an Activity context the window is null, and both the add and the clear below do
    // nothing.
    val window = (LocalContext.current as? Activity)?.window
    // Keyed on window and checked: any change runs onDispose first, which clears the flag, and
    // then adds it again if checked is now true.
    DisposableEffect(window, checked) {
        if (checked == true) window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The flag is also cleared when the effect leaves composition, so leaving the screen stops
        // keeping the screen on even while checked is true.
        onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }
}

/** The keep-screen-on option; while it is on, the window keeps the screen from dimming. */
@Composable
@JvmName("KeepScreenOnSetting")
fun KeepScreenOnSetting(visible: Boolean, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) {
    // The effect runs even while the row is hidden, so the window flag follows checked regardless
    // of visible.
    KeepScreenOnEffect(checked)
    // Like vibration, the value is stored directly in the preferences store, under keepScreenOn.
    FlagRow(visible, true, color, textSize, checked, padding, playClick, vibrate, R.string.setting_keep_screen_on) { value ->
        context.storage.edit { it[keepScreenOn] = value }
    }
}

/**
 * Editable is always true here; only visible comes from the caller.
 */
@Composable
@JvmName("AlternativeLayoutSetting")
fun AlternativeLayoutSetting(visible: Boolean, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, true, color, textSize, checked, padding, playClick, vibrate, R.string.setting_alternative_layout) { setFlag(it, TurnOption.AlternativeLayout) }

/**
 * The rule rows from here on take editable from the caller, so each greys out and stops toggling
 * when it gets false or null; only the title and the stored TurnOption differ between them.
 */
@Composable
@JvmName("DiscardSameValueSetting")
fun DiscardSameValueSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, editable, color, textSize, checked, padding, playClick, vibrate, R.string.setting_discard_same_value) { setFlag(it, TurnOption.DiscardSameValue) }

@Composable
@JvmName("BeatSkipCardSetting")
fun BeatSkipCardSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, editable, color, textSize, checked, padding, playClick, vibrate, R.string.setting_beat_skip) { setFlag(it, TurnOption.BeatSkipCard) }

@Composable
@JvmName("PlayJustDrawnCardSetting")
fun PlayJustDrawnCardSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, editable, color, textSize, checked, padding, playClick, vibrate, R.string.setting_play_just_drawn) { setFlag(it, TurnOption.PlayJustDrawnCard) }

@Composable
@JvmName("ShuffleDeckSetting")
fun ShuffleDeckSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, editable, color, textSize, checked, padding, playClick, vibrate, R.string.setting_shuffle_deck) { setFlag(it, TurnOption.ShuffleDeck) }

@Composable
@JvmName("DiscardAfterDrawingSetting")
fun DiscardAfterDrawingSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, editable, color, textSize, checked, padding, playClick, vibrate, R.string.setting_discard_after_drawing) { setFlag(it, TurnOption.DiscardAfterDrawing) }

@Composable
@JvmName("CallUnoSetting")
fun CallUnoSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, editable, color, textSize, checked, padding, playClick, vibrate, R.string.setting_call_uno) { setFlag(it, TurnOption.CallUno) }

/**
 * The option stored is TurnOption.SwapCardsIfZeroCardPlayed, under a shorter function name.
 */
@Composable
@JvmName("SwapOnZeroSetting")
fun SwapOnZeroSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, editable, color, textSize, checked, padding, playClick, vibrate, R.string.setting_swap_on_zero) { setFlag(it, TurnOption.SwapCardsIfZeroCardPlayed) }

@Composable
@JvmName("SpecialCardToEndSetting")
fun SpecialCardToEndSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, editable, color, textSize, checked, padding, playClick, vibrate, R.string.setting_special_card_to_end) { setFlag(it, TurnOption.SpecialCardToEnd) }

/**
 * The option stored is TurnOption.DrawUntilYouCanDiscard, under a different function name.
 */
@Composable
@JvmName("DrawUntilPlayableSetting")
fun DrawUntilPlayableSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, editable, color, textSize, checked, padding, playClick, vibrate, R.string.setting_draw_until_playable) { setFlag(it, TurnOption.DrawUntilYouCanDiscard) }

@Composable
@JvmName("ShowColorSymbolSetting")
fun ShowColorSymbolSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, editable, color, textSize, checked, padding, playClick, vibrate, R.string.setting_show_colour_symbol) { setFlag(it, TurnOption.ShowColorSymbol) }

@Composable
@JvmName("BeatDraw4CardSetting")
fun BeatDraw4CardSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, editable, color, textSize, checked, padding, playClick, vibrate, R.string.setting_beat_draw_four) { setFlag(it, TurnOption.BeatDraw4Card) }

@Composable
@JvmName("PlayDraw4IfNoSameSuitSetting")
fun PlayDraw4IfNoSameSuitSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, editable, color, textSize, checked, padding, playClick, vibrate, R.string.setting_draw_four_only_without_colour) { setFlag(it, TurnOption.PlayDraw4IfNoSameSuit) }

/**
 * The option stored is TurnOption.SwapCardsIfSevenCardPlayed; it is saved by the same path as
 * every other rule row.
 */
@Composable
@JvmName("SwapOnSevenSetting")
fun SwapOnSevenSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp, playClick: () -> Unit, vibrate: () -> Unit) =
    FlagRow(visible, editable, color, textSize, checked, padding, playClick, vibrate, R.string.setting_swap_hands_on_seven) { setFlag(it, TurnOption.SwapCardsIfSevenCardPlayed) }

/** The number of games played; a tap opens the statistics. */
@Composable
fun PlayedGamesRow(color: Color, textSize: TextUnit, titleTextSize: TextUnit, playedGames: Int, darkMode: Boolean?, padding: Dp, onClick: () -> Unit) {
    // The clickable covers the whole column, divider included, so a tap anywhere in the row calls
    // onClick.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(stringResource(R.string.setting_games_played), color = color, fontSize = textSize)
            // The count is drawn with titleTextSize while the label uses textSize, so the two
            // sizes can differ.
            Text(playedGames.toString(), color = color, fontSize = titleTextSize)
        }
        RowDivider(padding, color)
    }
}

/** Sets every rule back to the defaults of the game (onClick); only while no game is running. */
@Composable
fun ResetRulesButton(visible: Boolean, editable: Boolean, color: Color, textSize: TextUnit, padding: Dp, onClick: () -> Unit) {
    // A hidden button returns before composing anything, so its divider is not drawn either.
    if (!visible) return
    Column(Modifier.fillMaxWidth()) {
        // A disabled TextButton ignores taps, so onClick runs only while editable is true.
        TextButton(onClick, enabled = editable) {
            Text(stringResource(R.string.setting_reset_rules), color = if (editable) color else AppColors.inactive, fontSize = textSize)
        }
        RowDivider(padding, if (editable) color else AppColors.inactive)
    }
}

/** A title over radio buttons, one per option; picking one hands it to onSelected. */
@Composable
private fun <T> OptionList(
    visible: Boolean, editable: Boolean, color: Color, textSize: TextUnit, titleTextSize: TextUnit, titleRes: Int,
    options: List<T>, labelRes: (T) -> Int, selected: T?, padding: Dp, colors: RadioButtonColors, onSelected: (T) -> Unit
) {
    if (!visible) return
    // One colour serves the title, every label and the divider, switching to AppColors.inactive
    // when the list is not editable.
    val textColor = if (editable) color else AppColors.inactive
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(titleRes), Modifier.padding(top = 10.dp), textColor, titleTextSize, textAlign = TextAlign.Center)
        // One row per entry, in the order of options; the entry equal to selected shows as
        // checked, and a null selected checks none.
        for (option in options) {
            // The radio button and the label both call onSelect; the editable check inside it also
            // stops the label's click, whose clickable is never disabled.
            val onSelect = { if (editable) onSelected(option) }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(option == selected, onSelect, enabled = editable, colors = colors)
                Text(stringResource(labelRes(option)), Modifier.clickable(onClick = onSelect), textColor, textSize)
            }
        }
        RowDivider(padding, textColor)
    }
}

/** How well the bots play (Difficulty). */
@Composable
fun DifficultySetting(editable: Boolean, color: Color, textSize: TextUnit, titleTextSize: TextUnit, difficulty: Difficulty?, padding: Dp,
    colors: RadioButtonColors, onSelected: (Difficulty) -> Unit) =
    OptionList(true, editable, color, textSize, titleTextSize, R.string.setting_difficulty, Difficulty.entries, {
        // Gives each Difficulty entry its label; since this when is the lambda's value, every
        // entry needs a branch.
        when (it) {
            Difficulty.Beginner -> R.string.difficulty_beginner
            Difficulty.Intermediate -> R.string.difficulty_intermediate
            Difficulty.Expert -> R.string.difficulty_expert
        }
    }, difficulty, padding, colors, onSelected)

/** The face style of the French and German cards (CardFaceStyle). */
@Composable
fun CardFaceSetting(visible: Boolean, color: Color, textSize: TextUnit, titleTextSize: TextUnit, cardFace: CardFaceStyle?, padding: Dp,
    colors: RadioButtonColors, onSelected: (CardFaceStyle) -> Unit) =
    OptionList(visible, true, color, textSize, titleTextSize, R.string.setting_card_face, CardFaceStyle.entries, {
        when (it) {
            CardFaceStyle.Rich -> R.string.card_face_rich
        }
    }, cardFace, padding, colors, onSelected)

/** Which card may go on the top card (StackingMode). */
@Composable
@JvmName("MatchRuleSetting")
fun MatchRuleSetting(visible: Boolean, editable: Boolean, color: Color, textSize: TextUnit, titleTextSize: TextUnit, padding: Dp,
    colors: RadioButtonColors, matchRule: StackingMode?, onSelected: (StackingMode) -> Unit) =
    OptionList(visible, editable, color, textSize, titleTextSize, R.string.setting_match_rule, StackingMode.entries, {
        // Each StackingMode entry maps to its own label, and adding an entry to StackingMode
        // requires a new branch here.
        when (it) {
            StackingMode.SameSuitOrValue -> R.string.match_same_suit_or_value
            StackingMode.HigherValue -> R.string.match_higher_value
            StackingMode.SameOrHigherValue -> R.string.match_same_or_higher_value
        }
    }, matchRule, padding, colors, onSelected)

/** The label of an Answer option of the draw-two rule (RuleSelector). */
fun answerLabel(answer: Answer): Int = when (answer) {
    // Returns a string resource id, not text; whoever shows the option resolves it.
    Answer.Yes -> R.string.answer_yes
    Answer.No -> R.string.answer_no
}

/** The label of a deck style in the card design list (GameModeList). */
fun deckLabel(deckType: CardDeckType): Int = when (deckType) {
    // Every CardDeckType needs a branch, because the when is the function's value.
    CardDeckType.German -> R.string.deck_german
    CardDeckType.French -> R.string.deck_french
    CardDeckType.Uno -> R.string.deck_uno
}

/** The click of an option in a Java option list: hands the option to onSelected while the list is enabled. */
fun optionSelect(enabled: Boolean?, onSelected: (Any?) -> Unit, option: Any?): () -> Unit = { if (enabled == true) onSelected(option) }
