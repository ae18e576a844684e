/*
 * Gathers fixed Compose sizes in one object: sp for text, which scales with the user's font
 * setting, and dp for layout.
 */
package app.design

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Sizes of the settings screen: its text sizes, the top inset of its list and its back button. */
object Design {
    /** Row titles and option labels. */
    val accent = 18.sp

    /** Titles over option lists and pickers. */
    val accentVariant = 20.sp

    val topInset = 65.dp
    val fabSize = 55.dp
    val fabPadding = 10.dp
}
