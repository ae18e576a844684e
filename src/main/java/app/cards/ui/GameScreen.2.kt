@file:JvmMultifileClass
@file:JvmName("GameScreenKt")

package app.cards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import app.cards.R
import app.game.ui2.GameActions
import app.game.ui2.GameInitActions
import app.game.ui2.HumanTurnAction
import androidx.compose.material.ButtonDefaults
import deck.RequestEntry
import game.state.GameState
import deck.PassDirection
import cards.Card
import cards.CardBase
import app.cards.ui.AnimatedContentComposable
import androidx.compose.material.Divider
import app.cards.ui.PaintCard
import app.cards.ui.Dimens
import app.cards.ui.PaintCardPlaceholders
import app.cards.ui.PaintHolders
import game.GameUiHelpers
import androidx.compose.runtime.currentComposer
import app.theme.AppColors
import app.cards.ui.labelRes
import app.cards.ui.ClearPaintCard

@Composable
@Suppress("MagicNumber", "CyclomaticComplexMethod", "LongParameterList", "LongMethod")
fun GameFlowContent(
    passDirection: PassDirection?,
    gameState: GameState,
    humanCard: Card?,
    computer1PickedCard: Card,
    cardSize: CardBase,
    cardWidth: Float,
    cardHeight: Float,
    setShouldPaintCards: GameInitActions,
    fillEmptySpaces: HumanTurnAction,
    firstCardSelect: GameActions,
    secondCardSelect: GameActions,
    shouldHumanPaint: Boolean,
    playerNum: Int,
    hasPickedCard: Boolean,
    setShouldPaintComp1: GameInitActions,
    setShouldPaintComp2: Boolean,
    currentTurn: Boolean?,
    showBorder: Boolean,
    disableCardClick: Boolean,
    secondPlayerNum: Int,
    canPass: Boolean,
    onPassClick: GameActions,
    onPassClick2: GameActions,
    gameFlow: Any,
    shouldPaintHuman2: Boolean,
    viewRights: Boolean?,
    ) {
    // Nothing is laid out until the pass direction is known.
    if (passDirection == null) return
    // One padding is shared by every slot so the side and middle cards keep the same spacing.
    val cardHPadding = Dimens.basePadding + 20.dp
    Column(
        modifier = Modifier.padding(vertical = 25.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxSize().background(Color.Transparent),
        ) {
            // The two side slots mirror each other. With shouldHumanPaint off, PaintCard goes left
            // while no card is picked and moves right once hasPickedCard is true, so it shows on
            // exactly one side and the other side gets placeholders.
            if (shouldHumanPaint) {
                if (humanCard == null) {
                    PaintHolders(cardWidth, cardHeight)
                } else {
                    PaintCard(
                        cardHPadding,
                        cardSize,
                        passDirection,
                        secondCardSelect,
                        showBorder,
                        disableCardClick,
                        gameFlow,
                        shouldPaintHuman2,
                        viewRights,
                    )
                }
            } else if (!hasPickedCard) {
                PaintCard(
                    cardHPadding,
                    cardSize,
                    passDirection,
                    secondCardSelect,
                    showBorder,
                    disableCardClick,
                    gameFlow,
                    shouldPaintHuman2,
                    viewRights,
                )
            } else {
                // setShouldPaintComp2 picks which empty-side variant is drawn: placeholders that
                // can start the computer paint, or a cleared slot that hands control to the human
                // turn.
                if (setShouldPaintComp2) {
                    PaintCardPlaceholders(cardHPadding, setShouldPaintComp1)
                } else {
                    ClearPaintCard(cardHPadding, playerNum, cardSize = cardSize, onHumanTurn = fillEmptySpaces)
                }
            }

            // The middle slot animates only once there is a card to show, or when the human is not
            // painting. Before that it only clears placeholders.
            if (shouldHumanPaint && humanCard == null) {
                PaintCardPlaceholders(cardHPadding, setShouldPaintCards)
            } else {
                AnimatedContentComposable(
                    humanCard,
                    computer1PickedCard,
                    currentTurn,
                    cardWidth,
                    cardHeight,
                    firstCardSelect,
                    showBorder,
                    passDirection,
                    gameState,
                )
            }

            // Mirror of the left slot. When the human paints with no card yet, both sides show
            // PaintHolders. Once a card exists, PaintCard stays on the left and this side only
            // clears placeholders.
            if (shouldHumanPaint) {
                if (humanCard == null) {
                    PaintHolders(cardWidth, cardHeight)
                } else {
                    PaintCardPlaceholders(cardHPadding, setShouldPaintCards)
                }
            } else if (hasPickedCard) {
                PaintCard(
                    cardHPadding,
                    cardSize,
                    passDirection,
                    secondCardSelect,
                    showBorder,
                    disableCardClick,
                    gameFlow,
                    shouldPaintHuman2,
                    viewRights,
                )
            } else {
                if (setShouldPaintComp2) {
                    PaintCardPlaceholders(cardHPadding, setShouldPaintComp1)
                } else {
                    ClearPaintCard(cardHPadding, playerNum, cardSize = cardSize, onHumanTurn = fillEmptySpaces)
                }
            }
        }

        // The pass controls sit below the card row and are drawn whenever a pass direction exists.
        GameUiHelpers.ShowRocketEmoji(secondPlayerNum, onPassClick, onPassClick2, canPass, currentComposer, 0)
    }
}

