@file:JvmMultifileClass
@file:JvmName("GameScreenKt")

package app.cards.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.TextUnit
import androidx.compose.runtime.currentComposer
import cards.Card
import app.game.GameSession
import deck.RequestEntry
import app.navigation.NavActionLambda
import app.ui.ComposeUtilsKt.AndroidViewContent
import androidx.compose.material.Divider
import game.GameUiHelpers.GameContent
import game.GameUiHelpers.PagedCardSheet
import app.sync.secondary.CardClickLambda
import app.cards.ui.OpponentHands
import app.cards.ui.BackgroundMusic
import app.cards.ui.GameMenu
import app.cards.ui.ResultDialog
import app.cards.ui.BackButton
import app.cards.ui.TableCards
import app.cards.ui.MessageBanner
import app.cards.ui.HandleTurnEvent
import app.sync.secondary.DiscardLambda
import app.cards.ui.CardConstants.barHeight as BarHeight
import app.sync.secondary.LaunchLambda
import app.cards.ui.CardConstants.barPadding as BarPadding
import app.theme.AppColors.inactive as DividerGray
import app.sync.secondary.ResetGameLambda
import app.theme.AppColors.dark as MessageBackground
import app.cards.ui.CardConstants.background as TableBackground
import app.sync.secondary.SelectionLambda
import app.cards.ui.CardConstants.cardHeight
import app.sync.secondary.TempoLambda
import app.cards.ui.CardConstants.cardWidth
import kotlinx.coroutines.launch

// Main game screen: opponents and table cards on the board, the player's hand below,
// plus the menu, toast, message overlays, result dialog and card drawer on top.
@Composable
fun GameScreen(
    viewModel: GameSession,
    navigator: NavActionLambda,
    modifier: Modifier
) {
    val stateHolder = viewModel.uiStateFlow.collectAsState()
    val s by stateHolder
    val scope = rememberCoroutineScope()
    val cardW = cardWidth()
    val cardH = cardHeight()
    // These flows start at 0 or null and hold those values until their first emission.
    val handColList by viewModel.discardPile.collectAsState(0)
    val discardList by viewModel.handCount.collectAsState(null)
    val playerCount by viewModel.turnIndex.collectAsState(0)
    val playerCardCounts by viewModel.seatOrder.collectAsState(null)
    val isSpectatorMode = remember { mutableStateOf(false) }
    val setSpectatorMode: (Boolean) -> Unit = { isSpectatorMode.value = it }
    val onSpectatorOff: () -> Unit = { isSpectatorMode.value = false }
    val onPlayAgain: () -> Unit = { ResetGameLambda(viewModel, 5).invoke() }

    val pc = playerCount
    // Counts stay null until playerCardCounts emits, and also when the list is shorter than the
    // index.
    val h0 = playerCardCounts?.get(0)
    val h1 = playerCardCounts?.get(1)
    val h2 = playerCardCounts?.get(2)
    HandleTurnEvent(viewModel, s.pendingEvent)
    Box(modifier = Modifier.fillMaxSize()) {
        val session = viewModel.gameState
        BackgroundMusic(session.soundEnabled, null)
        Column(
            modifier = Modifier.background(TableBackground).fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BackButton(BarPadding, BarHeight, { navigator.invoke() }, TableBackground, null)
            val configuration = LocalConfiguration.current
            // screenHeightDp covers the whole screen. For example, an 800 dp screen with a 48 dp
            // bar and 8 dp padding leaves 800 - (16 + 96) = 688 dp for the board.
            val screenHeight = configuration.screenHeightDp.dp
            // The board fills the screen height left after the top bar and its padding on both sides
            Box(
                modifier = modifier
                    .height(screenHeight - (2 * BarPadding + BarHeight * 2))
                    .background(TableBackground),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // The menu closes before the tap is forwarded, so a tap on the table
                            // always dismisses it.
                            detectTapGestures(onTap = {
                                onSpectatorOff()
                                DiscardLambda(viewModel, stateHolder, 0).invoke()
                            })
                        }
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // opponentHands and players must each hold at least three entries, since
                    // indexes 0 to 2 are read without a bounds check.
                    val dkH = s.aiHands[0] as List<Card>
                    val dkT = s.aiHands[1] as List<Card>
                    val dkD = s.aiHands[2] as List<Card>
                    val names = viewModel.aiPlayers
                    val n0 = names[0].name
                    val n1 = names[1].name
                    val n2 = names[2].name
                    val lastApS = s.pendingEvent
                    OpponentHands(
                        dkH, dkT, dkD, n0, n1, n2, h0, h1, h2,
                        { ResetGameLambda(viewModel, 2).invoke() },
                        { ResetGameLambda(viewModel, 3).invoke() },
                        { ResetGameLambda(viewModel, 4).invoke() },
                        {}, {}, {},
                        {
                            onSpectatorOff()
                            DiscardLambda(viewModel, stateHolder, 2).invoke()
                        },
                        // Beginner hint only in the first round
                        session.difficulty == RequestEntry.Beginner && session.level == 1,
                        false,
                        lastApS != null && names[0] == viewModel.currentGamer,
                        lastApS != null && names[1] == viewModel.currentGamer,
                        lastApS != null && names[2] == viewModel.currentGamer,
                        cardW, cardH, session.level, session.cardDeckType, session.itemRequest
                    )
                }
                // This column overlaps the opponents column in the same box and is drawn above it.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The weighted spacer takes up the free height, which pushes the table cards
                    // to the bottom of the board.
                    Spacer(modifier = Modifier.weight(1f))
                    TableCards(
                        null, s.selectableCards as List<Card>, cardW, cardH, false, session.cardDeckType, session.itemRequest,
                        {},
                        { _ ->
                            isSpectatorMode.value = false
                            TempoLambda(viewModel, 1).invoke(s.pendingEvent)
                        }
                    )
                }
                // It is only the player's turn while a turn is pending and the local player is the
                // current player.
                val isMyTurn = s.pendingEvent != null && viewModel.humanPlayer == viewModel.currentGamer
                GameContent(
                    s.humanHand,
                    CardClickLambda(viewModel, stateHolder, isSpectatorMode, 0),
                    { _ ->
                        onSpectatorOff()
                        DiscardLambda(viewModel, stateHolder, 1).invoke()
                    },
                    session.cardDeckType, session.itemRequest, cardW, cardH,
                    { ResetGameLambda(viewModel, 5).invoke() },
                    s.pendingEvent == null,
                    pc,
                    isMyTurn,
                    DiscardLambda(viewModel, stateHolder, 2),
                    SelectionLambda(viewModel, { setSpectatorMode(!isSpectatorMode.value) }, stateHolder, 0),
                    s.passDirection,
                    session.soundEnabled, currentComposer, 0, 0
                )
                // The menu and spectator mode share one flag, so any tap that turns spectator mode
                // off also hides the menu.
                val menuVisible = isSpectatorMode.value
                GameMenu(
                    {
                        ResetGameLambda(viewModel, 5).invoke()
                        setSpectatorMode(false)
                    },
                    Modifier.scale(1f, 1f).align(Alignment.Center).fillMaxSize(),
                    { navigator.invoke() },
                    { setSpectatorMode(false) },
                    menuVisible
                )
                // The toast is shown only for a non-blank message.
                MessageBanner(s.winnerName, !s.winnerName.isNullOrBlank())
                // Clearing chat runs in the screen's coroutine scope, so it is cancelled if the
                // screen leaves composition.
                MessageList(
                    s.trickCards as List<String>,
                    s.trickCards.isNotEmpty(),
                    onAllDismissed = { LaunchLambda(scope, viewModel, 0).invoke() }
                )
                // This overlay is composed after the chat overlay, so it draws on top of it and
                // takes taps first when both are shown.
                MessageList(
                    s.pendingCards as List<String>,
                    s.pendingCards.isNotEmpty(),
                    onAllDismissed = { ResetGameLambda(viewModel, 1).invoke() }
                )
                // The result dialog is visible only while results are non-empty.
                ResultDialog(
                    s.roundResults as List<String>, session.darkThemeEnabled, s.winnerName,
                    { ResetGameLambda(viewModel, 0).invoke() },
                    session.messagesOn, onPlayAgain, s.roundResults.isNotEmpty()
                )
                val deck = viewModel.hintCards as List<Card>
                // Any one of the three pane flags (own hand, a bot's hand, the table cards) opens
                // the drawer.
                val isAdmin = s.humanActive || s.aiActive || s.hintsActive
                val isHandToDiscard = false
                CardDrawer(
                    deck, isAdmin, cardW, cardH, { ResetGameLambda(viewModel, 7).invoke() }, isHandToDiscard,
                    session.cardDeckType, session.itemRequest,
                    { card ->
                        isSpectatorMode.value = false
                        CardClickLambda(viewModel, stateHolder, isSpectatorMode, 0).invoke(card)
                    }
                )
            }
            AndroidViewContent(
                Modifier.fillMaxSize().background(Color.Transparent).align(Alignment.CenterHorizontally),
                currentComposer, 0
            )
        }
    }
}

