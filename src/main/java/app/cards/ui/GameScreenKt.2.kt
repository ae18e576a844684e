package app.cards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.game.TienLenViewModel
import deck.RequestEntry
import app.ui.compose.FlexibleSpacer
import app.ui.compose.fractionSize
import app.ui.dialogs.RewardDialog
import app.ui.footer.BottomPanel
import app.ui.game.BackgroundColor
import app.ui.hand.PlayerHand
import app.ui.hands.OpponentHands
import app.navigation.NavActionLambda
import app.ui.main.HeaderHeight
import app.ui.main.HeaderPadding
import app.ui.main.currentCardHeight
import app.ui.main.currentCardWidth
import app.ui.panel.HintBanner
import app.ui.panel.SidePanel
import app.ui.table.MessageToast
import app.ui.table.TableCards
import app.ui.table.TopBar
import kotlinx.coroutines.launch

/*
 * Main game screen: the opponents' hands, the table, the player's own hand,
 * the side panel, the message lists and the dialogs.
 */
@Composable
fun TienLenScreen(viewModel: TienLenViewModel, navigation: NavActionLambda, modifier: Modifier) {
    val uiState by viewModel.uiStateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val cardWidth = currentCardWidth()
    val cardHeight = currentCardHeight()
    viewModel.directionFlow.collectAsState(0)
    viewModel.rankFlow.collectAsState(null)
    val counter by viewModel.counterFlow.collectAsState(0)
    val ranks by viewModel.ranksFlow.collectAsState(null)
    var showPanel by remember { mutableStateOf(false) }
    val setShowPanel: (Boolean) -> Unit = { showPanel = it }
    val closePanel = { showPanel = false }
    val onRewardConfirm = { viewModel.confirmRewards() }
    // ranks is null until its flow emits, which leaves all three ranks null; once it is non-null
    // it must hold at least three entries or get throws.
    val firstRank = ranks?.get(0)
    val secondRank = ranks?.get(1)
    val thirdRank = ranks?.get(2)
    renderViewModel(viewModel, uiState.result)
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        val settings = viewModel.settings
        HintBanner(settings.showHints, null)
        Column(
            modifier = Modifier
                .background(BackgroundColor)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ) {
            TopBar(HeaderHeight, HeaderPadding, { navigation.openMenu() }, BackgroundColor, null)
            val configuration = LocalConfiguration.current
            val screenHeight = configuration.screenHeightDp.dp
            Box(
                // The table takes the screen height left after the header above and below it
                modifier = modifier
                    .height(screenHeight - (2 * HeaderPadding + HeaderHeight * 2))
                    .background(BackgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // The key is Unit, so this handler is never restarted, but uiState is
                            // a delegated local that is read again on each tap, so the current
                            // hand is passed rather than the one from the first composition.
                            detectTapGestures {
                                closePanel()
                                viewModel.clearSelection(uiState.handCards)
                            }
                        }
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // players and uiState.hands must each hold at least three entries, since
                    // indexes 0 to 2 are read without checks.
                    val players = viewModel.players
                    OpponentHands(
                        uiState.hands[0],
                        uiState.hands[1],
                        uiState.hands[2],
                        players[0].name,
                        players[1].name,
                        players[2].name,
                        firstRank,
                        secondRank,
                        thirdRank,
                        { viewModel.onOpponentClick(0) },
                        { viewModel.onOpponentClick(1) },
                        { viewModel.onOpponentClick(2) },
                        {},
                        {},
                        {},
                        {
                            closePanel()
                            viewModel.pass(uiState.handCards)
                        },
                        settings.difficulty == RequestEntry.Beginner && settings.round == 1,
                        false,
                        uiState.result != null && players[0] == viewModel.currentPlayer,
                        uiState.result != null && players[1] == viewModel.currentPlayer,
                        uiState.result != null && players[2] == viewModel.currentPlayer,
                        cardWidth,
                        cardHeight,
                        settings.round,
                        settings.passDirection,
                        settings.itemRequest,
                    )
                }
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The weighted spacer takes all free height, pushing the table cards to the
                    // bottom of the box.
                    FlexibleSpacer(Modifier.weight(1f))
                    TableCards(
                        null,
                        uiState.tableCards,
                        cardWidth,
                        cardHeight,
                        false,
                        settings.passDirection,
                        settings.itemRequest,
                        {},
                        { card ->
                            showPanel = false
                            viewModel.onTableCardClick(card, uiState.tableCards)
                        },
                    )
                }
                // The hand takes input only while there is no result; the later flag marks the
                // local player only once a result exists.
                PlayerHand(
                    uiState.handCards,
                    { viewModel.onCardClick(it, uiState.handCards) },
                    {
                        closePanel()
                        viewModel.play(uiState.handCards)
                    },
                    settings.passDirection,
                    settings.itemRequest,
                    cardWidth,
                    cardHeight,
                    { viewModel.playSelected() },
                    uiState.result == null,
                    counter,
                    uiState.result != null && viewModel.localPlayer == viewModel.currentPlayer,
                    { viewModel.onCardDrag(it, uiState.handCards) },
                    { viewModel.onCardDrop(it, uiState.handCards) },
                    uiState.handMode,
                    settings.showHints,
                )
                // Later children of a Box draw on top, so the panel, toasts, message lists, reward
                // dialog and drawer must stay after the table and hand to cover them.
                SidePanel(
                    {
                        // The panel is hidden before the settings are saved, so it closes even if
                        // saving takes a while.
                        setShowPanel(false)
                        viewModel.saveSettings()
                    },
                    Modifier
                        .fractionSize(1f, 1f)
                        .align(Alignment.Center)
                        .fillMaxSize(),
                    { navigation.openRules() },
                    { setShowPanel(false) },
                    showPanel,
                )
                // The toast shows only when the message has visible text; null, empty or blank
                // hides it.
                MessageToast(uiState.toastMessage, !uiState.toastMessage.isNullOrBlank())
                MessageList(
                    uiState.messages,
                    uiState.messages.isNotEmpty(),
                    null,
                    { scope.launch { viewModel.clearMessages() } },
                )
                MessageList(
                    uiState.notices,
                    uiState.notices.isNotEmpty(),
                    null,
                    { viewModel.clearNotices() },
                )
                RewardDialog(
                    uiState.rewards,
                    settings.dialogOption,
                    uiState.rewardTitle,
                    { viewModel.dismissRewards() },
                    settings.dialogMode,
                    onRewardConfirm,
                    uiState.rewards.isNotEmpty(),
                )
                // The drawer opens while passing, swapping or discarding, and closes once none of
                // these holds.
                CardDrawer(
                    viewModel.drawerCards,
                    uiState.isPassing || uiState.isSwapping || uiState.isDiscarding,
                    cardWidth,
                    cardHeight,
                    viewModel.closeDrawer,
                    false,
                    settings.passDirection,
                    settings.itemRequest,
                    { card ->
                        showPanel = false
                        viewModel.onDrawerCardClick(card, uiState.handCards)
                    },
                )
            }
            // The bottom panel sits below the table box in the outer column, in the height the
            // table leaves free.
            BottomPanel(
                Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}
