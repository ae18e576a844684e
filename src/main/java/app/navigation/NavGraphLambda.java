/*
 * A single Function1 that holds the bodies of many small callbacks. These are tap handlers that
 * open a player's menu or pick a colour or deck card, DisposableEffect bodies that register and
 * later undo navigation and back-press state, graphics-layer and transform-origin lambdas for
 * animations, a placement step for lazy list items, and NavHost builders that register six routes
 * per game. caseIndex picks the body, and the three captured objects mean something different in
 * each case, so a constructor call must supply them in the order and types its case casts to. Any
 * mismatch fails with ClassCastException only when invoke runs.
 */
package app.navigation;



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
import events.ClimbingTurnPhase;
import game.MauTurnPhase;
import game.state.GameState;
import state.GameUiState;
import app.table.TableState;
import app.ui.state.UiState;
import kotlin.collections.CollectionsKt;
import app.game.BigTwoViewModel;
import app.game.GameViewModel;
import app.game.TienLenViewModel;
import app.game.ZhengShangyouViewModel;
import app.game.PresidentViewModel;
import app.game.StartViewModel;

/** Several lambda bodies in one class; {@link #caseIndex} selects which one {@link #invoke} runs. */
public final class NavGraphLambda extends Lambda implements Function1 {
  /**
   * Fixed at construction. Any value without its own case, not just 28, runs the TienLen NavHost
   * body.
   */
  public final int caseIndex;
  /**
   * The meaning of each capture depends on caseIndex. For example, in case 25 capturedA is the
   * BigTwoViewModel, capturedB the NavHostController and capturedC the StartViewModel.
   */
  public final Object capturedA;
  public final Object capturedB;
  public final Object capturedC;

  public NavGraphLambda(Object capturedA, Object capturedB, Object capturedC,
      int caseIndex) {
    // Arity 1 matches Function1, because every case takes exactly one input.
    super(1);
    this.caseIndex = caseIndex;
    this.capturedA = capturedA;
    this.capturedB = capturedB;
    this.capturedC = capturedC;
  }

  /**
   * Case 23 reads capturedA, capturedB and capturedC as set here.
   */
  public NavGraphLambda(ArrayList list, LazyListMeasuredItem current, boolean flag, MutableState state) {
    super(1);
    this.caseIndex = 23;
    this.capturedA = list;
    this.capturedB = current;
    // The MutableState goes into capturedC, where case 23 reads it after placing the items.
    this.capturedC = state;
  }