@Composable
fun MessageList(
    messages: List<String>,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    onAutoFlipList: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .zIndex(1f)
            .background(backgroundColor, shape = RoundedCornerShape(4.dp)),
    ) {
        // An empty list leaves only the OK button.
        messages.forEach { message ->
            Text(
                text = message,
                color = AppColors.onDark,
                fontSize = Dimens.messageTextSize,
                modifier = Modifier.padding(horizontal = 20.dp),
            )
        }

        // OK hands dismissal to the caller; this composable keeps no shown or hidden state.
        Button(
            onClick = { onAutoFlipList() },
            colors = ButtonDefaults.buttonColors(),
        ) {
            Text(text = stringResource(id = R.string.ok), fontSize = 14.sp)
        }
    }
}

@Composable
@JvmName("RadioButtonGroup")
fun RadioButtonGroup(
    currentKind: Boolean?,
    radioButtonColor: Color,
    titleFontSize: TextUnit,
    optionFontSize: TextUnit,
    devKind: RequestEntry,
    cardWidth: Float,
    radioButtonColors: RadioButtonColors,
    onRadioButtonClick: (RequestEntry) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Title, options and divider all dim to AppColors.inactive unless currentKind is true,
        // matching the disabled radio buttons.
        Text(
            text = stringResource(id = R.string.choose_kind),
            color = if (currentKind == true) radioButtonColor else AppColors.inactive,
            fontSize = titleFontSize,
            modifier = Modifier.padding(top = 10.dp),
            textAlign = TextAlign.Center,
        )

        // One row per RequestEntry entry. Only the entry equal to devKind shows as selected, and a
        // click just reports the kind, so the caller must update devKind to move the selection.
        RequestEntry.entries.forEach { kind ->
            val onKindClick = {
                if (currentKind == true) {
                    onRadioButtonClick(kind)
                }
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
            ) {
                RadioButton(
                    selected = kind == devKind,
                    onClick = { onKindClick() },
                    modifier = Modifier,
                    enabled = currentKind == true,
                    interactionSource = null,
                    colors = radioButtonColors,
                )

                Text(
                    text = stringResource(kind.labelRes),
                    color = if (currentKind == true) radioButtonColor else AppColors.inactive,
                    fontSize = optionFontSize,
                    modifier = Modifier.clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                    ) {
                        onKindClick()
                    },
                    textAlign = TextAlign.Center,
                )
            }
        }
        // The end padding of cardWidth treats the Float as dp, so the divider stops cardWidth dp
        // short of the right edge.
        Divider(
            Modifier.padding(start = 0.dp, top = 7.dp, end = cardWidth.dp, bottom = 7.dp),
            if (currentKind == true) radioButtonColor else AppColors.inactive,
            0.dp,
            0.dp,
        )
    }
}
