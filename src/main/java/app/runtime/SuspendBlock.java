package app.runtime;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.lifecycle.ViewModelKt;

import app.cards.switcher.AndroidPlayer;
import app.cards.switcher.FakeCard;
import app.cards.switcher.Gamer;
import app.common.CardFilter;
import app.common.ResultHelpers;
import events.GameEvent;
import app.game.BigTwoReset;
import app.game.GameSession;
import app.game.GameViewModel;
import app.game.GameViewModel2;
import app.game.ResetGameContinuation;
import app.game.ResetGameCoroutine;
import app.game.ThirteenGame;
import app.game.TienLenReset;
import app.game.TienLenViewModel;
import app.game.ui2.ViewSync;
import game.RuleCheck;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import internals.Lambda;
import internals.ObjectRef;

import functions.Function0;
import functions.Function1;

import sets.ObjectSet;

import scope.ScopeOwner;

import placement.Locals;
import placement.Node;
import placement.PlacedItem;
import placement.Placer;

import cards.Card;

import state.ClientCallbacks;
import state.LocalKey;
import state.Registry;

import textstate.BuilderScope;
import textstate.Holder;

import richtext.Builder;
import richtext.Result;

import drawer.CloseWatcher;
import drawer.ChannelState;
import drawer.ChannelRef;

import units.Offsets;
import units.PaintSpec;

import navigation.RouteController;

import navstack.RouteEntry;

import lists.ActionList;

import base.Unit;

import bounds.Snapshot;

import sizing.SizeConversions;

import collections.CollectionOps;

import ordering.SortKeys;

import coroutines.Coroutines;
import coroutines.ScopeHolder;

import channels.Sink;

import observe.Observable;
import observe.Observer;

import store.DataSource;
import store.StoreOwner;


import modifier.ChainNode;

import semantics.PropertySet;

import vectors.GrowableVector;

import graphics.Layer;

import platform.AndroidHost;

