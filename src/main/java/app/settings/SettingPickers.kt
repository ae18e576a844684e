/*
 * Composable wrappers that pass the settings' Compose Color, TextUnit and Dp values to Java-side
 * row renderers (AppUtils.renderStatusCard and the GameUiHelpers pickers), which take them as raw
 * long and float values plus the current composer. A colour goes over as its full 64-bit value,
 * reinterpreted as a Long, so the number may be negative. A text size packs a unit marker above
 * the low 32 bits, which hold the size's float bits. For example, 14.sp gives 0x1_0000_0000 or
 * 0x4160_0000, which is 0x1_4160_0000, and an unspecified size gets no marker. A Dp goes over as
 * its float value. The two count pickers wrap the pager and a RowDivider in a full-width Column.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.common.AppUtils
import com.michal.unomobile.R
import deck.CardDeckType
import game.Answer
import game.GameUiHelpers

/*
 * The settings rows that Java calls (AppUtils.renderStatusCard and the GameUiHelpers pickers):
 * Compose colours, text sizes and dps are handed over as Java holds them.
 */

/** A colour as Java holds it. */
private fun Color.packed(): Long = value.toLong()

/** A text size as Java holds it: 0x1_0000_0000 marks sp, 0x2_0000_0000 em, the value's float bits below. */
private fun TextUnit.packed(): Long =
    (if (isSp) 0x1_0000_0000L else if (isEm) 0x2_0000_0000L else 0L) or (value.toRawBits().toLong() and 0xFFFF_FFFFL)

/** Reverse card works like Skip (AppUtils.renderStatusCard). */
@Composable
fun ReverseCardSetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, checked: Boolean?, padding: Dp,
    playClick: () -> Unit, vibrate: () -> Unit) =
    AppUtils.renderStatusCard(visible, editable, color.packed(), textSize.packed(), checked, padding.value, playClick, vibrate,
        currentComposer, 0)

/** Answering a Draw Two with a Draw Two, and whether its colour must match (GameUiHelpers.RuleSelector). */
@Composable
fun PenaltySetting(visible: Boolean, editable: Boolean?, color: Color, textSize: TextUnit, titleTextSize: TextUnit, checked: Boolean?,
    answer: Answer?, expanded: Boolean, padding: Dp, colors: RadioButtonColors, playClick: () -> Unit, vibrate: () -> Unit,
    onSelected: (Answer) -> Unit) =
    GameUiHelpers.RuleSelector(visible, editable, color.packed(), textSize.packed(), titleTextSize.packed(), checked, answer, expanded,
        padding.value, colors, playClick, vibrate, onSelected, currentComposer, 0, 0)

/** The card design (GameUiHelpers.GameModeList). */
@Composable
fun DeckTypeSetting(visible: Boolean, editable: Boolean?, color: Color, titleTextSize: TextUnit, textSize: TextUnit, deckType: CardDeckType?,
    padding: Dp, colors: RadioButtonColors, onSelected: (CardDeckType) -> Unit) =
    GameUiHelpers.GameModeList(visible, editable, color.packed(), titleTextSize.packed(), textSize.packed(), deckType, padding.value,
        colors, onSelected, currentComposer, 0)

/** The number of bots, 1 to 3 (GameUiHelpers.PagedCardSheet). */
@Composable
fun PlayerCountSetting(editable: Boolean, color: Color, textSize: TextUnit, count: Int?, padding: Dp, background: Color,
    onSelected: (Int) -> Unit) {
    // There is no visible flag here, unlike HandSizeSetting, so this row always shows.
    Column(Modifier.fillMaxWidth()) {
        // The title is read from resources, and 1 and 3 are the lowest and highest counts the
        // pager offers; the text size and both colours go over in their packed form.
        GameUiHelpers.PagedCardSheet(stringResource(R.string.number_of_opponents), count, 1, 3, textSize.packed(), color.packed(),
            background.packed(), editable, Modifier, onSelected, currentComposer, 0)
        // RowDivider pads 7 dp above and below and padding at the end, so the line stops short of
        // the right edge.
        RowDivider(padding, color)
    }
}

/** The number of cards dealt to each player, 1 to 10 (GameUiHelpers.PagedCardSheet). */
@Composable
fun HandSizeSetting(visible: Boolean, editable: Boolean, color: Color, textSize: TextUnit, handSize: Int?, padding: Dp, background: Color,
    onSelected: (Int) -> Unit) {
    // A hidden row returns before composing anything, so neither the pager nor the divider is
    // drawn.
    if (!visible) return
    Column(Modifier.fillMaxWidth()) {
        // Same pager as the player count, but with a range of 1 to 10.
        GameUiHelpers.PagedCardSheet(stringResource(R.string.setting_cards_dealt), handSize, 1, 10, textSize.packed(), color.packed(),
            background.packed(), editable, Modifier, onSelected, currentComposer, 0)
        RowDivider(padding, color)
    }
}
