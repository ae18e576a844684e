/*
 * Serves as the body for five Big Two screens and, in its default case, as the per-entry content
 * wrapper of a navigation host. Cases 0 to 4 null-check the scope and entry, build a back action
 * from the NavHostController in arg, and render the stats, about, game, settings or help screen
 * for the BigTwoViewModel in target. Cases 0 to 2 pass a NavigationAction with codes 27 to 29,
 * while cases 3 and 4 pass a NavActionLambda. The default case reads the current entry list from
 * the State in arg, finds the entry it was invoked with, and provides it as local owner, backed by
 * the SaveableStateHolder in target, around an EntryContentLambda.
 */
package app.navigation;

import app.game.actions.NavigationAction;

import androidx.compose.animation.AnimatedContentScope;

import app.cards.ui.GameScreenKt;

import app.ui.compose.ComposeUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.game.ui.ComposeHelpers;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.game.BigTwoViewModel;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import androidx.navigation.compose.NavBackStackEntryProviderKt;


/**
 * Holds five fixed screens plus a back stack content wrapper. For cases 0–4, target must be a
 * BigTwoViewModel and arg a NavHostController. For any other index, target must be a SaveableStateHolder and
 * arg a State whose value is a List of NavBackStackEntry.
 */
public final class RouteSectionLambda extends Lambda implements Function4 {
    /**
     * Fixed at construction. It decides both which screen is drawn and what target and arg are
     * cast to.
     */
    public final int caseIndex;
    /**
     * Typed Object because its meaning depends on the case: a BigTwoViewModel for cases 0 to 4, a
     * SaveableStateHolder otherwise.
     */
    public final Object target;
    /**
     * Either a NavHostController or a State holding the entry list, following the same split as
     * target.
     */
    public final Object arg;

    /**
     * Note the order (target, caseIndex, arg). Passing a controller where a State is expected
     * fails only when invoke casts it.
     */
    public RouteSectionLambda(Object target, int caseIndex, Object arg) {
        super(4);
        this.caseIndex = caseIndex;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // A new NavigationAction wrapping the same controller is built on every invoke, so
                // nothing is kept between renders.
                NavigationAction navigationAction = new NavigationAction((NavHostController) this.arg, 27);
                Modifier modifier = Modifier.Companion;
                BigTwoViewModel viewModel = (BigTwoViewModel) this.target;
                ComposeUtils.showStatsScreen(viewModel, navigationAction, modifier, (Composer) composerArg, 392);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                NavigationAction navigationAction = new NavigationAction((NavHostController) this.arg, 28);
                Modifier modifier = Modifier.Companion;
                BigTwoViewModel viewModel = (BigTwoViewModel) this.target;
                GameScreenKt.AboutScreen(viewModel, navigationAction, modifier, (Composer) composerArg, 392);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                NavigationAction navigationAction = new NavigationAction((NavHostController) this.arg, 29);
                Modifier modifier = Modifier.Companion;
                BigTwoViewModel viewModel = (BigTwoViewModel) this.target;
                GameScreenKt.BigTwoScreen(viewModel, navigationAction, modifier, (Composer) composerArg, 3128);
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // Index 0 selects a NavActionLambda branch that pops the controller's back stack,
                // so backing out of settings returns to the destination below it.
                NavActionLambda navigationAction = new NavActionLambda((NavHostController) this.arg, 0);
                Modifier modifier = Modifier.Companion;
                BigTwoViewModel viewModel = (BigTwoViewModel) this.target;
                ComposeHelpers.BigTwoSettings(viewModel, navigationAction, modifier, (Composer) composerArg, 392);
                return Unit.INSTANCE;
            }
            case 4: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // Index 1 behaves exactly like index 0 and also just pops the back stack.
                NavActionLambda navigationAction = new NavActionLambda((NavHostController) this.arg, 1);
                Modifier modifier = Modifier.Companion;
                BigTwoViewModel viewModel = (BigTwoViewModel) this.target;
                ComposeUtils.renderHelpScreen(viewModel, navigationAction, modifier, (Composer) composerArg, 392);
                return Unit.INSTANCE;
            }
            // Unlike cases 0 to 4, this branch doesn't null-check the scope or entry before using
            // them.
            default: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Reading the State's value during composition ties this content to that State, so
                // a new entry list causes it to run again.
                List entries = (List) ((State) this.arg).getValue();
                // Starting the iterator at size() makes previous() walk from the last element down
                // to the first.
                ListIterator<NavBackStackEntry> listIterator = entries.listIterator(entries.size());
                NavBackStackEntry found;
                // Search from the top of the list for the entry being shown
                while (true) {
                    if (listIterator.hasPrevious()) {
                        NavBackStackEntry previous = listIterator.previous();
                        // areEqual compares with equals and tolerates nulls. For a list [A, B, C]
                        // and entry B, it checks C and then matches B on the second step.
                        if (Intrinsics.areEqual(navBackStackEntry, previous)) {
                            found = previous;
                            break;
                        }
                    } else {
                        // Reached when the entry isn't in the current list, so found stays null.
                        found = null;
                        break;
                    }
                }
                NavBackStackEntry entry = found;
                // When no match is found nothing is drawn and Unit is still returned, so an entry
                // that is missing from the list renders as empty.
                if (entry != null) {
                    // Wraps EntryContentLambda, built with index 4 and the current scope, as a
                    // composable under a fixed key, so this call site keeps the same group on each
                    // run.
                    ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -1425390790, true, new EntryContentLambda(entry, 4, scope));
                    // Provides the entry as the content's local owners and keeps that content's
                    // saveable state in the holder cast from target.
                    NavBackStackEntryProviderKt.LocalOwnersProvider(entry, (SaveableStateHolder) this.target, (Function2) content, composer, 456);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
