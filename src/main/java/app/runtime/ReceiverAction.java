/*
 * Picks one of many small zero-argument bodies by kind and runs it on the receiver and argument
 * fields that were fixed at construction. Each body casts those two fields to the types it needs.
 * The bodies cover Compose layout bounds, a preferences file path, drawer state, text-link
 * annotation, scatter-set removal, semantics collection, game view-model resets and UI-state
 * updates, navigation pops, channel sends and a random card choice. Several bodies write their
 * result into a kotlin ObjectRef passed as receiver or argument, so the caller reads that ref
 * after invoke. A kind paired with the wrong object types fails with ClassCastException at its
 * first cast.
 */
package app.runtime;

import android.content.Context;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.layout.LayoutCoordinates;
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
import events.ClimbingTurnPhase;
import app.game.BigTwoReset;
import app.game.ZhengShangyouViewModel;
import app.game.GameViewModel;
import app.game.BigTwoViewModel;
import app.game.PresidentViewModel;
import app.game.ResetGameContinuation;
import app.game.ResetGameCoroutine;
import app.game.TienLenViewModel;
import app.game.TienLenReset;
import app.game.ui.ViewSync;
import cards.CardBase;
import game.MauTurnPhase;

import java.io.File;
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
public final class ReceiverAction extends Lambda implements Function0 {
   /**
    * Chooses the body that invoke runs; it is final, so one instance always performs the same
    * action.
    */
   public final int kind;
   /**
    * The first input, whose expected type depends on kind (a Rect, Context, callback, view model,
    * ObjectRef and so on); it is cast only inside the chosen case.
    */
   public final Object receiver;
   /**
    * The second input, typed per case the same way; for the reset kinds 7, 8 and 11 to 13 it is
    * the callback that is handed false.
    */
   public final Object argument;

