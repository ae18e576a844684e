package app.sync.secondary;

import android.util.Log;

import androidx.lifecycle.M_2;

import app.datastore.Deck;
import app.game.DealCardsCoroutine;
import app.game.GameSession;
import app.game2.PlayerAction;
import app.state.GameUiState;

import cards.Card;

import deck.GameAction;

import events.GameEvent;

import java.util.ArrayList;

import u5.y_2;

import x5.U_2;

public final class ResetGameLambda extends k5.k_2 implements j5.a_2
{
   public final int kind;

   public final GameSession viewModel;

   public ResetGameLambda(GameSession viewModel, int kind)
   {
      super(0);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object c()
   {
      int kind = this.kind;
      switch (kind){
         case 0:
         {
            GameSession viewModel = this.viewModel;
            viewModel.getClass();
            // 0x1fff leaves only bit 0x2000 clear, the same position (13) as the one non-null
            // argument, the empty list.
            GameSession.updateState( viewModel, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayList(  ), 0x1fff );
            return W4.m_2.a;
         }
         case 1:
         {
            GameSession viewModel = this.viewModel;
            viewModel.getClass();
            // 0x3f7f leaves only bit 0x80 clear, position 7, which is where the new U.r_2 is
            // passed. Kind 6 repeats this exactly.
            GameSession.updateState( viewModel, null, null, null, null, null, null, null, new U.r_2(), null, null, null, null, null, null, 0x3f7f );
            return W4.m_2.a;
         }
         case 2:
         {
            // Kinds 2 to 4 act on playerActions entries 0, 1 and 2, so kind 4 needs at least three
            // entries.
            this.viewModel.humanPlayer.performAction( ( PlayerAction ) this.viewModel.playerActions.get( 0 ) );
            return W4.m_2.a;
         }
         case 3:
         {
            this.viewModel.humanPlayer.performAction( ( PlayerAction ) this.viewModel.playerActions.get( 1 ) );
            return W4.m_2.a;
         }
         case 4:
         {
            this.viewModel.humanPlayer.performAction( ( PlayerAction ) this.viewModel.playerActions.get( 2 ) );
            return W4.m_2.a;
         }
         case 5:
         {
            GameSession viewModel = this.viewModel;
            // Order matters: the table is cleared, phase set and round prepared before the deck
            // view is refilled, and dealing launches last, on the reset state.
            viewModel.clearTable();
            viewModel.setPhase( GameEvent.Dealing, false );
            Log.d( "TLViewModel", "................");
            Log.d( "TLViewModel", "The game begins.");
            Log.d( "TLViewModel", "................");
            viewModel.prepareRound();
            U_2 stateFlow = viewModel.uiState;
            (( GameUiState) stateFlow.getValue()).deckView.cards.clear();
            if ( k5.j_2.a( viewModel.settings.shuffleBeforeDeal, Boolean.TRUE ) )
               Deck.shuffle(viewModel.deck);
            Deck deck = viewModel.deck;
            // Every card is deselected before the deck is handed to the view.
            for ( Object card : X4.l_2.A0( ( Iterable ) deck.cards ) )
            {
               ( ( Card ) card ).selected = false;
            }
            ( ( GameUiState ) stateFlow.getValue() ).deckView.setDeck( deck );
            (( GameUiState) stateFlow.getValue()).discardPile.clear();
            y_2.q( M_2.l( viewModel ), null, 0, new DealCardsCoroutine( viewModel, null ), 3 );
            return W4.m_2.a;
         }
         case 6:
         {
            GameSession viewModel = this.viewModel;
            viewModel.getClass();
            GameSession.updateState( viewModel, null, null, null, null, null, null, null, new U.r_2(), null, null, null, null, null, null, 0x3f7f );
            return W4.m_2.a;
         }
         default:
         {
            // Clears highlighting on all five areas: Human, Android, Stack, Deck and
            // ForSpecialRole.
            GameAction event = GameAction.Human;
            GameSession viewModel = this.viewModel;
            GameSession.highlightCards( viewModel, event, false );
            GameSession.highlightCards( viewModel, GameAction.Android, false );
            GameSession.highlightCards( viewModel, GameAction.Stack, false );
            GameSession.highlightCards( viewModel, GameAction.Deck, false );
            GameSession.highlightCards( viewModel, GameAction.ForSpecialRole, false );
            return W4.m_2.a;
         }
      }
   }
}