import layout.ChainHead;
import layout.DelegatingElement;
import layout.LayeredPlaceable;
import layout.NodeUtils;
import layout.OwnerLookup;
import layout.ParentPlaceable;
import layout.PlaceRequest;
import layout.PlacementRecord;
import layout.SemanticsProvider;
import layout.TreeNode;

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

      switch(which) {
         case 0:
            Snapshot bounds;
            resolved: {
               bounds = (Snapshot)this.receiver;
               // A supplied snapshot wins. Otherwise the bounds start at offset 0 with the node's
               // current size, and an inactive node gives null.
               if (bounds == null) {
                  Node coordinates = (Node)this.argument;
                  if (!coordinates.isActive()) {
                     coordinates = null;
                  }

                  if (coordinates != null) {
                     bounds = ResultHelpers.create(0L, SizeConversions.fromPackedLong(coordinates.current()));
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
         case 3:
            Holder holder = (Holder)this.receiver;
            Result result;
            if (holder != null) {
               ActionList listeners = holder.listeners;
               // With no listeners the cached result is reused. Otherwise every listener edits one
               // builder seeded with holder.base, in list order, and the rebuilt result replaces
               // the cache.
               if (listeners.isEmpty()) {
                  result = holder.cached;
               } else {
                  Builder builder = new Builder();
                  builder.add(holder.base);
                  BuilderScope builderScope = new BuilderScope(builder);
                  int size = listeners.size();

                  for(int index = 0; index < size; ++index) {
                     ((Function1)listeners.get(index)).invoke(builderScope);
                  }

                  result = builder.build();
               }

               holder.cached = result;
               if (result != null) {
                  return result;
               }
            }

            // Reached when holder is null or yields a null result.
            result = (Result)this.argument;
            return result;
         case 4:
            ((ChannelRef)this.receiver).paintSpec = (PaintSpec)this.argument;
            return Unit.INSTANCE;
         case 5:
            boolean blocked;
            // The close coroutine is launched only when the state accepts the change to Closed.
            // The block returns true either way.
            if ((Boolean)((ChannelRef)this.receiver).state.confirmChange.invoke(ChannelState.Closed)) {
               blocked = false;
            } else {
               blocked = true;
            }

            if (!blocked) {
               Coroutines.launch((ScopeHolder)this.argument, null, 0, new CloseWatcher((ChannelRef)this.receiver, null), 3);
            }

            return true;
         case 6:
            // Walks the metadata groups and removes every element whose slot is occupied.
            ObjectSet set = (ObjectSet)this.receiver;
            Object[] elements = set.elements;
            long[] metadata = set.metadata;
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
                           ((Registry)this.argument).remove(element);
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

                  if (group == lastGroup) {
                     break;
                  }

                  ++group;
               }
            }

            return Unit.INSTANCE;
         case 7:
            GameViewModel2 bigTwo = (GameViewModel2)this.receiver;
            // getClass() throws NullPointerException when the receiver is null, before any
            // coroutine is launched.
            bigTwo.getClass();
            // The reset coroutine runs in viewModelScope, so it is cancelled when the view model
            // is cleared. The round is then reset directly, and only after that does the callback
            // receive false.
            Coroutines.launch(ViewModelKt.getViewModelScope(bigTwo), null, 0, new BigTwoReset(bigTwo, null), 3);
            bigTwo.resetRound();
            ((Function1)this.argument).invoke(false);
            return Unit.INSTANCE;
         case 8:
            ((GameViewModel)this.receiver).clearState();
            ((Function1)this.argument).invoke(false);
            return Unit.INSTANCE;
         case 9:
            GameViewModel viewModel = (GameViewModel)this.argument;
            Coroutines.launch((ScopeHolder)this.receiver, null, 0, new ViewSync(viewModel, null), 3);
            return Unit.INSTANCE;
         case 10:
            ((RouteController)this.receiver).navigate((RouteEntry)this.argument, false);
            return Unit.INSTANCE;
         case 11:
            ThirteenGame thirteen = (ThirteenGame)this.receiver;
            thirteen.getClass();
            Coroutines.launch(ViewModelKt.getViewModelScope(thirteen), null, 0, new ResetGameContinuation(thirteen, null), 3);
            thirteen.resetRound();
            ((Function1)this.argument).invoke(false);
            return Unit.INSTANCE;
         case 12:
            TienLenViewModel tienLen = (TienLenViewModel)this.receiver;
            tienLen.getClass();
            Coroutines.launch(ViewModelKt.getViewModelScope(tienLen), null, 0, new TienLenReset(tienLen, null), 3);
            tienLen.resetRound();
            ((Function1)this.argument).invoke(false);
            return Unit.INSTANCE;
         case 13:
            GameSession session = (GameSession)this.receiver;
            session.getClass();
            Coroutines.launch(ViewModelKt.getViewModelScope(session), null, 0, new ResetGameCoroutine(session, null), 3);
            session.resetRound();
            ((Function1)this.argument).invoke(false);
            return Unit.INSTANCE;
         case 14:
            GameViewModel2.updateState((GameViewModel2)this.receiver, null, null, null, null, null, null, null, null, null, null, (GameEvent)this.argument, null, null, null, 15359);
            return Unit.INSTANCE;
         case 15:
            // Two updateState calls: the first sets the string argument to "", the second passes
            // the list. The ArrayList cast throws for any other List type.
            GameViewModel2.updateState((GameViewModel2)this.receiver, null, null, null, null, null, null, "", null, null, null, null, null, null, null, 16319);
            GameViewModel2 bigTwoModel = (GameViewModel2)this.receiver;
            bigTwoModel.getClass();
            GameViewModel2.updateState(bigTwoModel, null, null, null, null, null, null, null, null, null, null, null, null, null, (ArrayList)(List)this.argument, 8191);
            return Unit.INSTANCE;
         case 16:
            GameViewModel gameModel = (GameViewModel)this.receiver;
            GameViewModel.updateState(gameModel, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (RuleCheck)this.argument, null, null, null, null, null, null, 4177919);
            return Unit.INSTANCE;
         case 17:
            ThirteenGame thirteenGame = (ThirteenGame)this.receiver;
            ThirteenGame.updateState(thirteenGame, null, null, null, null, null, null, null, null, null, null, (GameEvent)this.argument, null, null, null, 15359);
            return Unit.INSTANCE;
         case 18:
            ThirteenGame.updateState((ThirteenGame)this.receiver, null, null, null, null, null, null, "", null, null, null, null, null, null, null, 16319);
            ThirteenGame thirteenModel = (ThirteenGame)this.receiver;
            thirteenModel.getClass();
            ThirteenGame.updateState(thirteenModel, null, null, null, null, null, null, null, null, null, null, null, null, null, (ArrayList)(List)this.argument, 8191);
            return Unit.INSTANCE;
         case 19:
            TienLenViewModel tienLenGame = (TienLenViewModel)this.receiver;
            TienLenViewModel.updateState(tienLenGame, null, null, null, null, null, null, null, null, null, null, (GameEvent)this.argument, null, null, null, 15359);
            return Unit.INSTANCE;
         case 20:
            TienLenViewModel.updateState((TienLenViewModel)this.receiver, null, null, null, null, null, null, "", null, null, null, null, null, null, null, 16319);
            TienLenViewModel tienLenModel = (TienLenViewModel)this.receiver;
            tienLenModel.getClass();
            TienLenViewModel.updateState(tienLenModel, null, null, null, null, null, null, null, null, null, null, null, null, null, (ArrayList)(List)this.argument, 8191);
            return Unit.INSTANCE;
         case 21:
            GameSession gameSession = (GameSession)this.receiver;
            GameSession.updateState(gameSession, null, null, null, null, null, null, null, null, null, null, (GameEvent)this.argument, null, null, null, 15359);
            return Unit.INSTANCE;
         case 22:
            GameSession.updateState((GameSession)this.receiver, null, null, null, null, null, null, "", null, null, null, null, null, null, null, 16319);
            GameSession sessionModel = (GameSession)this.receiver;
            sessionModel.getClass();
            GameSession.updateState(sessionModel, null, null, null, null, null, null, null, null, null, null, null, null, null, (ArrayList)(List)this.argument, 8191);
            return Unit.INSTANCE;
         case 23:
            ((Observable)this.receiver).onChange.invoke((Observer)this.argument);
            return Unit.INSTANCE;
         case 24:
            DataSource store = ((StoreOwner)this.argument).getStore();
            ((ObjectRef)this.receiver).element = store;
            return Unit.INSTANCE;
         case 25:
            ((Sink)this.receiver).offer(this.argument);
            return Unit.INSTANCE;
         case 26:
            LocalKey key = Locals.KEY;
            Object localValue = NodeUtils.readLocal((ScopeOwner)this.argument, key);
            ((ObjectRef)this.receiver).element = localValue;
            return Unit.INSTANCE;
         case 27:
            Gamer player = (AndroidPlayer)this.argument;
            Collection playable = CardFilter.filter(player.hand, false, false);
            ObjectRef chosen = (ObjectRef)this.receiver;
            chosen.element = playable;
            // The playable cards stay in chosen for the caller. When none are playable, the pick
            // by SortKeys.BY_RANK comes from a second filter of the hand, and chosen still holds
            // the empty collection.
            return !playable.isEmpty() ? (Card)CollectionOps.firstMatching((Collection)chosen.element, SortKeys.BY_RANK) : (Card)CollectionOps.firstMatching(CardFilter.filter(player.hand, true, true), SortKeys.BY_RANK);
         case 28:
            // Collects semantics properties from the nodes of this tree node's chain, including delegated ones.
            ClientCallbacks chain = ((TreeNode)this.receiver).chain;
            // The tail's aggregateFlags lets the whole chain be skipped when no node carries bit
            // 8.
            if ((((ChainNode)chain.tail).aggregateFlags & 8) != 0) {
               for(ChainNode node = (ChainHead)chain.head; node != null; node = node.next) {
                  if ((node.kindFlags & 8) != 0) {
                     ChainNode current = node;
                     GrowableVector pending = null;

                     while(current != null) {
                        if (current instanceof SemanticsProvider) {
                           SemanticsProvider provider = (SemanticsProvider)current;
                           boolean clears = provider.clearsDescendants();
                           ObjectRef config = (ObjectRef)this.argument;
                           // A clearing provider puts a fresh PropertySet into config, so
                           // properties applied before it are no longer in config.element. This
                           // must happen before the merge flag is set and before apply.
                           if (clears) {
                              PropertySet properties = new PropertySet();
                              config.element = properties;
                              properties.clearing = true;
                           }

                           if (provider.mergesDescendants()) {
                              ((PropertySet)config.element).merging = true;
                           }

                           provider.apply((PropertySet)config.element);
                        } else if ((current.kindFlags & 8) != 0 && current instanceof DelegatingElement) {
                           ChainNode delegate = ((DelegatingElement)current).firstDelegate;
                           int count = 0;

                           for(; delegate != null; delegate = delegate.sibling) {
                              if ((delegate.kindFlags & 8) != 0) {
                                 // With one matching delegate the walk moves straight into it.
                                 // From the second match on, all matches, including the first, go
                                 // onto the pending stack, and current is cleared so the next node
                                 // comes from the stack.
                                 if (++count == 1) {
                                    current = delegate;
                                 } else {
                                    if (pending == null) {
                                       pending = new GrowableVector(new ChainNode[16]);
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

                        current = NodeUtils.pop(pending);
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         default:
            PlaceRequest request = (PlaceRequest)this.receiver;
            ParentPlaceable parent = request.placeable().parent;
            Placer scope;
            // Without a parent placeable or a parent scope, placement falls back to the scope of
            // the node's owning host.
            if (parent == null || (scope = parent.scope) == null) {
               scope = ((AndroidHost)OwnerLookup.requireOwner(request.node)).getPlacementScope();
            }

            PlacementRecord record = (PlacementRecord)this.argument;
            Function1 layerBlock = record.layerBlock;
            Layer layer = record.layer;
            // A layer takes precedence over a layer block. In every branch the position is shifted
            // by the placeable's own offset.
            if (layer != null) {
               LayeredPlaceable layered = request.placeable();
               long position = record.position;
               float zIndex = record.zIndex;
               scope.getClass();
               Placer.prepare(scope, layered);
               layered.placeWithLayer(Offsets.plus(position, layered.offset), zIndex, layer);
            } else if (layerBlock == null) {
               PlacedItem placeable = request.placeable();
               long position = record.position;
               float zIndex = record.zIndex;
               scope.getClass();
               Placer.prepare(scope, placeable);
               placeable.placeAt(Offsets.plus(position, placeable.offset), zIndex, null);
            } else {
               PlacedItem placeable = request.placeable();
               long position = record.position;
               float zIndex = record.zIndex;
               scope.getClass();
               Placer.prepare(scope, placeable);
               placeable.placeAt(Offsets.plus(position, placeable.offset), zIndex, layerBlock);
            }

            return Unit.INSTANCE;
      }
   }
}
