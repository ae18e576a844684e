package G;



import java.util.ArrayList;
import java.util.List;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import app.common.ComposeCalls;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Offset;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import app.cards.switcher.UnoCard;
import app.cards.switcher.HumanPlayer;
import app.cards.switcher.FakeCard;
import app.cards.switcher.MauFamilyCard;
import cards.Card;
import app.ui.main.GameConstants;
import tienlen.HumanGamer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.navigation.RouteSectionLambda;
import app.navigation.ScreenContentLambda;
import app.navigation.DialogContentLambda;
import app.navigation.SheetContentLambda;
import app.navigation.RouteContentLambda;
import events.GameEvent;
import game.RuleCheck;
import game.state.GameState;
import state.GameUiState;
import app.table.TableState;
import app.ui.state.UiState;
import kotlin.collections.CollectionsKt;
import app.game.GameViewModel2;
import app.game.GameViewModel;
import app.game.SyncStore;
import app.game.GameSession;
import app.game.PageViewModel;
import app.game.StartViewModel;

/** Several lambda bodies in one class; {@link #n} selects which one {@link #invoke} runs. */
public final class h0_2 extends Lambda implements Function1 {
  public final int n;
  public final Object p;
  public final Object q;
  public final Object o;

  public h0_2(Object capturedA, Object capturedB, Object capturedC,
      int caseId) {
    super(1);
    this.n = caseId;
    this.p = capturedA;
    this.q = capturedB;
    this.o = capturedC;
  }

  /**
   * Case 23 reads p, q and o as set here.
   */
  public h0_2(ArrayList list, LazyListMeasuredItem current, boolean flag, MutableState state) {
    super(1);
    this.n = 23;
    this.p = list;
    this.q = current;
    this.o = state;
  }