  @Override
  public final Object invoke(Object input) {
    switch (this.caseIndex) {
      case 2: {
        long position = ((Offset) input).getPackedValue();
        game.players.HumanPlayer engine = ((BigTwoViewModel) this.capturedA).humanPlayer;
        // The phase is read from the UiState in capturedC at the moment of the tap, so the menu
        // decision uses the current stage rather than one captured when the lambda was built.
        ClimbingTurnPhase phase = ((UiState) ((State) this.capturedC).getValue()).getStage();
        // getClass throws NullPointerException if the view model has no human player, so that
        // failure happens before toggleMenu is reached.
        engine.getClass();
        // The engine decides from the phase whether the callback runs.
        game.players.HumanPlayer.toggleMenu(phase, (Function0) this.capturedB);
        return Unit.INSTANCE;
      }
      case 3: {
        Card clickedCard = (Card) input;
        // A null card fails here, before the mode is read or any cast is tried.
        Intrinsics.checkNotNullParameter(clickedCard, "clickedCard");
        // The mode is read through the GameViewModel class rather than the captured instance, so
        // the card check follows whatever mode is set at tap time.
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

        // areEqual accepts nulls: a null chosen colour never equals a non-null suit, so the first
        // pick of a round always reaches chooseSuit.
        boolean alreadySelected = Intrinsics.areEqual(
            ((GameState) ((State) this.capturedC).getValue()).getChosenColor(),
            clickedCard.getSuit());
        GameViewModel viewModel = (GameViewModel) this.capturedA;
        // Clicking the colour that is already chosen does not choose it again, but the callback in
        // capturedB still runs.
        if (!alreadySelected) {
          viewModel.getHumanGamer().chooseSuit(clickedCard.getSuit(), false);
        }
        ((Function1) this.capturedB).invoke(Boolean.FALSE);
        // For example, sameValueRequired TRUE with sameSuitRequired null keeps the turn open,
        // while both null or FALSE end it through resetTurn.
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
        // The cast throws ClassCastException for any card that is not a FakeCard, before either
        // callback runs, so a wrong card changes nothing.
        FakeCard deckCard = (FakeCard) clickedCard;
        ((Function1) this.capturedA).invoke(Boolean.FALSE);
        // capturedA gets FALSE before the swap and capturedC gets it after, so swapHands always
        // runs between the two callbacks.
        GameViewModel viewModel = (GameViewModel) this.capturedB;
        viewModel.swapHands(viewModel.getHumanGamer(), deckCard, GameConstants.deckRecreatingCheck);
        ((Function1) this.capturedC).invoke(Boolean.FALSE);
        // Unlike the colour path, the turn here ends whatever the same-card rules say.
        viewModel.getHumanGamer().resetTurn();
        return Unit.INSTANCE;
      }
      case 5: {
        long position = ((Offset) input).getPackedValue();
        // Unlike cases 2, 7, 8 and 9, this case decides from the phase itself instead of handing
        // the phase to a static method on the human player.
        HumanPlayer engine = ((GameViewModel) this.capturedA).getHumanGamer();
        MauTurnPhase phase = ((GameState) ((State) this.capturedC).getValue()).getGameStage();
        engine.getClass();
        Function0 swapShowMenu = (Function0) this.capturedB;
        // A null capturedB fails here, before the phase is checked, even in the phases where the
        // menu would not be shown.
        Intrinsics.checkNotNullParameter(swapShowMenu, "swapShowMenu");
        // The menu is shown in every phase except Dealing and GameDelay.
        if (phase != MauTurnPhase.Dealing && phase != MauTurnPhase.GameDelay) {
          swapShowMenu.invoke();
        }

        return Unit.INSTANCE;
      }
      case 6: {
        DisposableEffectScope scope = (DisposableEffectScope) input;
        // This is a DisposableEffect body: it runs when the effect enters composition, and the
        // result it returns holds the step that undoes it on dispose.
        SnapshotStateList entries = (SnapshotStateList) this.capturedA;
        NavBackStackEntry entry = (NavBackStackEntry) this.capturedB;
        // The entry is added before the result is built, so the result sees it in the list.
        entries.add(entry);
        DialogNavigator navigator = (DialogNavigator) this.capturedC;
        // On dispose, the navigator is told the entry's transition is complete before the entry
        // leaves the list, so the entry is still listed while onTransitionComplete runs.
        return scope.onDispose(() -> { navigator.onTransitionComplete$navigation_compose_release(entry); entries.remove(entry); return Unit.INSTANCE; });
      }
      case 7: {
        long position = ((Offset) input).getPackedValue();
        // This has the same shape as case 2, but for the President view model: the phase is the
        // TableState stage, and showMenuIfIdle decides whether capturedB runs.
        app.game.player.HumanPlayer engine = ((PresidentViewModel) this.capturedA).humanPlayer;
        ClimbingTurnPhase phase = ((TableState) ((State) this.capturedC).getValue()).getStage();
        engine.getClass();
        app.game.player.HumanPlayer.showMenuIfIdle(phase, (Function0) this.capturedB);
        return Unit.INSTANCE;
      }
      case 8: {
        long position = ((Offset) input).getPackedValue();
        HumanGamer engine = ((TienLenViewModel) this.capturedA).getHumanPlayer();
        // The phase here is the event of uistate.GameUiState, which is a different class from the
        // state.GameUiState imported at the top.
        ClimbingTurnPhase phase = ((uistate.GameUiState) ((State) this.capturedC).getValue()).getEvent();
        engine.getClass();
        // HumanGamer has no static of its own; its twin, the PresidentViewModel human, holds it.
        app.game.player.HumanPlayer.showMenuIfIdle(phase, (Function0) this.capturedB);
        return Unit.INSTANCE;
      }
      case 9: {
        long position = ((Offset) input).getPackedValue();
        zhengshangyou.HumanPlayer engine = ((ZhengShangyouViewModel) this.capturedA).humanPlayer;
        // This case uses the imported state.GameUiState, takes its pending event as the phase, and
        // calls the zhengshangyou human player's own static.
        ClimbingTurnPhase phase = ((GameUiState) ((State) this.capturedC).getValue()).getPendingEvent();
        engine.getClass();
        zhengshangyou.HumanPlayer.showMenuIfIdle(phase, (Function0) this.capturedB);
        return Unit.INSTANCE;
      }
      case 13: {
        FocusTargetNode destination = (FocusTargetNode) input;
        // found autoboxes to Boolean for Function1. For any node other than the start or the root,
        // it is exactly the answer capturedC gives for that node.
        boolean found = false;
        // Reaching the start node in capturedA gives false without asking the callback in capturedC.
        if (!Intrinsics.areEqual(destination, (FocusTargetNode) this.capturedA)) {
          // A search that arrives at the root of capturedB is treated as an error, not as a miss.
          if (Intrinsics.areEqual(destination, ((FocusOwnerImpl) this.capturedB).getRootFocusNode$ui_release())) {
            String message = "Focus search landed at the root.".toString();
            throw new IllegalStateException(message);
          }

          found = ((Boolean) ((Function1) this.capturedC).invoke(destination)).booleanValue();
        }

        return found;
      }
      case 14: {
        DisposableEffectScope scope = (DisposableEffectScope) input;
        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.capturedA;
        LifecycleOwner owner = (LifecycleOwner) this.capturedB;
        // This DisposableEffect body ties the callback to the owner's lifecycle through
        // addCallback. Removing the callback on dispose means it gets no back presses after the
        // effect leaves composition.
        OnBackPressedCallback callback = (OnBackPressedCallback) this.capturedC;
        // The callback is registered before the result that removes it is returned.
        dispatcher.addCallback(owner, callback);
        return scope.onDispose(() -> { callback.remove(); return Unit.INSTANCE; });
      }
      case 15: {
        DisposableEffectScope scope = (DisposableEffectScope) input;
        AnimatedContentTransitionScopeImpl rootScope = (AnimatedContentTransitionScopeImpl) this.capturedC;
        // This effect does nothing on enter. On dispose, it drops the key in capturedB from both
        // the entries list and the root scope's target size map; if the key is in neither, both
        // stay unchanged.
        SnapshotStateList entries = (SnapshotStateList) this.capturedA;
        return scope.onDispose(() -> { entries.remove(this.capturedB); rootScope.getTargetSizeMap$animation().remove(this.capturedB); return Unit.INSTANCE; });
      }
      case 16: {
        GraphicsLayerScope layerScope = (GraphicsLayerScope) input;
        // The graphics-layer block reads the three states each time the layer updates, so later
        // changes to them change the drawing. For example, an alpha state of 0.5 with no scale
        // state draws at half opacity and full size.
        State alphaState = (State) this.capturedA;
        // Each missing state falls back to 1.0F.
        layerScope.setAlpha(alphaState != null ? ((Number)
            alphaState.getValue()).floatValue() : 1.0F);
        State scaleState = (State) this.capturedB;
        // One scale state feeds both scaleX and scaleY, so the two values always match.
        layerScope.setScaleX(scaleState != null ? ((Number)
            scaleState.getValue()).floatValue() : 1.0F);
        layerScope.setScaleY(scaleState != null ? ((Number)
            scaleState.getValue()).floatValue() : 1.0F);
        State originState = (State) this.capturedC;
        // A missing origin state falls back to TransformOrigin.Center.
        ComposeCalls.setTransformOrigin(layerScope, originState != null ? ComposeCalls.packedValue(
            originState.getValue()) : ComposeCalls.transformOriginCenter());
        return Unit.INSTANCE;
      }
      case 17: {
        // EnterExitState ordinals follow its declaration order: 0 is PreEnter, 1 is Visible and 2
        // is PostExit.
        int ordinal = ((EnterExitState) input).ordinal();
        EnterTransition enter = (EnterTransition) this.capturedB;
        ExitTransition exit = (ExitTransition) this.capturedC;
        TransformOrigin origin;
        // Only ordinal 1 uses the origin in capturedA; ordinals 0 and 2 fall back to TransformOrigin.Center, and any
        // other ordinal throws.
        if (ordinal != 0) {
          if (ordinal == 1) {
            origin = (TransformOrigin) this.capturedA;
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

        // Either branch yields a packed origin, so the returned TransformOrigin is either the one
        // from capturedA or the centre.
        long packed = origin != null ? ComposeCalls.packedValue(origin) : ComposeCalls.transformOriginCenter();
        return ComposeCalls.transformOrigin(packed);
      }
      case 23: {
        // This is a placement step for a lazy list; the input is the PlacementScope of the current
        // layout pass.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) input;
        List items = (List) this.capturedA;
        LazyListMeasuredItem current = (LazyListMeasuredItem) this.capturedB;

        // The current item is placed last, after all the others. (The served place also takes the
        // lookahead flag; false is the main pass.)
        for (int index = 0, count = items.size(); index < count; ++index) {
          LazyListMeasuredItem item = (LazyListMeasuredItem) items.get(index);
          // The comparison is by reference, so only the very same item object is held back, not
          // one that is merely equal to it.
          if (item != current) {
            item.place(placementScope, false);
          }
        }

        // Because the loop skips current, current is placed exactly once, last, whether or not it
        // is in the list. A null current places only the others.
        if (current != null) {
          current.place(placementScope, false);
        }

        ((MutableState) this.capturedC).getValue();
        return Unit.INSTANCE;
      }
      case 25: {
        NavGraphBuilder builder = (NavGraphBuilder) input;
        // A null builder fails here, before any route is added.
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        StartViewModel mainModel = (StartViewModel) this.capturedC;
        BigTwoViewModel viewModel = (BigTwoViewModel) this.capturedA;
        NavHostController navController = (NavHostController) this.capturedB;
        // Each host registers the same six routes: Main, History, About, Game, Settings and Rules.
        // The destination index 0 to 4 follows the order of the last five.
        RouteContentLambda mainContent = new RouteContentLambda(viewModel, navController, mainModel, 0);
        // Routes are registered with no arguments, no deep links and null transitions, so the
        // NavHost's own transitions apply. RouteContentLambda's last argument picks the game's
        // Main screen: 0 here, and 1, 2 and 3 in the other hosts.
        NavGraphBuilderKt.composable(builder, "Main", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-524090985, true, mainContent));
        // One variable is reused for the five section routes. Each composable call captures the
        // instance it is given before the variable is reassigned, so each route keeps its own
        // index.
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
        // Settings gets section index 3, and Rules then gets 4, following the route order given
        // above.
        NavGraphBuilderKt.composable(builder, "Settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1555049315, true, content));
        content = new RouteSectionLambda(viewModel, 4, navController);
        NavGraphBuilderKt.composable(builder, "Rules", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1311512452, true, content));
        // Registration only builds the graph; no screen content runs until the NavHost shows a
        // route.
        return Unit.INSTANCE;
      }
      case 26: {
        NavGraphBuilder builder = (NavGraphBuilder) input;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        StartViewModel mainModel = (StartViewModel) this.capturedC;
        GameViewModel viewModel = (GameViewModel) this.capturedA;
        NavHostController navController = (NavHostController) this.capturedB;
        // This host registers the same six routes as case 25, but the five section routes use
        // UnoRoutesLambda over this GameViewModel.
        RouteContentLambda mainContent = new RouteContentLambda(viewModel, navController, mainModel, 1);
        NavGraphBuilderKt.composable(builder, "Main", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-116945673, true, mainContent));
        UnoRoutesLambda content = new UnoRoutesLambda(viewModel, navController, 0);
        NavGraphBuilderKt.composable(builder, "History", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(280630894, true, content));
        content = new UnoRoutesLambda(viewModel, navController, 1);
        NavGraphBuilderKt.composable(builder, "About", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-79828817, true, content));
        content = new UnoRoutesLambda(viewModel, navController, 2);
        NavGraphBuilderKt.composable(builder, "Game", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-440288528, true, content));
        content = new UnoRoutesLambda(viewModel, navController, 3);
        NavGraphBuilderKt.composable(builder, "Settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-800748239, true, content));
        content = new UnoRoutesLambda(viewModel, navController, 4);
        NavGraphBuilderKt.composable(builder, "Rules", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1161207950, true, content));
        return Unit.INSTANCE;
      }
      case 27: {
        NavGraphBuilder builder = (NavGraphBuilder) input;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        StartViewModel mainModel = (StartViewModel) this.capturedC;
        PresidentViewModel viewModel = (PresidentViewModel) this.capturedA;
        NavHostController navController = (NavHostController) this.capturedB;
        // In the President host, PresidentRoutesLambda serves the section routes, and the Main
        // screen uses RouteContentLambda with index 2.
        RouteContentLambda mainContent = new RouteContentLambda(viewModel, navController, mainModel, 2);
        NavGraphBuilderKt.composable(builder, "Main", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1907466297, true, mainContent));
        PresidentRoutesLambda content = new PresidentRoutesLambda(viewModel, navController, 0);
        NavGraphBuilderKt.composable(builder, "History", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(625932080, true, content));
        content = new PresidentRoutesLambda(viewModel, navController, 1);
        NavGraphBuilderKt.composable(builder, "About", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(869468943, true, content));
        content = new PresidentRoutesLambda(viewModel, navController, 2);
        NavGraphBuilderKt.composable(builder, "Game", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(1113005806, true, content));
        content = new PresidentRoutesLambda(viewModel, navController, 3);
        NavGraphBuilderKt.composable(builder, "Settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(1356542669, true, content));
        content = new PresidentRoutesLambda(viewModel, navController, 4);
        NavGraphBuilderKt.composable(builder, "Rules", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(1600079532, true, content));
        return Unit.INSTANCE;
      }
      // Every caseId not listed above lands here, not just 28, and the input is cast to NavGraphBuilder.
      default: {
        NavGraphBuilder builder = (NavGraphBuilder) input;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        StartViewModel mainModel = (StartViewModel) this.capturedC;
        TienLenViewModel viewModel = (TienLenViewModel) this.capturedA;
        NavHostController navController = (NavHostController) this.capturedB;
        // The TienLen host runs here. Because this branch casts its input and captures without any
        // check, a stray caseIndex with other objects fails with ClassCastException.
        RouteContentLambda mainContent = new RouteContentLambda(viewModel, navController, mainModel, 3);
        NavGraphBuilderKt.composable(builder, "Main", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-904998031, true, mainContent));
        TienLenRoutesLambda content = new TienLenRoutesLambda(viewModel, navController, 0);
        NavGraphBuilderKt.composable(builder, "History", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(1628400346, true, content));
        content = new TienLenRoutesLambda(viewModel, navController, 1);
        NavGraphBuilderKt.composable(builder, "About", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(1871937209, true, content));
        content = new TienLenRoutesLambda(viewModel, navController, 2);
        NavGraphBuilderKt.composable(builder, "Game", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(2115474072, true, content));
        content = new TienLenRoutesLambda(viewModel, navController, 3);
        NavGraphBuilderKt.composable(builder, "Settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1935956361, true, content));
        content = new TienLenRoutesLambda(viewModel, navController, 4);
        NavGraphBuilderKt.composable(builder, "Rules", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1692419498, true, content));
        return Unit.INSTANCE;
      }
    }
  }
}
