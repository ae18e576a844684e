/*
 * Gathers several unrelated no-argument actions on one ZhengShangyouViewModel, chosen by the kind
 * fixed at construction. Kinds 0, 1 and 6 pass a fresh empty list to updateState. Kinds 2 to 4 let
 * the human player play against one AI seat. Kind 5 restarts and deals a new game, and any other
 * kind clears the highlighting. Each call reads the view model's fields when it runs, so the
 * lambda can be built early and invoked later. Kind 5 is the only branch here that launches a
 * coroutine itself.
 */
package app.sync.zhengshangyou;

import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;

import app.datastore.Deck;
import app.game.DealCardsCoroutine;
import app.game.ZhengShangyouViewModel;
import zhengshangyou.AndroidPlayer;
import state.GameUiState;

import cards.Card;

import deck.CardPane;

import events.ClimbingTurnPhase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetGameLambda extends Lambda implements Function0
{
   public final int kind;

   public final ZhengShangyouViewModel viewModel;

   public ResetGameLambda(ZhengShangyouViewModel viewModel, int kind)
   {
      super(0);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke()
   {
      int kind = this.kind;
      switch (kind){
         case 0:
         {
            ZhengShangyouViewModel viewModel = this.viewModel;
            // getClass() serves only as a null check on the view model before updateState is
            // called.
            viewModel.getClass();
            // The one non-null argument, the empty list, is the last (position 13).
            viewModel.updateState( null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayList(  ) );
            return Unit.INSTANCE;
         }
         case 1:
         {
            ZhengShangyouViewModel viewModel = this.viewModel;
            viewModel.getClass();
            // The new message list goes in position 7. Kind 6 repeats this exactly.
            viewModel.updateState( null, null, null, null, null, null, null, new SnapshotStateList(), null, null, null, null, null, null );
            return Unit.INSTANCE;
         }
         case 2:
         {
            // Kinds 2 to 4 act on aiPlayers entries 0, 1 and 2, so kind 4 needs at least three
            // entries.
            this.viewModel.humanPlayer.playAndroid( ( AndroidPlayer ) this.viewModel.aiPlayers.get( 0 ) );
            return Unit.INSTANCE;
         }
         case 3:
         {
            // The cast requires entry 1 to be an AndroidPlayer, or a ClassCastException is thrown
            // before playAndroid runs.
            this.viewModel.humanPlayer.playAndroid( ( AndroidPlayer ) this.viewModel.aiPlayers.get( 1 ) );
            return Unit.INSTANCE;
         }
         case 4:
         {
            this.viewModel.humanPlayer.playAndroid( ( AndroidPlayer ) this.viewModel.aiPlayers.get( 2 ) );
            return Unit.INSTANCE;
         }
         case 5:
         {
            ZhengShangyouViewModel viewModel = this.viewModel;
            // Order matters: the table is cleared, phase set and round prepared before the deck
            // view is refilled, and dealing launches last, on the reset state.
            viewModel.resetGame();
            viewModel.moveToStage( ClimbingTurnPhase.Dealing, false );
            // These three debug lines under the tag TLViewModel mark the start of a game in the
            // log and do not change any state.
            Log.d( "TLViewModel", "................");
            Log.d( "TLViewModel", "The game begins.");
            Log.d( "TLViewModel", "................");
            viewModel.clearRound();
            MutableStateFlow stateFlow = viewModel.uiState;
            (( GameUiState) stateFlow.getValue()).getDrawPile().cards.clear();
            // shuffleDeck must be exactly Boolean.TRUE, and both null and FALSE leave the dealer's
            // card order as it is.
            if ( Intrinsics.areEqual( viewModel.gameState.shuffleDeck, Boolean.TRUE ) )
               viewModel.dealer.shuffle();
            // deck refers to the same dealer object that was just shuffled, so the deselection
            // loop and addDeck work on the shuffled order.
            Deck deck = viewModel.dealer;
            // Every card is deselected before the deck is handed to the view.
            for ( Object card : CollectionsKt.toList( ( Iterable ) deck.cards ) )
            {
               ( ( Card ) card ).selected = false;
            }
            ( ( GameUiState ) stateFlow.getValue() ).getDrawPile().addDeck( deck );
            (( GameUiState) stateFlow.getValue()).getSelectableCards().clear();
            // DealCardsCoroutine is launched only after the draw pile has been refilled and the
            // selectable cards cleared. It runs on the view model scope, so invoke returns before
            // dealing is done.
            BuildersKt.launch( ViewModelKt.getViewModelScope( viewModel ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DealCardsCoroutine( viewModel ) );
            return Unit.INSTANCE;
         }
         case 6:
         {
            ZhengShangyouViewModel viewModel = this.viewModel;
            viewModel.getClass();
            viewModel.updateState( null, null, null, null, null, null, null, new SnapshotStateList(), null, null, null, null, null, null );
            return Unit.INSTANCE;
         }
         default:
         {
            // Clears highlighting on all five areas: Human, Android, Stack, Deck and
            // ForSpecialRole.
            CardPane action = CardPane.Human;
            ZhengShangyouViewModel viewModel = this.viewModel;
            // The same onPlayerAction is given true elsewhere in this package to rearrange an
            // area, and here false is passed for each of the five areas in turn.
            viewModel.onPlayerAction( action, false, null );
            viewModel.onPlayerAction( CardPane.Android, false, null );
            viewModel.onPlayerAction( CardPane.Stack, false, null );
            viewModel.onPlayerAction( CardPane.Deck, false, null );
            viewModel.onPlayerAction( CardPane.ForSpecialRole, false, null );
            return Unit.INSTANCE;
         }
      }
   }
}