  @Override
  public final Object invoke(Object input) {
    switch (n) {
      case 2: {
        long position = ((Offset) input).getPackedValue();
        game.players.HumanPlayer engine = ((GameViewModel2) this.p).humanPlayer;
        GameEvent phase = ((UiState) ((State) this.o).getValue()).getStage();
        engine.getClass();
        // The engine decides from the phase whether the callback runs.
        game.players.HumanPlayer.toggleMenu(phase, (Function0) this.q);
        return Unit.INSTANCE;
      }
      case 3: {
        Card clickedCard = (Card) input;
        Intrinsics.checkNotNullParameter(clickedCard, "clickedCard");
        int mode = GameViewModel.mode.ordinal();
        // Modes 0, 1, 3, 4 and 5 require a MauFamilyCard and mode 2 (Uno) requires an UnoCard. A
        // mismatch throws ClassCastException before any colour is chosen. Other modes skip the
        // check.
        if (mode != 0 && mode != 1) {
          if (mode == 2) {
            UnoCard alternateCard = (UnoCard) clickedCard;
          } else if (mode == 3 || mode == 4 || mode == 5) {
            MauFamilyCard regularCard = (MauFamilyCard) clickedCard;
          }
        } else {
          MauFamilyCard regularCard = (MauFamilyCard) clickedCard;
        }

        boolean alreadySelected = Intrinsics.areEqual(
            ((GameState) ((State) this.o).getValue()).getChosenColor(),
            clickedCard.getSuit());
        GameViewModel viewModel = (GameViewModel) this.p;
        // Clicking the colour that is already chosen does not choose it again, but the callback in
        // q still runs.
        if (!alreadySelected) {
          viewModel.getHumanGamer().chooseSuit(clickedCard.getSuit(), false);
        }
        ((Function1) this.q).invoke(Boolean.FALSE);
        Boolean sameValue = viewModel.getPrefs().sameValueRequired;
        // A null flag counts as false, so the turn ends unless either same-card rule is exactly TRUE.
        if (!Intrinsics.areEqual(sameValue, Boolean.TRUE)
            && !Intrinsics.areEqual(viewModel.getPrefs().sameSuitRequired, Boolean.TRUE)) {
          viewModel.getHumanGamer().resetTurn();
        }

        return Unit.INSTANCE;
      }
      case 4: {
        Card clickedCard = (Card) input;
        Intrinsics.checkNotNullParameter(clickedCard, "clickedCard");
        FakeCard deckCard = (FakeCard) clickedCard;
        ((Function1) this.p).invoke(Boolean.FALSE);
        GameViewModel viewModel = (GameViewModel) this.q;
        viewModel.swapSymbol(viewModel.getHumanGamer(), deckCard, GameConstants.deckRecreatingCheck);
        ((Function1) this.o).invoke(Boolean.FALSE);
        // Unlike the colour path, the turn here ends whatever the same-card rules say.
        viewModel.getHumanGamer().resetTurn();
        return Unit.INSTANCE;
      }
      case 5: {
        long position = ((Offset) input).getPackedValue();
        HumanPlayer engine = ((GameViewModel) this.p).getHumanGamer();
        RuleCheck phase = ((GameState) ((State) this.o).getValue()).getGameStage();
        engine.getClass();
        Function0 swapShowMenu = (Function0) this.q;
        Intrinsics.checkNotNullParameter(swapShowMenu, "swapShowMenu");
        // The menu is shown in every phase except Dealing and GameDelay.
        if (phase != RuleCheck.Dealing && phase != RuleCheck.GameDelay) {
          swapShowMenu.invoke();
        }

        return Unit.INSTANCE;
      }
      case 6: {
        DisposableEffectScope scope = (DisposableEffectScope) input;
        SnapshotStateList entries = (SnapshotStateList) this.p;
        NavBackStackEntry entry = (NavBackStackEntry) this.q;
        // The entry is added before the result is built, so the result sees it in the list.
        entries.add(entry);
        DialogNavigator navigator = (DialogNavigator) this.o;
        return scope.onDispose(() -> { navigator.onTransitionComplete$navigation_compose_release(entry); entries.remove(entry); return Unit.INSTANCE; });
      }
      case 7: {
        long position = ((Offset) input).getPackedValue();
        app.game.player.HumanPlayer engine = ((PageViewModel) this.p).humanPlayer;
        GameEvent phase = ((TableState) ((State) this.o).getValue()).getStage();
        engine.getClass();
        app.game.player.HumanPlayer.showMenuIfIdle(phase, (Function0) this.q);
        return Unit.INSTANCE;
      }
      case 8: {
        long position = ((Offset) input).getPackedValue();
        HumanGamer engine = ((SyncStore) this.p).getHumanPlayer();
        GameEvent phase = ((uistate.GameUiState) ((State) this.o).getValue()).getEvent();
        engine.getClass();
        // HumanGamer has no static of its own; its twin, the PageViewModel human, holds it.
        app.game.player.HumanPlayer.showMenuIfIdle(phase, (Function0) this.q);
        return Unit.INSTANCE;
      }
      case 9: {
        long position = ((Offset) input).getPackedValue();
        app.game2.HumanPlayer engine = ((GameSession) this.p).humanPlayer;
        GameEvent phase = ((GameUiState) ((State) this.o).getValue()).getPendingEvent();
        engine.getClass();
        app.game2.HumanPlayer.showMenuIfIdle(phase, (Function0) this.q);
        return Unit.INSTANCE;
      }
      case 13: {
        FocusTargetNode destination = (FocusTargetNode) input;
        boolean found = false;
        // Reaching the start node in p gives false without asking the callback in o.
        if (!Intrinsics.areEqual(destination, (FocusTargetNode) this.p)) {
          // A search that arrives at the root of q is treated as an error, not as a miss.
          if (Intrinsics.areEqual(destination, ((FocusOwnerImpl) this.q).getRootFocusNode$ui_release())) {
            String message = "Focus search landed at the root.".toString();
            throw new IllegalStateException(message);
          }

          found = ((Boolean) ((Function1) this.o).invoke(destination)).booleanValue();
        }

        return found;
      }
      case 14: {
        DisposableEffectScope scope = (DisposableEffectScope) input;
        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.p;
        LifecycleOwner owner = (LifecycleOwner) this.q;
        OnBackPressedCallback callback = (OnBackPressedCallback) this.o;
        // The callback is registered before the result that removes it is returned.
        dispatcher.addCallback(owner, callback);
        return scope.onDispose(() -> { callback.remove(); return Unit.INSTANCE; });
      }
      case 15: {
        DisposableEffectScope scope = (DisposableEffectScope) input;
        AnimatedContentTransitionScopeImpl rootScope = (AnimatedContentTransitionScopeImpl) this.o;
        SnapshotStateList entries = (SnapshotStateList) this.p;
        return scope.onDispose(() -> { entries.remove(this.q); rootScope.getTargetSizeMap$animation().remove(this.q); return Unit.INSTANCE; });
      }
      case 16: {
        GraphicsLayerScope layerScope = (GraphicsLayerScope) input;
        State alphaState = (State) this.p;
        // Each missing state falls back to 1.0F.
        layerScope.setAlpha(alphaState != null ? ((Number)
            alphaState.getValue()).floatValue() : 1.0F);
        State scaleState = (State) this.q;
        // One scale state feeds both scaleX and scaleY, so the two values always match.
        layerScope.setScaleX(scaleState != null ? ((Number)
            scaleState.getValue()).floatValue() : 1.0F);
        layerScope.setScaleY(scaleState != null ? ((Number)
            scaleState.getValue()).floatValue() : 1.0F);
        State originState = (State) this.o;
        // A missing origin state falls back to TransformOrigin.Center.
        ComposeCalls.setTransformOrigin(layerScope, originState != null ? ComposeCalls.packedValue(
            originState.getValue()) : ComposeCalls.transformOriginCenter());
        return Unit.INSTANCE;
      }
      case 17: {
        int ordinal = ((EnterExitState) input).ordinal();
        EnterTransition enter = (EnterTransition) this.q;
        ExitTransition exit = (ExitTransition) this.o;
        TransformOrigin origin;
        // Only ordinal 1 uses the origin in p; ordinals 0 and 2 fall back to TransformOrigin.Center, and any
        // other ordinal throws.
        if (ordinal != 0) {
          if (ordinal == 1) {
            origin = (TransformOrigin) this.p;
          } else {
            if (ordinal != 2) {
              throw new NoWhenBranchMatchedException();
            }
            // These getClass calls throw NullPointerException if the data is null.
            exit.getData$animation().getClass();
            enter.getData$animation().getClass();
            origin = null;
          }
        } else {
          enter.getData$animation().getClass();
          exit.getData$animation().getClass();
          origin = null;
        }

        long packed = origin != null ? ComposeCalls.packedValue(origin) : ComposeCalls.transformOriginCenter();
        return ComposeCalls.transformOrigin(packed);
      }
      case 23: {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) input;
        List items = (List) this.p;
        LazyListMeasuredItem current = (LazyListMeasuredItem) this.q;

        // The current item is placed last, after all the others. (The served place also takes the
        // lookahead flag; false is the main pass.)
        for (int index = 0, count = items.size(); index < count; ++index) {
          LazyListMeasuredItem item = (LazyListMeasuredItem) items.get(index);
          if (item != current) {
            item.place(placementScope, false);
          }
        }

        // Because the loop skips current, current is placed exactly once, last, whether or not it
        // is in the list. A null current places only the others.
        if (current != null) {
          current.place(placementScope, false);
        }

        ((MutableState) this.o).getValue();
        return Unit.INSTANCE;
      }
      case 25: {
        NavGraphBuilder builder = (NavGraphBuilder) input;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        StartViewModel mainModel = (StartViewModel) this.o;
        GameViewModel2 viewModel = (GameViewModel2) this.p;
        NavHostController navController = (NavHostController) this.q;
        // Each host registers the same six routes: Main, History, About, Game, Settings and Rules.
        // The destination index 0 to 4 follows the order of the last five.
        RouteContentLambda mainContent = new RouteContentLambda(viewModel, navController, mainModel, 0);
        NavGraphBuilderKt.composable(builder, "Main", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-524090985, true, mainContent));
        RouteSectionLambda content = new RouteSectionLambda(viewModel, 0, navController);
        NavGraphBuilderKt.composable(builder, "History", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(2009307392, true, content));
        content = new RouteSectionLambda(viewModel, 1, navController);
        NavGraphBuilderKt.composable(builder, "About", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-2042123041, true, content));
        content = new RouteSectionLambda(viewModel, 2, navController);
        NavGraphBuilderKt.composable(builder, "Game", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1798586178, true, content));
        content = new RouteSectionLambda(viewModel, 3, navController);
        NavGraphBuilderKt.composable(builder, "Settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1555049315, true, content));
        content = new RouteSectionLambda(viewModel, 4, navController);
        NavGraphBuilderKt.composable(builder, "Rules", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1311512452, true, content));
        return Unit.INSTANCE;
      }
      case 26: {
        NavGraphBuilder builder = (NavGraphBuilder) input;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        StartViewModel mainModel = (StartViewModel) this.o;
        GameViewModel viewModel = (GameViewModel) this.p;
        NavHostController navController = (NavHostController) this.q;
        RouteContentLambda mainContent = new RouteContentLambda(viewModel, navController, mainModel, 1);
        NavGraphBuilderKt.composable(builder, "Main", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-116945673, true, mainContent));
        ScreenContentLambda content = new ScreenContentLambda(viewModel, navController, 0);
        NavGraphBuilderKt.composable(builder, "History", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(280630894, true, content));
        content = new ScreenContentLambda(viewModel, navController, 1);
        NavGraphBuilderKt.composable(builder, "About", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-79828817, true, content));
        content = new ScreenContentLambda(viewModel, navController, 2);
        NavGraphBuilderKt.composable(builder, "Game", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-440288528, true, content));
        content = new ScreenContentLambda(viewModel, navController, 3);
        NavGraphBuilderKt.composable(builder, "Settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-800748239, true, content));
        content = new ScreenContentLambda(viewModel, navController, 4);
        NavGraphBuilderKt.composable(builder, "Rules", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1161207950, true, content));
        return Unit.INSTANCE;
      }
      case 27: {
        NavGraphBuilder builder = (NavGraphBuilder) input;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        StartViewModel mainModel = (StartViewModel) this.o;
        PageViewModel viewModel = (PageViewModel) this.p;
        NavHostController navController = (NavHostController) this.q;
        RouteContentLambda mainContent = new RouteContentLambda(viewModel, navController, mainModel, 2);
        NavGraphBuilderKt.composable(builder, "Main", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1907466297, true, mainContent));
        SheetContentLambda content = new SheetContentLambda(viewModel, navController, 0);
        NavGraphBuilderKt.composable(builder, "History", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(625932080, true, content));
        content = new SheetContentLambda(viewModel, navController, 1);
        NavGraphBuilderKt.composable(builder, "About", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(869468943, true, content));
        content = new SheetContentLambda(viewModel, navController, 2);
        NavGraphBuilderKt.composable(builder, "Game", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(1113005806, true, content));
        content = new SheetContentLambda(viewModel, navController, 3);
        NavGraphBuilderKt.composable(builder, "Settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(1356542669, true, content));
        content = new SheetContentLambda(viewModel, navController, 4);
        NavGraphBuilderKt.composable(builder, "Rules", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(1600079532, true, content));
        return Unit.INSTANCE;
      }
      // Every caseId not listed above lands here, not just 28, and the input is cast to NavGraphBuilder.
      default: {
        NavGraphBuilder builder = (NavGraphBuilder) input;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        StartViewModel mainModel = (StartViewModel) this.o;
        SyncStore viewModel = (SyncStore) this.p;
        NavHostController navController = (NavHostController) this.q;
        RouteContentLambda mainContent = new RouteContentLambda(viewModel, navController, mainModel, 3);
        NavGraphBuilderKt.composable(builder, "Main", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-904998031, true, mainContent));
        DialogContentLambda content = new DialogContentLambda(viewModel, navController, 0);
        NavGraphBuilderKt.composable(builder, "History", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(1628400346, true, content));
        content = new DialogContentLambda(viewModel, navController, 1);
        NavGraphBuilderKt.composable(builder, "About", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(1871937209, true, content));
        content = new DialogContentLambda(viewModel, navController, 2);
        NavGraphBuilderKt.composable(builder, "Game", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(2115474072, true, content));
        content = new DialogContentLambda(viewModel, navController, 3);
        NavGraphBuilderKt.composable(builder, "Settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1935956361, true, content));
        content = new DialogContentLambda(viewModel, navController, 4);
        NavGraphBuilderKt.composable(builder, "Rules", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1692419498, true, content));
        return Unit.INSTANCE;
      }
    }
  }
}
