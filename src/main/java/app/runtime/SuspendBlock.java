package app.runtime;

import android.content.Context;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;

import app.cards.switcher.AndroidPlayer;
import app.cards.switcher.FakeCard;
import app.cards.switcher.Gamer;
import app.common.CardFilter;
import app.common.ComposeCalls;
import events.GameEvent;
import app.game.BigTwoReset;
import app.game.GameSession;
import app.game.GameViewModel;
import app.game.GameViewModel2;
import app.game.PageViewModel;
import app.game.ResetGameContinuation;
import app.game.ResetGameCoroutine;
import app.game.SyncStore;
import app.game.TienLenReset;
import app.game.ui2.ViewSync;
import cards.CardBase;
import game.RuleCheck;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.random.Random;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.SendChannel;

/** Runs one of several zero-argument actions, selected by {@code kind}, on a receiver and an argument. */
public final class SuspendBlock extends Lambda implements Function0 {
   public final int kind;
   public final Object receiver;
   public final Object argument;

   public SuspendBlock(Object receiver, int kind, Object argument) {
      // Arity 0 matches Function0.
      super(0);
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      int which = this.kind;

      // Kinds 3 to 6, 23, 26, 28 and the default were Compose ui, foundation, material and
      // collection lambdas merged into this class (text links, drawer, scatter set, composition
      // local, semantics and placement blocks, built on those libraries' internals or on classes
      // not identified); no job builds them.
      switch(which) {
         case 0:
            Rect bounds;
            resolved: {
               bounds = (Rect)this.receiver;
               // A supplied snapshot wins. Otherwise the bounds start at offset 0 with the node's
               // current size, and an inactive node gives null.
               if (bounds == null) {
                  LayoutCoordinates coordinates = (LayoutCoordinates)this.argument;
                  if (!coordinates.isAttached()) {
                     coordinates = null;
                  }

                  if (coordinates != null) {
                     bounds = ComposeCalls.boundsOf(coordinates);
                     break resolved;
                  }

                  bounds = null;
               }
            }

            return bounds;
         case 1:
            Context context = (Context)this.receiver;
            // The delegate's name is private to the library, so the argument is the store name.
            String name = (String)this.argument;
            // For a config named "settings" this yields <files
            // dir>/datastore/settings.preferences_pb under the application context.
            return PreferenceDataStoreFile.preferencesDataStoreFile(context, name);
         case 2:
            ((Function1)this.receiver).invoke((FakeCard)this.argument);
            return Unit.INSTANCE;
         case 7:
            GameViewModel2 bigTwo = (GameViewModel2)this.receiver;
            // getClass() throws NullPointerException when the receiver is null, before any
            // coroutine is launched.
            bigTwo.getClass();
            // The reset coroutine runs in viewModelScope, so it is cancelled when the view model
            // is cleared. The round is then reset directly, and only after that does the callback
            // receive false.
            BuildersKt.launch(ViewModelKt.getViewModelScope(bigTwo), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BigTwoReset(bigTwo));
            bigTwo.resetRound();
            ((Function1)this.argument).invoke(false);
            return Unit.INSTANCE;
         case 8:
            ((GameViewModel)this.receiver).resetGame();
            ((Function1)this.argument).invoke(false);
            return Unit.INSTANCE;
         case 9:
            GameViewModel viewModel = (GameViewModel)this.argument;
            BuildersKt.launch((CoroutineScope)this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewSync(viewModel));
            return Unit.INSTANCE;
         case 10:
            ((Navigator)this.receiver).popBackStack((NavBackStackEntry)this.argument, false);
            return Unit.INSTANCE;
         case 11:
            PageViewModel thirteen = (PageViewModel)this.receiver;
            thirteen.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(thirteen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetGameContinuation(thirteen));
            thirteen.clearRound();
            ((Function1)this.argument).invoke(false);
            return Unit.INSTANCE;
         case 12:
            SyncStore tienLen = (SyncStore)this.receiver;
            tienLen.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(tienLen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TienLenReset(tienLen));
            tienLen.resetRound();
            ((Function1)this.argument).invoke(false);
            return Unit.INSTANCE;
         case 13:
            GameSession session = (GameSession)this.receiver;
            session.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(session), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetGameCoroutine(session));
            session.resetGame();
            ((Function1)this.argument).invoke(false);
            return Unit.INSTANCE;
         case 14:
            ((GameViewModel2)this.receiver).updateUiState(null, null, null, null, null, null, null, null, null, null, (GameEvent)this.argument, null, null, null);
            return Unit.INSTANCE;
         case 15:
            // Two updateUiState calls: the first sets the string argument to "", the second passes
            // the list. The ArrayList cast throws for any other List type.
            ((GameViewModel2)this.receiver).updateUiState(null, null, null, null, null, null, "", null, null, null, null, null, null, null);
            GameViewModel2 bigTwoModel = (GameViewModel2)this.receiver;
            bigTwoModel.getClass();
            bigTwoModel.updateUiState(null, null, null, null, null, null, null, null, null, null, null, null, null, (ArrayList)(List)this.argument);
            return Unit.INSTANCE;
         case 16:
            GameViewModel gameModel = (GameViewModel)this.receiver;
            gameModel.updateState(null, null, null, null, null, null, null, null, null, null, null, null, null, null, (RuleCheck)this.argument, null, null, null, null, null, null);
            return Unit.INSTANCE;
         case 17:
            PageViewModel thirteenGame = (PageViewModel)this.receiver;
            PageViewModel.Companion.updateUiState(thirteenGame, null, null, null, null, null, null, null, null, null, null, (GameEvent)this.argument, null, null, null);
            return Unit.INSTANCE;
         case 18:
            PageViewModel.Companion.updateUiState((PageViewModel)this.receiver, null, null, null, null, null, null, "", null, null, null, null, null, null, null);
            PageViewModel thirteenModel = (PageViewModel)this.receiver;
            thirteenModel.getClass();
            PageViewModel.Companion.updateUiState(thirteenModel, null, null, null, null, null, null, null, null, null, null, null, null, null, (ArrayList)(List)this.argument);
            return Unit.INSTANCE;
         case 19:
            SyncStore tienLenGame = (SyncStore)this.receiver;
            SyncStore.Companion.updateState(tienLenGame, null, null, null, null, null, null, null, null, null, null, (GameEvent)this.argument, null, null, null);
            return Unit.INSTANCE;
         case 20:
            SyncStore.Companion.updateState((SyncStore)this.receiver, null, null, null, null, null, null, "", null, null, null, null, null, null, null);
            SyncStore tienLenModel = (SyncStore)this.receiver;
            tienLenModel.getClass();
            SyncStore.Companion.updateState(tienLenModel, null, null, null, null, null, null, null, null, null, null, null, null, null, (ArrayList)(List)this.argument);
            return Unit.INSTANCE;
         case 21:
            GameSession gameSession = (GameSession)this.receiver;
            gameSession.updateState(null, null, null, null, null, null, null, null, null, null, (GameEvent)this.argument, null, null, null);
            return Unit.INSTANCE;
         case 22:
            ((GameSession)this.receiver).updateState(null, null, null, null, null, null, "", null, null, null, null, null, null, null);
            GameSession sessionModel = (GameSession)this.receiver;
            sessionModel.getClass();
            sessionModel.updateState(null, null, null, null, null, null, null, null, null, null, null, null, null, (ArrayList)(List)this.argument);
            return Unit.INSTANCE;
         case 24:
            ViewModelStore store = ((ViewModelStoreOwner)this.argument).getViewModelStore();
            ((ObjectRef)this.receiver).element = store;
            return Unit.INSTANCE;
         case 25:
            ComposeCalls.trySend((SendChannel)this.receiver, this.argument);
            return Unit.INSTANCE;
         case 27:
            Gamer player = (AndroidPlayer)this.argument;
            Collection playable = CardFilter.suitsInHand(player.hand, false, false);
            ObjectRef chosen = (ObjectRef)this.receiver;
            chosen.element = playable;
            // The suits of the hand (wild and draw-four cards left out) stay in chosen for the
            // caller. When there are none, the random pick comes from the suits of the whole hand,
            // and chosen still holds the empty list.
            return !playable.isEmpty() ? (CardBase)CollectionsKt.random((Collection)chosen.element, Random.Default) : (CardBase)CollectionsKt.random(CardFilter.suitsInHand(player.hand, true, true), Random.Default);
         default:
            return Unit.INSTANCE;
      }
   }
}
