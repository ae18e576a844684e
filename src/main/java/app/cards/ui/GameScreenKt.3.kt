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
import app.game.TLViewModel
import deck.RequestEntry
import app.navigation.Navigator
import app.ui.common.BottomPanel
import app.ui.common.GameDivider
import app.ui.hand.NumberPicker
import app.ui.hand.PlayerHand
import app.ui.opponents.OpponentHands
import app.ui.overlay.BackgroundMusic
import app.ui.overlay.GameMenu
import app.ui.result.ResultDialog
import app.ui.table.GameTopBar
import app.ui.table.TableCards
import app.ui.table.ToastMessage
import app.ui.table.TurnTimerEffect
import app.ui.theme.BarHeight
import app.ui.theme.BarPadding
import app.ui.theme.DividerGray
import app.ui.theme.MessageBackground
import app.ui.theme.TableBackground
import app.ui.theme.cardHeight
import app.ui.theme.cardWidth
import kotlinx.coroutines.launch

// Main game screen: opponents and table cards on the board, the player's hand below,
// plus the menu, toast, message overlays, result dialog and card drawer on top.
@Composable
fun GameScreen(
    viewModel: TLViewModel,
    navigator: Navigator,
    modifier: Modifier
) {
    val s by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val cardW = cardWidth()
    val cardH = cardHeight()
    // These flows start at 0 or null and hold those values until their first emission.
    val handColList by viewModel.handColumns.collectAsState(0)
    val discardList by viewModel.discards.collectAsState(null)
    val playerCount by viewModel.playerCount.collectAsState(0)
    val playerCardCounts by viewModel.playerCardCounts.collectAsState(null)
    val isSpectatorMode = remember { mutableStateOf(false) }
    val setSpectatorMode: (Boolean) -> Unit = { isSpectatorMode.value = it }
    val onSpectatorOff: () -> Unit = { isSpectatorMode.value = false }
    val onPlayAgain: () -> Unit = { viewModel.playAgain() }

    val pc = playerCount
    // Counts stay null until playerCardCounts emits, and also when the list is shorter than the
    // index.
    val h0 = playerCardCounts?.get(0)
    val h1 = playerCardCounts?.get(1)
    val h2 = playerCardCounts?.get(2)
    TurnTimerEffect(viewModel, s.pendingTurn)
    Box(modifier = Modifier.fillMaxSize()) {
        val session = viewModel.session
        BackgroundMusic(session.musicEnabled, null)
        Column(
            modifier = Modifier.background(TableBackground).fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GameTopBar(BarHeight, BarPadding, { navigator.navigateBack() }, TableBackground, null)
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
                                viewModel.onTableTap(s.pendingTurn)
                            })
                        }
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // opponentHands and players must each hold at least three entries, since
                    // indexes 0 to 2 are read without a bounds check.
                    val dkH = s.opponentHands[0]
                    val dkT = s.opponentHands[1]
                    val dkD = s.opponentHands[2]
                    val names = viewModel.players
                    val n0 = names[0].name
                    val n1 = names[1].name
                    val n2 = names[2].name
                    val lastApS = s.pendingTurn
                    OpponentHands(
                        dkH, dkT, dkD, n0, n1, n2, h0, h1, h2,
                        { viewModel.onOpponentClick(0) },
                        { viewModel.onOpponentClick(1) },
                        { viewModel.onOpponentClick(2) },
                        {}, {}, {},
                        {
                            onSpectatorOff()
                            viewModel.onPass(s.pendingTurn)
                        },
                        // Beginner hint only in the first round
                        session.level == RequestEntry.Beginner && session.roundNumber == 1,
                        false,
                        lastApS != null && names[0] == viewModel.currentPlayer,
                        lastApS != null && names[1] == viewModel.currentPlayer,
                        lastApS != null && names[2] == viewModel.currentPlayer,
                        cardW, cardH, session.roundNumber, session.cardFace, session.cardBack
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
                        null, s.tableCards, cardW, cardH, false, session.cardFace, session.cardBack,
                        {},
                        { card ->
                            isSpectatorMode.value = false
                            viewModel.onTableCardClick(card, s.pendingTurn)
                        }
                    )
                }
                // It is only the player's turn while a turn is pending and the local player is the
                // current player.
                val isMyTurn = s.pendingTurn != null && viewModel.localPlayer == viewModel.currentPlayer
                PlayerHand(
                    s.handCards,
                    { card -> viewModel.onHandCardClick(card, s.pendingTurn) },
                    {
                        onSpectatorOff()
                        viewModel.onPlayCards(s.handCards)
                    },
                    session.cardFace, session.cardBack, cardW, cardH,
                    { viewModel.onSortHand() },
                    s.pendingTurn == null,
                    pc,
                    isMyTurn,
                    { card -> viewModel.onDiscard(card, s.pendingTurn) },
                    { card -> viewModel.onDraw(card, s.handCards) },
                    s.handSort,
                    session.musicEnabled
                )
                // The menu and spectator mode share one flag, so any tap that turns spectator mode
                // off also hides the menu.
                val menuVisible = isSpectatorMode.value
                GameMenu(
                    {
                        viewModel.onMenuOption()
                        setSpectatorMode(false)
                    },
                    Modifier.scale(1f, 1f).align(Alignment.Center).fillMaxSize(),
                    { navigator.openSettings() },
                    { setSpectatorMode(false) },
                    menuVisible
                )
                // The toast is shown only for a non-blank message.
                ToastMessage(s.toastMessage, !s.toastMessage.isNullOrBlank())
                // Clearing chat runs in the screen's coroutine scope, so it is cancelled if the
                // screen leaves composition.
                MessageList(
                    s.chatMessages,
                    s.chatMessages.isNotEmpty(),
                    onAllDismissed = { scope.launch { viewModel.clearChatMessages() } }
                )
                // This overlay is composed after the chat overlay, so it draws on top of it and
                // takes taps first when both are shown.
                MessageList(
                    s.systemMessages,
                    s.systemMessages.isNotEmpty(),
                    onAllDismissed = { viewModel.clearSystemMessages() }
                )
                // The result dialog is visible only while results are non-empty.
                ResultDialog(
                    s.results, session.scoreRule, s.resultTitle,
                    { viewModel.dismissResults() },
                    session.scoreTarget, onPlayAgain, s.results.isNotEmpty()
                )
                val deck = viewModel.drawerCards
                // Any one of the host, dealer or owner flags is enough for admin rights in the
                // drawer.
                val isAdmin = s.isHost || s.isDealer || s.isOwner
                val isHandToDiscard = false
                CardDrawer(
                    deck, isAdmin, cardW, cardH, viewModel.closeDrawer, isHandToDiscard,
                    session.cardFace, session.cardBack,
                    { card ->
                        isSpectatorMode.value = false
                        viewModel.onDrawerCardClick(card, s.pendingTurn)
                    }
                )
            }
            BottomPanel(
                Modifier.fillMaxSize().background(Color.Transparent).align(Alignment.CenterHorizontally)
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
fun CounterRow(
    isActive: Boolean?,
    activeColor: Color,
    textColor: Color,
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
        NumberPicker(
            title, count, 1, 3, textColor, activeColor, accentColor, isActive,
            Modifier.semantics(mergeDescendants = false) { contentDescription = label },
            onCountChange
        )
        // A null isActive counts as inactive and gets the gray divider.
        GameDivider(
            Modifier.padding(start = 0.dp, top = 7.dp, end = dividerEndPadding, bottom = 7.dp),
            if (isActive == true) activeColor else DividerGray,
            0f,
            0f
        )
    }
}
