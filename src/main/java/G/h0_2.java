package G;

import android.graphics.Canvas;
import android.view.DragEvent;

import com.google.android.gms.internal.ads.sd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import alpha.AlphaEngine;
import beta.AlternateCard;
import beta.BetaEngine;
import beta.DeckCard;
import beta.RegularCard;
import cards.Card;
import app.ui.main.GameConstants;
import delta.DeltaEngine;
import epsilon.EpsilonEngine;
import gamma.GammaEngine;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation.AlphaDestination;
import navigation.BetaDestination;
import navigation.DeltaDestination;
import navigation.GammaDestination;
import navigation.MainDestination;
import events.GameEvent;
import game.RuleCheck;
import game.state.GameState;
import state.GameUiState;
import viewmodels.AlphaViewModel;
import viewmodels.BetaViewModel;
import viewmodels.DeltaViewModel;
import viewmodels.EpsilonViewModel;
import viewmodels.GammaViewModel;
import viewmodels.MainViewModel;

/** Merged lambda bodies; {@link #n} selects which one {@link #invoke} runs. */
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
  public h0_2(ArrayList list, x.p_2 current, boolean flag, K.c0_2 state) {
    super(1);
    this.n = 23;
    this.p = list;
    this.q = current;
    this.o = state;
  }

  /**
   * This constructor fixes o to y1.J_2.n. That value is the Function2 given each element drained
   * in case 24.
   */
  public h0_2(s5.o_2 action, sd holder) {
    super(1);
    this.n = 24;
    this.p = action;
    this.q = holder;
    this.o = y1.J_2.n;
  }

  /**
   * This constructor stores the scope in o and the target in p, which is the layout case 1 reads.
   */
  public h0_2(z5.d_2 scope, D0_2 target, K.c0_2 showMenu) {
    super(1);
    this.n = 1;
    this.o = scope;
    this.p = target;
    this.q = showMenu;
  }

  @Override
  public final Object invoke(Object input) {
    switch (n) {
      case 1: {
        long position = ((c0.b_2) input).a;
        D0_2 target = (D0_2) this.p;
        K.c0_2 showMenu = (K.c0_2) this.q;
        V0_2 block = new V0_2(target, showMenu, null);
        // The block is launched on the scope held in o.
        u5.y_2.q((u5.x_2) this.o, null, 0, block, 3);
        return Unit.INSTANCE;
      }
      case 2: {
        long position = ((c0.b_2) input).a;
        AlphaEngine engine = ((AlphaViewModel) this.p).engine;
        GameEvent phase = ((GameUiState) ((K.X0_2) this.o).getValue()).phase;
        engine.getClass();
        // The engine decides from the phase whether the callback runs.
        AlphaEngine.showMenuUnlessDealing(phase, (Function0) this.q);
        return Unit.INSTANCE;
      }
      case 3: {
        Card clickedCard = (Card) input;
        Intrinsics.checkNotNullParameter(clickedCard, "clickedCard");
        int mode = BetaViewModel.gameMode.ordinal();
        // Modes 0, 1, 3, 4 and 5 require a RegularCard and mode 2 requires an AlternateCard. A
        // mismatch throws ClassCastException before any selection happens. Other modes skip the
        // check.
        if (mode != 0 && mode != 1) {
          if (mode == 2) {
            AlternateCard alternateCard = (AlternateCard) clickedCard;
          } else if (mode == 3 || mode == 4 || mode == 5) {
            RegularCard regularCard = (RegularCard) clickedCard;
          }
        } else {
          RegularCard regularCard = (RegularCard) clickedCard;
        }

        boolean alreadySelected = Intrinsics.areEqual(
            ((GameState) ((K.X0_2) this.o).getValue()).selectedCardId,
            clickedCard.getId());
        BetaViewModel viewModel = (BetaViewModel) this.p;
        // Clicking the card that is already selected does not select it again, but the callback in
        // q still runs.
        if (!alreadySelected) {
          viewModel.engine.select(clickedCard.getId(), false);
        }
        ((Function1) this.q).invoke(Boolean.FALSE);
        Boolean paused = viewModel.settings.paused;
        // A null flag counts as false, so update runs unless paused or gameOver is exactly TRUE.
        if (!Intrinsics.areEqual(paused, Boolean.TRUE)
            && !Intrinsics.areEqual(viewModel.settings.gameOver, Boolean.TRUE)) {
          viewModel.engine.update();
        }

        return Unit.INSTANCE;
      }
      case 4: {
        Card clickedCard = (Card) input;
        Intrinsics.checkNotNullParameter(clickedCard, "clickedCard");
        DeckCard deckCard = (DeckCard) clickedCard;
        ((Function1) this.p).invoke(Boolean.FALSE);
        BetaViewModel viewModel = (BetaViewModel) this.q;
        viewModel.playCard(viewModel.engine, deckCard, GameConstants.recreateDeckCheck);
        ((Function1) this.o).invoke(Boolean.FALSE);
        // Unlike the select path, update here runs whether or not the game is paused or over.
        viewModel.engine.update();
        return Unit.INSTANCE;
      }
      case 5: {
        long position = ((c0.b_2) input).a;
        BetaEngine engine = ((BetaViewModel) this.p).engine;
        RuleCheck phase = ((GameState) ((K.X0_2) this.o).getValue()).phase;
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
        K.K_2 scope = (K.K_2) input;
        U.r_2 entries = (U.r_2) this.p;
        O1.h entry = (O1.h) this.q;
        // The entry is added before the result is built, so the result sees it in the list.
        entries.add(entry);
        P1.p_2 navigator = (P1.p_2) this.o;
        return new P1.j_2(navigator, entry, entries, 0);
      }
      case 7: {
        long position = ((c0.b_2) input).a;
        GammaEngine engine = ((GammaViewModel) this.p).engine;
        GameEvent phase = ((GameUiState) ((K.X0_2) this.o).getValue()).phase;
        engine.getClass();
        GammaEngine.showMenuUnlessDealing(phase, (Function0) this.q);
        return Unit.INSTANCE;
      }
      case 8: {
        long position = ((c0.b_2) input).a;
        DeltaEngine engine = ((DeltaViewModel) this.p).engine;
        GameEvent phase = ((GameUiState) ((K.X0_2) this.o).getValue()).phase;
        engine.getClass();
        DeltaEngine.showMenuUnlessDealing(phase, (Function0) this.q);
        return Unit.INSTANCE;
      }
      case 9: {
        long position = ((c0.b_2) input).a;
        EpsilonEngine engine = ((EpsilonViewModel) this.p).engine;
        GameEvent phase = ((GameUiState) ((K.X0_2) this.o).getValue()).phase;
        engine.getClass();
        EpsilonEngine.showMenuUnlessDealing(phase, (Function0) this.q);
        return Unit.INSTANCE;
      }
      case 10: {
        d0.r_2 drawCanvas = ((f0.d_2) input).B().m();
        S0.i_2 holder = (S0.i_2) this.p;
        // 8 is View.GONE, and a gone view is not drawn.
        if (holder.getView().getVisibility() != 8) {
          // G is true only while this draw runs and is reset afterwards.
          holder.G = true;
          v0.g0_2 owner = ((v0.E_2) this.q).u_2;
          w0.t_2 androidOwner = owner instanceof w0.t_2 ? (w0.t_2) owner : null;
          // Nothing is drawn unless the owner is a w0.t_2.
          if (androidOwner != null) {
            Canvas canvas = d0.d_2.a(drawCanvas);
            androidOwner.getAndroidViewsHandler$ui_release().getClass();
            ((S0.i_2) this.o).draw(canvas);
          }

          holder.G = false;
        }

        return Unit.INSTANCE;
      }
      case 11: {
        K.K_2 scope = (K.K_2) input;
        T.g_2 registry = (T.g_2) this.p;
        // A duplicate key throws before either map changes, so a failed call leaves the registry
        // as it was.
        if (registry.b.containsKey(this.q)) {
          String message = ("Key " + this.q + " was used multiple times ").toString();
          throw new IllegalArgumentException(message);
        }
        // The key moves out of a and into b, and b then maps it to the holder in o.
        registry.a.remove(this.q);
        Map holders = registry.b;
        T.f_2 holder = (T.f_2) this.o;
        holders.put(this.q, holder);
        return new P1.j_2(holder, registry, this.q, 1);
      }
      case 12: {
        v0.q0_2 node = (v0.q0_2) input;
        Z.d_2 target = (Z.d_2) node;
        // Only nodes registered with the drag-and-drop manager are hit-tested against the event
        // position.
        if (((w0.g0_2) ((w0.t_2) v0.f_2.u((Z.d_2) this.q)).getDragAndDropManager())
            .b.contains(target)) {
          DragEvent event = (DragEvent) ((C1.d_2) this.o).m;
          if (S4.z_2.f(target, S4.w_2.c(event.getX(), event.getY()))) {
            ((k5.u) this.p).m = node;
            return v0.p0_2.CancelTraversal;
          }
        }
        return v0.p0_2.ContinueTraversal;
      }
      case 13: {
        b0.q_2 destination = (b0.q_2) input;
        boolean found = false;
        // Reaching the start node in p gives false without asking the callback in o.
        if (!Intrinsics.areEqual(destination, (b0.q_2) this.p)) {
          // A search that arrives at the root of q is treated as an error, not as a miss.
          if (Intrinsics.areEqual(destination, ((androidx.compose.ui.focus.a_2) this.q).d)) {
            String message = "Focus search landed at the root.".toString();
            throw new IllegalStateException(message);
          }

          found = ((Boolean) ((Function1) this.o).invoke(destination)).booleanValue();
        }

        return found;
      }
      case 14: {
        K.K_2 scope = (K.K_2) input;
        c.y_2 dispatcher = (c.y_2) this.p;
        androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) this.q;
        d.a_2 callback = (d.a_2) this.o;
        // The callback is registered before it is wrapped in the returned T0.a_2.
        dispatcher.a(owner, callback);
        return new T0.a_2(1, callback);
      }
      case 15: {
        K.K_2 scope = (K.K_2) input;
        q.n_2 transition = (q.n_2) this.o;
        U.r_2 entries = (U.r_2) this.p;
        return new P1.j_2(entries, this.q, transition);
      }
      case 16: {
        d0.K_2 layerScope = (d0.K_2) input;
        K.X0_2 alphaState = (K.X0_2) this.p;
        // Each missing state falls back to 1.0F.
        layerScope.c(alphaState != null ? ((Number)
            alphaState.getValue()).floatValue() : 1.0F);
        K.X0_2 scaleState = (K.X0_2) this.q;
        // One scale state feeds both g and l, so the two values always match.
        layerScope.g(scaleState != null ? ((Number)
            scaleState.getValue()).floatValue() : 1.0F);
        layerScope.l(scaleState != null ? ((Number)
            scaleState.getValue()).floatValue() : 1.0F);
        K.X0_2 originState = (K.X0_2) this.o;
        // A missing origin state falls back to d0.P_2.b.
        layerScope.r(originState != null ? ((d0.P_2)
            originState.getValue()).a : d0.P_2.b);
        return Unit.INSTANCE;
      }
      case 17: {
        int ordinal = ((q.w_2) input).ordinal();
        q.G_2 enter = (q.G_2) this.q;
        q.H_2 exit = (q.H_2) this.o;
        d0.P_2 origin;
        // Only ordinal 1 uses the origin in p; ordinals 0 and 2 fall back to d0.P_2.b, and any
        // other ordinal throws.
        if (ordinal != 0) {
          if (ordinal == 1) {
            origin = (d0.P_2) this.p;
          } else {
            if (ordinal != 2) {
              throw new NoWhenBranchMatchedException();
            }
            // These getClass calls throw NullPointerException if a is null.
            exit.a.getClass();
            enter.a.getClass();
            origin = null;
          }
        } else {
          enter.a.getClass();
          exit.a.getClass();
          origin = null;
        }

        long packed = origin != null ? origin.a : d0.P_2.b;
        return new d0.P_2(packed);
      }
      case 18: {
        float delta = ((Number) input).floatValue();
        float sign;
        // The sign is applied to the delta before it is handed on and applied again to the result,
        // so consumed is in the same direction as delta.
        if (((t.l_2) this.p).B) {
          sign = 1.0F;
        } else {
          sign = -1.0F;
        }
        float scaled = sign * delta;
        float consumed = ((t.b0_2) this.q).a(scaled) * sign;
        // Magnitudes are compared so the sign does not matter. If a delta of 10 gets only 4
        // consumed, the job in o is cancelled with a CancellationException that has no cause.
        if (Math.abs(consumed) < Math.abs(delta)) {
          String message = "Scroll animation cancelled because scroll was not consumed ("
              + consumed + " < " + delta + ")";
          CancellationException cancellation = new CancellationException(message);
          cancellation.initCause(null);
          ((u5.Y_2) this.o).c(cancellation);
        }

        return Unit.INSTANCE;
      }
      case 19: {
        t0.K_2 placementScope = (t0.K_2) input;
        w.A_2 modifier = (w.A_2) this.p;
        boolean relative = modifier.B;
        t0.L_2 placeable = (t0.L_2) this.q;
        P0.b_2 density = (t0.E_2) this.o;
        // When relative is set, placement goes through f; otherwise it goes through d. Both
        // offsets pass through density.N first.
        if (relative) {
          t0.K_2.f(placementScope, placeable, density.N(modifier.z), density.N(modifier.A));
        } else {
          t0.K_2.d(placementScope, placeable, density.N(modifier.z), density.N(modifier.A));
        }

        return Unit.INSTANCE;
      }
      case 20: {
        t0.K_2 placementScope = (t0.K_2) input;
        w.B_2 modifier = (w.B_2) this.p;
        long offset = ((P0.g_2) modifier.z.invoke((t0.E_2) this.q)).a;
        if (modifier.A) {
          // The offset is two ints packed into one long: the high 32 bits are x and the low 32
          // bits are y. For example, 0x0000000500000003L places at x = 5, y = 3.
          t0.K_2.g(placementScope, (t0.L_2) this.o,
              (int) (offset >> 32), (int) (offset & 0xffffffffL));
        } else {
          t0.K_2.i(placementScope, (t0.L_2) this.o,
              (int) (offset >> 32), (int) (offset & 0xffffffffL), null,
              12);
        }

        return Unit.INSTANCE;
      }
      case 21: {
        t0.K_2 placementScope = (t0.K_2) input;
        w.C_2 modifier = (w.C_2) this.p;
        boolean relative = modifier.D;
        t0.L_2 placeable = (t0.L_2) this.q;
        P0.b_2 density = (t0.E_2) this.o;
        if (relative) {
          t0.K_2.f(placementScope, placeable, density.N(modifier.z), density.N(modifier.A));
        } else {
          t0.K_2.d(placementScope, placeable, density.N(modifier.z), density.N(modifier.A));
        }

        return Unit.INSTANCE;
      }
      case 22: {
        t0.K_2 placementScope = (t0.K_2) input;
        w.E_2 modifier = (w.E_2) this.o;
        w.D_2 padding = modifier.z;
        t0.E_2 measureScope = (t0.E_2) this.q;
        // Only the left padding depends on the layout direction; the top padding does not.
        int left = measureScope.N(padding.b(measureScope.getLayoutDirection()));
        int top = measureScope.N(modifier.z.d());
        t0.K_2.d(placementScope, (t0.L_2) this.p, left, top);
        return Unit.INSTANCE;
      }
      case 23: {
        t0.K_2 placementScope = (t0.K_2) input;
        List items = (List) this.p;
        x.p_2 current = (x.p_2) this.q;

        // The current item is placed last, after all the others.
        for (int index = 0, count = items.size(); index < count; ++index) {
          x.p_2 item = (x.p_2) items.get(index);
          if (item != current) {
            item.g(placementScope);
          }
        }

        // Because the loop skips current, current is placed exactly once, last, whether or not it
        // is in the list. A null current places only the others.
        if (current != null) {
          current.g(placementScope);
        }

        ((K.c0_2) this.o).getValue();
        return Unit.INSTANCE;
      }
      case 24: {
        Throwable cause = (Throwable) input;
        ((Function1) this.p).invoke(cause);
        sd holder = (sd) this.q;
        ((w5.b_2) holder.p).f(cause, false);

        // Hand every element still queued to the undelivered-element handler.
        Unit result;
        do {
          Object element = ((w5.b_2) holder.p).j();
          // A w5.h value counts as no element, so it ends the loop just as null does.
          if (element instanceof w5.h) {
            element = null;
          }

          if (element != null) {
            ((Function2) this.o).invoke(element, cause);
            result = Unit.INSTANCE;
          } else {
            result = null;
          }
        } while (result != null);

        return Unit.INSTANCE;
      }
      case 25: {
        O1.z_2 builder = (O1.z_2) input;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        MainViewModel mainModel = (MainViewModel) this.o;
        AlphaViewModel viewModel = (AlphaViewModel) this.p;
        O1.B_2 navController = (O1.B_2) this.q;
        // Each host registers the same six routes: Main, History, About, Game, Settings and Rules.
        // The destination index 0 to 4 follows the order of the last five.
        MainDestination mainContent = new MainDestination(viewModel, navController, mainModel, 0);
        L5.l_2.t(builder, "Main", new S.a_2(-524090985, mainContent,
            true));
        AlphaDestination content = new AlphaDestination(viewModel, 0, navController);
        L5.l_2.t(builder, "History", new S.a_2(2009307392, content,
            true));
        content = new AlphaDestination(viewModel, 1, navController);
        L5.l_2.t(builder, "About", new S.a_2(-2042123041, content,
            true));
        content = new AlphaDestination(viewModel, 2, navController);
        L5.l_2.t(builder, "Game", new S.a_2(-1798586178, content,
            true));
        content = new AlphaDestination(viewModel, 3, navController);
        L5.l_2.t(builder, "Settings", new S.a_2(-1555049315, content,
            true));
        content = new AlphaDestination(viewModel, 4, navController);
        L5.l_2.t(builder, "Rules", new S.a_2(-1311512452, content,
            true));
        return Unit.INSTANCE;
      }
      case 26: {
        O1.z_2 builder = (O1.z_2) input;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        MainViewModel mainModel = (MainViewModel) this.o;
        BetaViewModel viewModel = (BetaViewModel) this.p;
        O1.B_2 navController = (O1.B_2) this.q;
        MainDestination mainContent = new MainDestination(viewModel, navController, mainModel, 1);
        L5.l_2.t(builder, "Main", new S.a_2(-116945673, mainContent,
            true));
        BetaDestination content = new BetaDestination(viewModel, navController, 0);
        L5.l_2.t(builder, "History", new S.a_2(280630894, content,
            true));
        content = new BetaDestination(viewModel, navController, 1);
        L5.l_2.t(builder, "About", new S.a_2(-79828817, content,
            true));
        content = new BetaDestination(viewModel, navController, 2);
        L5.l_2.t(builder, "Game", new S.a_2(-440288528, content,
            true));
        content = new BetaDestination(viewModel, navController, 3);
        L5.l_2.t(builder, "Settings", new S.a_2(-800748239, content,
            true));
        content = new BetaDestination(viewModel, navController, 4);
        L5.l_2.t(builder, "Rules", new S.a_2(-1161207950, content,
            true));
        return Unit.INSTANCE;
      }
      case 27: {
        O1.z_2 builder = (O1.z_2) input;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        MainViewModel mainModel = (MainViewModel) this.o;
        GammaViewModel viewModel = (GammaViewModel) this.p;
        O1.B_2 navController = (O1.B_2) this.q;
        MainDestination mainContent = new MainDestination(viewModel, navController, mainModel, 2);
        L5.l_2.t(builder, "Main", new S.a_2(-1907466297, mainContent,
            true));
        GammaDestination content = new GammaDestination(viewModel, navController, 0);
        L5.l_2.t(builder, "History", new S.a_2(625932080, content,
            true));
        content = new GammaDestination(viewModel, navController, 1);
        L5.l_2.t(builder, "About", new S.a_2(869468943, content,
            true));
        content = new GammaDestination(viewModel, navController, 2);
        L5.l_2.t(builder, "Game", new S.a_2(1113005806, content,
            true));
        content = new GammaDestination(viewModel, navController, 3);
        L5.l_2.t(builder, "Settings", new S.a_2(1356542669, content,
            true));
        content = new GammaDestination(viewModel, navController, 4);
        L5.l_2.t(builder, "Rules", new S.a_2(1600079532, content,
            true));
        return Unit.INSTANCE;
      }
      // Every caseId not listed above lands here, not just 28, and the input is cast to O1.z_2.
      default: {
        O1.z_2 builder = (O1.z_2) input;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        MainViewModel mainModel = (MainViewModel) this.o;
        DeltaViewModel viewModel = (DeltaViewModel) this.p;
        O1.B_2 navController = (O1.B_2) this.q;
        MainDestination mainContent = new MainDestination(viewModel, navController, mainModel, 3);
        L5.l_2.t(builder, "Main", new S.a_2(-904998031, mainContent,
            true));
        DeltaDestination content = new DeltaDestination(viewModel, navController, 0);
        L5.l_2.t(builder, "History", new S.a_2(1628400346, content,
            true));
        content = new DeltaDestination(viewModel, navController, 1);
        L5.l_2.t(builder, "About", new S.a_2(1871937209, content,
            true));
        content = new DeltaDestination(viewModel, navController, 2);
        L5.l_2.t(builder, "Game", new S.a_2(2115474072, content,
            true));
        content = new DeltaDestination(viewModel, navController, 3);
        L5.l_2.t(builder, "Settings", new S.a_2(-1935956361, content,
            true));
        content = new DeltaDestination(viewModel, navController, 4);
        L5.l_2.t(builder, "Rules", new S.a_2(-1692419498, content,
            true));
        return Unit.INSTANCE;
      }
    }
  }
}
