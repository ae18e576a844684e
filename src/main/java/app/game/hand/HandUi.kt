/*
 * Draws one opponent's hand by wrapping renderHandCard in a Box padded on every side. It forwards
 * every argument except padding and modifier, in the same order, and a null modifier falls back to
 * a plain Modifier. The two file annotations merge this file's top-level functions into the Java
 * facade class HandUiKt, which is how the Java callers reach showHand.
 */
@file:JvmMultifileClass
@file:JvmName("HandUiKt")

package app.game.hand

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.renderHandCard
import cards.Card
import deck.CardDeckType
import deck.CardFaceStyle

/*
 * A single opponent's hand, the one-opponent piece beside the hands rows (ComposeHelpers.TurnCardsRow,
 * TurnCardsColumn, GameUiHelpers.showHandSymbols). Its restart lambda is
 * app/compose/lambdas/ShowHandLambda.
 */

/**
 * One opponent (app.ui.compose.renderHandCard): the hand, the name (title) and the score (count),
 * a tap (onClick) and a long press (onLongClick), the player's number (index), showHand, isAndroid
 * and current as there, the cards [width] by [height]; the whole padded by [padding] dp.
 */
@Composable
fun showHand(
    items: List<Card>,
    title: String,
    count: Int,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    index: Int,
    showHand: Boolean,
    isAndroid: Boolean?,
    current: Boolean,
    width: Float,
    height: Float,
    padding: Float,
    deckType: CardDeckType?,
    faceStyle: CardFaceStyle?,
    modifier: Modifier?
) {
    // The padding comes after the caller's modifier, so it sits inside any size or background the
    // caller set. For example, padding 8f leaves 8 dp on each side.
    Box(modifier = (modifier ?: Modifier).padding(padding.dp)) {
        // deckType, faceStyle and isAndroid may be null and are handed on unchanged, so
        // renderHandCard decides what null means.
        renderHandCard(items, title, count, onClick, onLongClick, index, showHand, isAndroid, current, width, height,
            deckType, faceStyle)
    }
}
