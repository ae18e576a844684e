@file:JvmName("BackButtons")

package app.cards.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * The back button at a given size, without padding, on the dark background: the composable that
 * PageCounterContent's kinds 0 and 1 call again (size in dp as a float from Java).
 */
@Composable
@JvmName("backButton")
fun BackButton(size: Dp, onClick: () -> Unit, modifier: Modifier?): Unit = BackButton(0.dp, size, onClick, AppColors.dark, modifier)
