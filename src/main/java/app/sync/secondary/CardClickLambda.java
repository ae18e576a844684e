package app.sync.secondary;

import app.common.AppUtils;
import app.common.CardFilter;
import app.game.GameSession;
import app.game2.HumanPlayer;
import app.game2.Player;
import app.state.GameUiState;

import cards.Card;

import events.GameEvent;

import java.util.Collection;

/**
 * Kind 0 takes the clicked Card, and any other kind takes an index into the shown hand.
 */
public final class CardClickLambda extends k5.k_2 implements j5.c_2
{
   public final int kind;

   public final GameSession viewModel;

   public final K.X0_2 selectedState;

   public final K.c0_2 enabledState;


   /**
    * Kind 1 swaps the roles of the two state arguments, so callers pass them in a different order
    * per kind.
    */
   public CardClickLambda(GameSession viewModel, K.c0_2 context, K.c0_2 availability, int kind)
   {
      super(1);
      this.kind = kind;
      switch (kind)
      {

         case 1:
         {
            this.viewModel = viewModel;
            this.enabledState = context;
            this.selectedState = availability;
            break;
         }
         default:
         {
            this.viewModel = viewModel;
            this.selectedState = context;
            this.enabledState = availability;
            break;
         }
      }
   }

   @Override
   public final Object i(Object clicked)
   {
      int kind = this.kind;
      switch (kind)
      {
         default:
         {
            int index = ( ( Number ) clicked ).intValue();
            // Toggles only while enabledState holds false and the shown phase is the human
            // player's active phase, and the index must lie within hand.
            if (!( ( Boolean ) this.enabledState.getValue() ).booleanValue()
                  && ( ( GameUiState ) this.selectedState.getValue() ).phase == this.viewModel.humanPlayer.activePhase)
            {
               Card card = ( Card ) ( ( GameUiState ) this.selectedState.getValue() ).hand.get( index );
               card.selected = ( ( Card ) ( ( GameUiState ) this.selectedState.getValue() ).hand.get( index ) ).selected ? false : true;
               GameSession session = this.viewModel;
               Player player = session.humanPlayer;
               // The hand is re-sorted by value and passed as a new list after each toggle.
               session.updateHand( player, AppUtils.copyToList( ( Collection ) CardFilter.sortByValue( player.cards ) ) );
            }
            return W4.m_2.a;
         }

         case 0:
         {
            Card  card = ( Card ) clicked;
            k5.j_2.f( card, "clickedCard" );
            // Also requires cardsEnabled, which the index path does not check.
            if (( ( GameUiState ) this.selectedState.getValue() ).cardsEnabled && !( ( Boolean ) this.enabledState.getValue() ).booleanValue()){
               GameEvent event = (( GameUiState) this.selectedState.getValue()).phase;
               GameSession viewModel = this.viewModel;
               HumanPlayer player = viewModel.humanPlayer;
               if ( event == player.activePhase){
                  card.selected = ( !card.selected ? true : false );
                  viewModel.updateHand( player, AppUtils.copyToList( ( Collection ) CardFilter.sortByValue( player.cards ) ) );
               }
            }
            return W4.m_2.a;
         }
      }
   }
}
