package app.navigation;

import androidx.lifecycle.ViewModel;

import androidx.compose.animation.AnimatedContentScope;

import app.common.FamilyHomeMenuKt;
import app.ui.compose.ComposeUtils;
import app.uno.ui.ComposeScreens;

import kotlin.jvm.functions.Function4;

import game.GameUiHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.game.GameSession;
import app.game.GameViewModel;
import app.game.GameViewModel2;
import app.game.PageViewModel;
import app.game.SettingsFillLambda;
import app.game.StartViewModel;
import app.game.SyncStore;
import app.game.ThemeFillLambda;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

/**
 * Draws one of five destinations. caseIndex picks the screen, and target must have the type that
 * case casts to, or invoke throws ClassCastException: 0 GameViewModel2, 1 GameViewModel, 2
 * PageViewModel, 3 SyncStore, any other value GameSession.
 */
public final class RouteContentLambda extends Lambda implements Function4 {
    public final int caseIndex;
    public final StartViewModel data;
    public final ViewModel target;
    public final NavHostController navController;

    /**
     * Arity 4 matches invoke's arguments: content scope, back stack entry, Composer, and a Number.
     */
    public RouteContentLambda(ViewModel target, NavHostController navController, StartViewModel data, int caseIndex) {
        super(4);
        this.caseIndex = caseIndex;
        this.target = target;
        this.navController = navController;
        this.data = data;
    }

    @Override
    public final Object invoke(Object objA1, Object objB, Object objC, Object objD) {
        switch (this.caseIndex) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) objA1;
                // The fourth argument's value is unused, but it must be a non-null Number or the
                // cast throws.
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) objB;
                ((Number) objD).intValue();
                // A null scope or entry throws here, before anything is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Modifier modifier = Modifier.Companion;
                // Every case passes the same navController and data; only the screen and the cast
                // target differ.
                GameViewModel2 gameViewModel2 = (GameViewModel2) this.target;
                ComposeScreens.MainMenu(this.navController, gameViewModel2, this.data, modifier, (Composer) objC, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope scope = (AnimatedContentScope) objA1;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) objB;
                ((Number) objD).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                Modifier modifier = Modifier.Companion;
                GameViewModel gameViewModel = (GameViewModel) this.target;
                GameUiHelpers.MainMenuScreen(3656, (Composer) objC, this.navController, gameViewModel, this.data, modifier);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope scope = (AnimatedContentScope) objA1;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) objB;
                ((Number) objD).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry3, "it");
                Modifier modifier = Modifier.Companion;
                PageViewModel viewModel = (PageViewModel) this.target;
                ComposeUtils.renderMainScreen(this.navController, this.data, viewModel, modifier, (Composer) objC, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedContentScope scope = (AnimatedContentScope) objA1;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) objB;
                ((Number) objD).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry4, "it");
                Modifier modifier = Modifier.Companion;
                SyncStore syncStore = (SyncStore) this.target;
                // The Tien Len and Zheng Shangyou home menus are one composable, FamilyHomeMenu (the
                // twin of MainMenuScreen), fed by the family's settings store, prefs, tag filler and
                // NavigationAction group.
                FamilyHomeMenuKt.FamilyHomeMenu(this.navController, this.data, syncStore, syncStore.getRules(), syncStore.gameSettings, new ThemeFillLambda(syncStore, null), 12, modifier, (Composer) objC, 0);
                return Unit.INSTANCE;
            }
            // Any caseIndex other than 0–3 lands here, so target must then be a GameSession.
            default: {
                AnimatedContentScope scope = (AnimatedContentScope) objA1;
                NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry) objB;
                ((Number) objD).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry5, "it");
                Modifier modifier = Modifier.Companion;
                GameSession gameSession = (GameSession) this.target;
                FamilyHomeMenuKt.FamilyHomeMenu(this.navController, this.data, gameSession, gameSession.getGame(), gameSession.gameState, new SettingsFillLambda(gameSession, null), 17, modifier, (Composer) objC, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