   /**
    * The parameter order is receiver, kind, argument, unlike the field order; nothing is checked
    * here, so a mismatched kind and object pair fails only when invoke casts.
    */
   public ReceiverAction(Object receiver, int kind, Object argument) {
      // Arity 0 matches Function0.
      super(0);
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   /**
    * Runs the body for kind on every call; most cases return Unit, while kinds 0, 1, 3, 5 and 27
    * return a value (a Rect or null, a File, an AnnotatedString, true, a card).
    */
   @Override
   public final Object invoke() {
      int which = this.kind;

      // Kind 23 and any kind not listed below do nothing and return Unit.
      switch(which) {
         case 0:
            Rect bounds;
            resolved: {
               bounds = (Rect)this.receiver;
               // A supplied snapshot wins. Otherwise the bounds start at offset 0 with the node's
               // current size, and an inactive node gives null.
               if (bounds == null) {
                  // The argument is cast and read only when no snapshot was supplied; a null
                  // argument then throws at isAttached.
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
            String fileName = name.concat(".preferences_pb");
            // getApplicationContext makes the path the same whichever Context was passed, and the
            // "datastore/" prefix puts it in a subfolder of the app's files directory; the File
            // object is only built, nothing is created on disk.
            return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
         // Hands the FakeCard to the callback; the callback's own result is dropped and Unit
         // returned.
         case 2:
            ((Function1)this.receiver).invoke((FakeCard)this.argument);
            return Unit.INSTANCE;
         case 3:
            TextLinkScope holder = (TextLinkScope)this.receiver;
            AnnotatedString result;
            if (holder != null) {
               // The text is rebuilt by TextLinkScope.applyAnnotators: with no annotators the cached
               // text is reused. Otherwise every annotator edits one scope seeded with the text, in
               // list order, and the rebuilt text replaces the cache.
               result = holder.applyAnnotators$foundation_release();
               if (result != null) {
                  return result;
               }
            }

            // Reached when holder is null or yields a null result.
            result = (AnnotatedString)this.argument;
            return result;
         case 4:
            ((DrawerState)this.receiver).setDensity$material_release((Density)this.argument);
            return Unit.INSTANCE;
         case 5:
            boolean blocked;
            // The close coroutine is launched only when the state accepts the change to Closed.
            // The block returns true either way.
            if ((Boolean)((DrawerState)this.receiver).getAnchoredDraggableState$material_release().getConfirmValueChange$material_release().invoke(DrawerValue.Closed)) {
               blocked = false;
            } else {
               blocked = true;
            }

            if (!blocked) {
               ComposeCalls.closeDrawer((CoroutineScope)this.argument, (DrawerState)this.receiver);
            }

            return true;
         case 6:
            // Walks the metadata groups and removes every element whose slot is occupied.
            ScatterSet set = (ScatterSet)this.receiver;
            // Net effect: every element of the receiver set is removed from the argument set,
            // which ends up holding only what the receiver lacks.
            Object[] elements = set.elements;
            long[] metadata = set.metadata;
            // lastGroup is metadata.length - 2, so the final long is never read and fewer than two
            // longs means nothing is removed; with 3 longs, groups 0 and 1 are walked.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               while(true) {
                  long slots = metadata[group];
                  // Skips a group only when every byte has its high bit set and its lowest bit
                  // clear, since no such byte can pass the occupancy test below.
                  if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                     // Gives 8 slots for every group before lastGroup and 7 for lastGroup itself,
                     // because ~(group - lastGroup) is negative only when the two are equal.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);

                     for(int slot = 0; slot < slotCount; ++slot) {
                        // A slot byte below 128 has its high bit clear and counts as occupied. The
                        // element index is group * 8 + slot, so slot 3 of group 2 is elements[19].
                        if ((255L & slots) < 128L) {
                           Object element = elements[(group << 3) + slot];
                           ((MutableScatterSet)this.argument).remove(element);
                        }

                        // Shifts the next slot's byte into the low eight bits tested above.
                        slots >>= 8;
                     }

                     // Only the shortened last group ends the walk here. Full groups fall through
                     // to the group == lastGroup check.
                     if (slotCount != 8) {
                        break;
                     }
                  }

                  // Groups are taken in order 0 up to lastGroup; this check ends the walk when
                  // lastGroup itself was skipped as having no candidate bytes.
                  if (group == lastGroup) {
                     break;
                  }

                  ++group;
               }
            }

            return Unit.INSTANCE;
         case 7:
            BigTwoViewModel bigTwo = (BigTwoViewModel)this.receiver;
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
            // The ViewSync coroutine runs in the scope held by receiver, not in the view model's
            // own scope, so its lifetime follows that scope.
            BuildersKt.launch((CoroutineScope)this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewSync(viewModel));
            return Unit.INSTANCE;
         case 10:
            ((Navigator)this.receiver).popBackStack((NavBackStackEntry)this.argument, false);
            return Unit.INSTANCE;
         case 11:
            PresidentViewModel president = (PresidentViewModel)this.receiver;
            president.getClass();
            // Same order as kind 7: launch the reset coroutine in viewModelScope, clear the round
            // at once, then hand false to the callback.
            BuildersKt.launch(ViewModelKt.getViewModelScope(president), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetGameContinuation(president));
            president.clearRound();
            ((Function1)this.argument).invoke(false);
            return Unit.INSTANCE;
         case 12:
            TienLenViewModel tienLen = (TienLenViewModel)this.receiver;
            tienLen.getClass();
            // Same order as kind 7, using the TienLen view model and its own reset coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(tienLen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TienLenReset(tienLen));
            tienLen.resetRound();
            ((Function1)this.argument).invoke(false);
            return Unit.INSTANCE;
         case 13:
            ZhengShangyouViewModel zhengShangyou = (ZhengShangyouViewModel)this.receiver;
            zhengShangyou.getClass();
            // Same order as kind 7, but the direct step is resetGame rather than a round reset.
            BuildersKt.launch(ViewModelKt.getViewModelScope(zhengShangyou), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetGameCoroutine(zhengShangyou));
            zhengShangyou.resetGame();
            ((Function1)this.argument).invoke(false);
            return Unit.INSTANCE;
         case 14:
            ((BigTwoViewModel)this.receiver).updateUiState(null, null, null, null, null, null, null, null, null, null, (ClimbingTurnPhase)this.argument, null, null, null);
            return Unit.INSTANCE;
         case 15:
            // Two updateUiState calls: the first sets the string argument to "", the second passes
            // the list. The ArrayList cast throws for any other List type.
            ((BigTwoViewModel)this.receiver).updateUiState(null, null, null, null, null, null, "", null, null, null, null, null, null, null);
            BigTwoViewModel bigTwoModel = (BigTwoViewModel)this.receiver;
            bigTwoModel.getClass();
            bigTwoModel.updateUiState(null, null, null, null, null, null, null, null, null, null, null, null, null, (ArrayList)(List)this.argument);
            return Unit.INSTANCE;
         case 16:
            GameViewModel gameModel = (GameViewModel)this.receiver;
            // The MauTurnPhase goes into the fifteenth of twenty-one slots; all other slots are
            // null.
            gameModel.updateState(null, null, null, null, null, null, null, null, null, null, null, null, null, null, (MauTurnPhase)this.argument, null, null, null, null, null, null);
            return Unit.INSTANCE;
         case 17:
            PresidentViewModel presidentGame = (PresidentViewModel)this.receiver;
            // Same single-slot update as kind 14, but made through the PresidentViewModel
            // companion, which takes the view model as its first argument.
            PresidentViewModel.Companion.updateUiState(presidentGame, null, null, null, null, null, null, null, null, null, null, (ClimbingTurnPhase)this.argument, null, null, null);
            return Unit.INSTANCE;
         case 18:
            // Same two-step update as kind 15: the seventh slot gets "" first, then the list goes
            // into the last slot, and that list has to be an ArrayList.
            PresidentViewModel.Companion.updateUiState((PresidentViewModel)this.receiver, null, null, null, null, null, null, "", null, null, null, null, null, null, null);
            PresidentViewModel presidentModel = (PresidentViewModel)this.receiver;
            presidentModel.getClass();
            PresidentViewModel.Companion.updateUiState(presidentModel, null, null, null, null, null, null, null, null, null, null, null, null, null, (ArrayList)(List)this.argument);
            return Unit.INSTANCE;
         case 19:
            TienLenViewModel tienLenGame = (TienLenViewModel)this.receiver;
            // Same as kind 14 for TienLenViewModel, through its companion's updateState with the
            // view model passed first.
            TienLenViewModel.Companion.updateState(tienLenGame, null, null, null, null, null, null, null, null, null, null, (ClimbingTurnPhase)this.argument, null, null, null);
            return Unit.INSTANCE;
         case 20:
            // Same two-step update as kind 15, through the TienLenViewModel companion.
            TienLenViewModel.Companion.updateState((TienLenViewModel)this.receiver, null, null, null, null, null, null, "", null, null, null, null, null, null, null);
            TienLenViewModel tienLenModel = (TienLenViewModel)this.receiver;
            tienLenModel.getClass();
            TienLenViewModel.Companion.updateState(tienLenModel, null, null, null, null, null, null, null, null, null, null, null, null, null, (ArrayList)(List)this.argument);
            return Unit.INSTANCE;
         case 21:
            ZhengShangyouViewModel zhengShangyouGame = (ZhengShangyouViewModel)this.receiver;
            // Same as kind 14; here updateState is called on the ZhengShangyouViewModel instance
            // itself.
            zhengShangyouGame.updateState(null, null, null, null, null, null, null, null, null, null, (ClimbingTurnPhase)this.argument, null, null, null);
            return Unit.INSTANCE;
         case 22:
            ((ZhengShangyouViewModel)this.receiver).updateState(null, null, null, null, null, null, "", null, null, null, null, null, null, null);
            ZhengShangyouViewModel zhengShangyouModel = (ZhengShangyouViewModel)this.receiver;
            zhengShangyouModel.getClass();
            zhengShangyouModel.updateState(null, null, null, null, null, null, null, null, null, null, null, null, null, (ArrayList)(List)this.argument);
            return Unit.INSTANCE;
         case 24:
            // Reads the owner's ViewModelStore and leaves it in the receiver ref for the caller;
            // invoke itself returns only Unit.
            ViewModelStore store = ((ViewModelStoreOwner)this.argument).getViewModelStore();
            ((ObjectRef)this.receiver).element = store;
            return Unit.INSTANCE;
         case 25:
            // The channel is the receiver and the element is the argument; whatever the send
            // reports is not passed back, only Unit.
            ComposeCalls.trySend((SendChannel)this.receiver, this.argument);
            return Unit.INSTANCE;
         case 26:
            // foundation's FocusableNode reading the pinnable container inside observeReads.
            ProvidableCompositionLocal key = PinnableContainerKt.getLocalPinnableContainer();
            // The value read for the node's place in the composition is left in the receiver ref
            // as is, for the caller to pick up.
            Object localValue = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode)this.argument, key);
            ((ObjectRef)this.receiver).element = localValue;
            return Unit.INSTANCE;
         case 27:
            // The argument must be an AndroidPlayer, and only its hand is read;
            // CollectionsKt.random throws NoSuchElementException when the list it gets is empty,
            // so an empty fallback list makes this case throw.
            Gamer player = (AndroidPlayer)this.argument;
            Collection playable = CardFilter.suitsInHand(player.hand, false, false);
            ObjectRef chosen = (ObjectRef)this.receiver;
            chosen.element = playable;
            // The suits of the hand (wild and draw-four cards left out) stay in chosen for the
            // caller. When there are none, the random pick comes from the suits of the whole hand,
            // and chosen still holds the empty list.
            return !playable.isEmpty() ? (CardBase)CollectionsKt.random((Collection)chosen.element, Random.Default) : (CardBase)CollectionsKt.random(CardFilter.suitsInHand(player.hand, true, true), Random.Default);
         case 28:
            // Collects semantics properties from the nodes of this tree node's chain, including delegated ones.
            NodeChain chain = ((LayoutNode)this.receiver).getNodes$ui_release();
            // The tail's aggregateChildKindSet lets the whole chain be skipped when no node carries bit
            // 8.
            if ((((Modifier.Node)chain.getTail$ui_release()).getAggregateChildKindSet$ui_release() & 8) != 0) {
               // Nodes are visited head to tail, so providers apply in chain order into the one
               // config held by the argument ref, and a later clearing provider replaces
               // everything that earlier ones added.
               for(Modifier.Node node = (Modifier.Node)chain.getHead$ui_release(); node != null; node = node.getChild$ui_release()) {
                  // Only nodes whose own kind set has bit 8 start a walk; the tail test above
                  // showed only that some node in the chain has it.
                  if ((node.getKindSet$ui_release() & 8) != 0) {
                     Modifier.Node current = node;
                     MutableVector pending = null;

                     // Each matching chain node starts its own delegate walk with its own pending
                     // stack, which is created lazily, only when a node has two or more matching
                     // delegates.
                     while(current != null) {
                        if (current instanceof SemanticsModifierNode) {
                           SemanticsModifierNode provider = (SemanticsModifierNode)current;
                           boolean clears = provider.getShouldClearDescendantSemantics();
                           ObjectRef config = (ObjectRef)this.argument;
                           // A clearing provider puts a fresh SemanticsConfiguration into config, so
                           // properties applied before it are no longer in config.element. This
                           // must happen before the merge flag is set and before apply.
                           if (clears) {
                              SemanticsConfiguration properties = new SemanticsConfiguration();
                              config.element = properties;
                              properties.setClearingSemantics(true);
                           }

                           if (provider.getShouldMergeDescendantSemantics()) {
                              ((SemanticsConfiguration)config.element).setMergingSemanticsOfDescendants(true);
                           }

                           provider.applySemantics((SemanticsConfiguration)config.element);
                        } else if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                           Modifier.Node delegate = ((DelegatingNode)current).getDelegate$ui_release();
                           int count = 0;

                           for(; delegate != null; delegate = delegate.getChild$ui_release()) {
                              if ((delegate.getKindSet$ui_release() & 8) != 0) {
                                 // With one matching delegate the walk moves straight into it.
                                 // From the second match on, all matches, including the first, go
                                 // onto the pending stack, and current is cleared so the next node
                                 // comes from the stack.
                                 if (++count == 1) {
                                    current = delegate;
                                 } else {
                                    if (pending == null) {
                                       // The stack starts with 16 slots, and MutableVector grows
                                       // if more pending nodes are added.
                                       pending = new MutableVector(new Modifier.Node[16], 0);
                                    }

                                    if (current != null) {
                                       pending.add(current);
                                       current = null;
                                    }

                                    pending.add(delegate);
                                 }
                              }
                           }

                           // Continuing skips the pop, so the single delegate is visited next.
                           if (count == 1) {
                              continue;
                           }
                        }

                        // Takes the next node from pending; when popNode yields null, the loop
                        // condition ends the walk for this chain node.
                        current = ComposeCalls.popNode(pending);
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }
}
