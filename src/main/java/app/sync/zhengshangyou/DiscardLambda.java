/*
 * Handles three human-player actions in the Zheng Shangyou game, chosen by kind. Kind 0 hands the
 * shown pending phase to the player's menu handler. Kind 1 asks the view model for a human play
 * when the hand is not empty. Every other kind gathers the hand's selected cards and then passes,
 * discards them, or shows why they cannot be discarded. All kinds read the same GameUiState State
 * and the view model's humanPlayer.
 */
package app.sync.zhengshangyou;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListIterator;

import app.common.ResultHelpers;
import app.game.ZhengShangyouViewModel;
import zhengshangyou.Player;
import state.GameUiState;

import cardgame.rules.CardGameHelper;

import deck.CardPane;

import events.DiscardMessage;

import cards.Card;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public final class DiscardLambda extends Lambda implements Function0
{
   public final int kind;

   public final ZhengShangyouViewModel viewModel;

   public final State uiState;

   public DiscardLambda(ZhengShangyouViewModel viewModel, State uiState, int kind)
   {
      super(0);
      this.kind = kind;
      this.viewModel = viewModel;
      this.uiState = uiState;
   }

   @Override
   public final Object invoke()
   {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ZhengShangyouViewModel viewModel = this.viewModel;
      State uiState = this.uiState;
      switch (kind)
      {
         case 0:
         {
            // Kind 0 forwards the currently shown phase to the human player's menu handler.
            viewModel.humanPlayer.menu.invoke( ( ( GameUiState ) uiState.getValue() ).getPendingEvent() );
            return unit;
         }
         case 1:
         {
            if (! (( GameUiState ) uiState.getValue()).getHumanHand().isEmpty() ) {
               CardPane action = CardPane.Human;
               int defaultSeat = ZhengShangyouViewModel.DEFAULT_SEAT;
               // onPlayerAction gets CardPane.Human, true and a null third argument. An empty hand
               // makes this kind do nothing.
               viewModel.onPlayerAction( action, true, null );
            }
            return unit;
         }
         default:
         {
            // With no pending phase the click returns at once, without reading the hand.
            if (( ( GameUiState ) uiState.getValue()).getPendingEvent() != null)
            {
               Player player = viewModel.humanPlayer;
               SnapshotStateList cards = player.hand;
               ArrayList selected = new ArrayList();
               ListIterator iterator = cards.listIterator();
               // Collect the cards the player has marked
               while (true)
               {
                  // The list iterator must be a StateListIterator, or this cast fails.
                  StateListIterator cardIterator = ( StateListIterator ) iterator;
                  if (!cardIterator.hasNext())
                  {
                     break;
                  }
                  Object card = cardIterator.next();
                  if (( ( Card ) card ).selected)
                  {
                     selected.add( card );
                  }
               }
               // The selection is copied into a new mutable list, in hand order, before it is
               // checked or discarded. For example, a five-card hand with the second and fourth
               // cards marked gives a two-card list.
               ArrayList discardables = ( ArrayList ) CollectionsKt.toMutableList( ( Collection ) selected );
               if (discardables.isEmpty())
               {
                  // Passing with nothing selected runs announceTurn only on the first pass, while
                  // resetTurn runs every time.
                  if (!player.passed)
                  {
                     player.announceTurn();
                  }
                  player.passed = true;
                  player.resetTurn();
                  return unit;
               }
               else
               {
                  ZhengShangyouViewModel playerViewModel = player.viewModel;
                  // The view model's selectableCards and the selection are sorted with the same
                  // Zheng Shangyou order, so canBeatZhengShangyou compares them on equal terms.
                  List discardPile = ResultHelpers.sortZhengShangyou( CollectionsKt.toMutableList( ( Collection ) (( GameUiState) playerViewModel.uiState.getValue()).getSelectableCards() ) );
                  List sortedSelection = ResultHelpers.sortZhengShangyou( CollectionsKt.toMutableList( ( Collection ) discardables ) );
                  DiscardMessage verdict;
                  // The weakest-card rule is checked first and overrides the combination check,
                  // but only on the first discard with startWithThree set to TRUE.
                  if ( playerViewModel.isProcessing && Intrinsics.areEqual( playerViewModel.gameState.startWithThree, Boolean.TRUE ) && !( discardables.containsAll( ResultHelpers.weakestCards( player.hand ) ) ) )
                  {
                     // All three conditions must hold: isProcessing is true, startWithThree is
                     // exactly Boolean.TRUE (null counts as off), and at least one of the hand's
                     // weakest cards is left out of the selection.
                     verdict = DiscardMessage.YourWeakestCardNotIncluded;
                  }
                  else
                  {
                     playerViewModel.getCallbacks().getClass();
                     if ( CardGameHelper.Companion.canBeatZhengShangyou( sortedSelection, discardPile ) ) {
                        verdict = DiscardMessage.YouCanDiscardThisCard;
                     }
                     else {
                        verdict = DiscardMessage.YouCannotDiscardThisCardCombination;
                     }
                  }
                  // Only a YouCanDiscardThisCard verdict discards. The cards go out through
                  // discardCards before resetTurn runs.
                  if ( verdict == DiscardMessage.YouCanDiscardThisCard )
                  {
                     player.discardCards( discardables );
                     player.resetTurn();
                     return unit;
                  }
                  else
                  {
                     // Any other verdict becomes its string resource and is shown as a one-item
                     // message list through showCards. The selection stays marked, so the player
                     // can change it and try again.
                     String[] messages = new String[1];
                     messages[0] = player.context.getString( verdict.resId );
                     Intrinsics.checkNotNullExpressionValue( messages[0], "getString(...)" );
                     player.showCards( SnapshotStateKt.mutableStateListOf( messages ), true, true, true );
                     return unit;
                  }
               }
            }
            // Reached only when the pending phase is null.
            return unit;
         }
      }
   }
}
