package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.DividerRow
import app.ui.settings.SectionTitle
import app.ui.theme.DividerInactiveColor
import app.game.actions.NavigationAction

/**
 * More of CardGameComposables.kt: the settings row for the swap-on-seven rule. It calls the
 * setting row composables (SectionTitle, DividerRow) that no file defines yet, so it waits here,
 * outside the build, while the navigation host in CardGameComposables.kt builds. Merge it back
 * into the companion there once they exist.
 */
abstract class CardGameComposables {

    companion object {

        @Composable
        fun SwapCardsSection(
            visible: Boolean,
            checked: Boolean?,
            checkedColor: Color,
            uncheckedColor: Color,
            enabled: Boolean?,
            endPadding: Dp,
            leadingVisualContent: @Composable () -> Unit,
            trailingVisualContent: @Composable () -> Unit
        ) {
            // Nothing is emitted at all when hidden, so no space is reserved.
            if (!visible) return
            Column(modifier = Modifier.fillMaxWidth()) {
                SectionTitle(
                    null,
                    stringResource(2131820740),
                    uncheckedColor,
                    checkedColor,
                    enabled,
                    NavigationAction.SwapCardsIfSevenCardPlayed,
                    checked,
                    leadingVisualContent,
                    trailingVisualContent
                )
                // A null checked value is treated like false and draws the inactive divider color.
                DividerRow(
                    Modifier.padding(0.dp, 7.dp, endPadding, 7.dp),
                    if (checked == true) checkedColor else DividerInactiveColor
                )
            }
        }
    }
}