// Packs two ints into one long: hi in the upper 32 bits, lo in the lower 32 bits.
fun packInts(hi: Int, lo: Int): Long = (lo.toLong() and 0xffffffffL) or (hi.toLong() shl 32)

// Full-screen overlay showing the messages; it swallows clicks meant for the screen behind it.
@Composable
fun MessageList(
    messages: List<String>,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onAllDismissed: () -> Unit
) {
    // Nothing is composed while hidden, so the overlay blocks no taps when there are no messages.
    if (!visible) {
        return
    }
    // This full-screen clickable has no indication and an empty handler, so taps land here instead
    // of reaching the board behind the overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = {}
            )
    ) {
        // The caller's modifier styles only this background box, not the outer overlay or the
        // message column.
        Box(
            modifier = modifier
                .systemBarsPadding()
                .background(MessageBackground.copy(alpha = 0.75f), RoundedCornerShape(4.dp))
                .padding(4.dp)
        )
        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
            // A single tap on the message column dismisses every message at once.
            Column(modifier = Modifier.clickable(onClick = onAllDismissed)) {
                for (message in messages) {
                    Text(text = message)
                }
            }
        }
    }
}

// Counter picker with a divider below it; the divider uses the active color while active.
@Composable
@JvmName("CounterRow")
fun CounterRow(
    isActive: Boolean?,
    activeColor: Color,
    textSize: TextUnit,
    count: Int?,
    dividerEndPadding: Dp,
    accentColor: Color,
    onCountChange: (Int) -> Unit
) {
    val label = stringResource(2131820688) + ": " + count
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(2131820688)
        // The picker accepts values from 1 to 3.
        PagedCardSheet(
            title, count, 1, 3, packInts(if (textSize.isEm) 2 else 1, textSize.value.toRawBits()), activeColor.value.toLong(), accentColor.value.toLong(), isActive,
            Modifier.semantics(mergeDescendants = false) { contentDescription = label },
            onCountChange, currentComposer, 0
        )
        // A null isActive counts as inactive and gets the gray divider.
        Divider(
            Modifier.padding(start = 0.dp, top = 7.dp, end = dividerEndPadding, bottom = 7.dp),
            if (isActive == true) activeColor else DividerGray,
            0.dp,
            0.dp
        )
    }
}
