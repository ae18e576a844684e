/*
 * Flips the selected flag of one card in the human player's hand when it is tapped, then passes a
 * list built from the re-sorted hand to ZhengShangyouViewModel.setGamerCards. Kind 0 takes the
 * tapped Card itself and also needs passEnabled, while any other kind takes a hand index. Both
 * read the busy flag and the current GameUiState from State objects. Both act only while the shown
 * pending phase is the human player's state.
 */
package app.sync.zhengshangyou;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.common.AppUtils;
import app.common.ResultHelpers;
import app.game.ZhengShangyouViewModel;
import zhengshangyou.HumanPlayer;
import zhengshangyou.Player;
import state.GameUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import cards.Card;

import events.ClimbingTurnPhase;

import java.util.Collection;

public final class CardClickLambda extends Lambda implements Function1
{
   public final int kind;

   public final ZhengShangyouViewModel viewModel;

   public final State uiState;

   public final State busy;


   /**
    * The two State arguments swap meaning by kind. For kind 1 the first is busy and the second is
    * the UI state; for every other kind it is the reverse, so a call site must match its argument
    * order to its kind.
    */
   public CardClickLambda(ZhengShangyouViewModel viewModel, State firstState, State secondState, int kind)
   {
      super(1);
      this.kind = kind;
      switch (kind)
      {

         case 1:
         {
            this.viewModel = viewModel;
            this.busy = firstState;
            this.uiState = secondState;
            break;
         }
         default:
         {
            this.viewModel = viewModel;
            this.uiState = firstState;
            this.busy = secondState;
            break;
         }
      }
   }

   @Override
   public final Object invoke(Object clicked)
   {
      int kind = this.kind;
      switch (kind)
      {
         default:
         {
            int index = ( ( Number ) clicked ).intValue();
            // Toggles only while busy holds false and the shown phase is the human
            // player's active phase, and the index must lie within hand.
            if (!( ( Boolean ) this.busy.getValue() ).booleanValue()
                  && ( ( GameUiState ) this.uiState.getValue() ).getPendingEvent() == this.viewModel.humanPlayer.state)
            {
               Card card = ( Card ) ( ( GameUiState ) this.uiState.getValue() ).getHumanHand().get( index );
               card.selected = ( ( Card ) ( ( GameUiState ) this.uiState.getValue() ).getHumanHand().get( index ) ).selected ? false : true;
               ZhengShangyouViewModel viewModel = this.viewModel;
               Player player = viewModel.humanPlayer;
               // The sorted hand goes to setGamerCards after every toggle, because the plain field
               // write to selected does not by itself notify Compose.
               viewModel.setGamerCards( player, AppUtils.copyToList( ( Collection ) ResultHelpers.sortZhengShangyou( player.hand ) ) );
            }
            return Unit.INSTANCE;
         }

         case 0:
         {
            Card  card = ( Card ) clicked;
            Intrinsics.checkNotNullParameter( card, "clickedCard" );
            // If passEnabled is false or busy is true, the click is ignored and the card keeps its
            // flag.
            if (( ( GameUiState ) this.uiState.getValue() ).getPassEnabled() && !( ( Boolean ) this.busy.getValue() ).booleanValue()){
               ClimbingTurnPhase event = (( GameUiState) this.uiState.getValue()).getPendingEvent();
               ZhengShangyouViewModel viewModel = this.viewModel;
               HumanPlayer player = viewModel.humanPlayer;
               if ( event == player.state){
                  card.selected = ( !card.selected ? true : false );
                  viewModel.setGamerCards( player, AppUtils.copyToList( ( Collection ) ResultHelpers.sortZhengShangyou( player.hand ) ) );
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
