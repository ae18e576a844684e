package app.sync.secondary;

import app.common.CardFilter;
import app.game.GameSession;
import app.game2.Player;
import app.state.GameUiState;

import cardgame.rules.CardGameHelper;

import deck.GameAction;

import gameflow.DiscardVerdict;

import cards.Card;

import U.v_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public final class DiscardLambda extends k5.k_2 implements j5.a_2
{
   public final int kind;

   public final GameSession viewModel;

   public final K.X0_2 stateSource;

   public DiscardLambda(GameSession viewModel, K.c0_2 stateSource, int kind)
   {
      super(0);
      this.kind = kind;
      this.viewModel = viewModel;
      this.stateSource = stateSource;
   }

   @Override
   public final Object c()
   {
      int kind = this.kind;
      W4.m_2 unit = W4.m_2.a;
      GameSession viewModel = this.viewModel;
      K.X0_2 cacheHandle = this.stateSource;
      switch (kind)
      {
         case 0:
         {
            // Kind 0 forwards the currently shown phase to the human player's phase listener.
            viewModel.humanPlayer.phaseListener.onPhase( ( ( GameUiState ) cacheHandle.getValue() ).phase );
            return unit;
         }
         case 1:
         {
            // Kind 1 rearranges the human cards only when the shown hand is non-empty.
            if (! (( GameUiState ) cacheHandle.getValue()).hand.isEmpty() ) {
               GameAction event = GameAction.Human;
               int defaultFlags = GameSession.DEFAULT_FLAGS;
               viewModel.arrangeCards( event, true, null );
            }
            return unit;
         }
         default:
         {
            // With no phase shown, the discard action does nothing.
            if (( ( GameUiState ) cacheHandle.getValue()).phase != null)
            {
               Player player = viewModel.humanPlayer;
               U.r_2 cards = player.cards;
               ArrayList selected = new ArrayList();
               ListIterator iterator = cards.listIterator();
               // Collect the cards the player has marked
               while (true)
               {
                  // The list iterator must be a v_2, or this cast fails.
                  v_2 cardIterator = ( v_2 ) iterator;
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
               ArrayList discardables = X4.l_2.B0( selected );
               if (discardables.isEmpty())
               {
                  // Passing with nothing selected runs onPass only on the first pass, while
                  // endTurn runs every time.
                  if (!player.passed)
                  {
                     player.onPass();
                  }
                  player.passed = true;
                  player.endTurn();
                  return unit;
               }
               else
               {
                  GameSession session = player.session;
                  List folders = CardFilter.sortByValue( X4.l_2.B0( ( Collection ) (( GameUiState) session.screenStore.state.getValue()).discardPile ) );
                  List orderedFolders = CardFilter.sortByValue( X4.l_2.B0( discardables ) );
                  DiscardVerdict targetFolder;
                  // The weakest-card rule is checked first and overrides the combination check,
                  // but only on the first discard with requireWeakestCard set to TRUE.
                  if ( session.firstDiscard && k5.j_2.a( session.settings.requireWeakestCard, Boolean.TRUE ) && !( X4.l_2.g0( discardables, CardFilter.lowestCards( player.cards ) ) ) )
                  {
                     targetFolder = DiscardVerdict.YourWeakestCardNotIncluded;
                  }
                  else
                  {
                     session.rules.getClass();
                     // The sorted selection is checked against the sorted discard pile.
                     if ( CardGameHelper.isValidDiscard( orderedFolders, folders ) ) {
                        targetFolder = DiscardVerdict.YouCanDiscardThisCard;
                     }
                     else {
                        targetFolder = DiscardVerdict.YouCannotDiscardThisCardCombination;
                     }
                  }
                  if ( targetFolder == DiscardVerdict.YouCanDiscardThisCard )
                  {
                     // Only a valid discard ends the turn, and any other verdict shows its message
                     // and leaves the turn open for a new selection.
                     player.discardCards( discardables );
                     player.endTurn();
                     return unit;
                  }
                  else
                  {
                     String[] messages = new String[1];
                     messages[0] = player.context.getString( targetFolder.messageId );
                     k5.j_2.e( messages[0], "getString(...)" );
                     player.showCards( K.d_2.O( messages ), true, true, true );
                     return unit;
                  }
               }
            }
            return unit;
         }
      }
   }
}
