/*
 * Wraps a NavHostController in a zero-argument Kotlin function that pops one entry off that
 * controller's back stack each time it is called and then returns Unit. Screens receive it as
 * their back handler. RouteSectionLambda builds one with index 0 for the Big Two settings screen
 * and one with index 1 for its help screen. The switch gives no branch its own behaviour, so every
 * instance acts the same whatever its index.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/**
 * Back action passed to screens. Every caseIndex pops owner's back stack, including values outside
 * 0–21, so the index only tells call sites apart. Indexes in use: 0–1 RouteSectionLambda, 2–6
 * UnoRoutesLambda, 7–11 PresidentRoutesLambda, 12–16 TienLenRoutesLambda, 17–21 ZhengShangyouRoutesLambda.
 */
public final class NavActionLambda extends Lambda implements Function0 {
    /**
     * Only chooses a switch branch. Because every branch is identical, changing one call site's
     * back behaviour means editing only that branch.
     */
    public final int caseIndex;
    /**
     * Held by reference, so each invoke pops the live stack again. Two calls pop two entries.
     */
    public final NavHostController owner;

    public NavActionLambda(NavHostController navController, int caseIndex) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.owner = navController;
    }

    @Override
    public final Object invoke() {
        // Index 21 matches no case and falls to default, which does the same pop as cases 0 to 20.
        switch (this.caseIndex) {
            case 0: {
                // The boolean from popBackStack is thrown away, so the caller can't tell whether
                // anything was actually popped.
                this.owner.popBackStack();
                // Function0.invoke must return an Object, so Unit.INSTANCE stands in for Kotlin's
                // Unit result.
                return Unit.INSTANCE;
            }
            case 1: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 2: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 3: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 4: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 5: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 6: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 7: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 8: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 9: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 10: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 11: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 12: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 13: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 14: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 15: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 16: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 17: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 18: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 19: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            case 20: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                this.owner.popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
