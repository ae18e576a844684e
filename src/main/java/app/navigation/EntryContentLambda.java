/*
 * Composable content for one navigation back stack entry. On each call it either skips its group
 * when the composer reports no change, or takes the entry's ComposeNavigator destination and runs
 * that destination's content with the stored AnimatedContent scope and entry. The entry and scope
 * are fixed at construction, so a different entry needs a new instance.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The content that navigation-compose's NavHost draws for one back stack entry inside
 * LocalOwnersProvider: the composable registered for the entry's destination, called with the
 * AnimatedContent scope and the entry (RouteSectionLambda's default case; kind 4 is the only kind).
 */
public final class EntryContentLambda extends Lambda implements Function2 {
    public final NavBackStackEntry entry;
    public final int kind;
    public final AnimatedContentScope scope;

    public EntryContentLambda(NavBackStackEntry entry, int kind, AnimatedContentScope scope) {
        // Arity 2 matches Function2: the composer and the changed flags.
        super(2);
        this.entry = entry;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed equal 2 and the composer is skipping, nothing this call
        // depends on has changed, so the old output is kept and the destination content is not
        // rerun.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cast throws ClassCastException if the entry's destination does not belong to
            // ComposeNavigator.
            ComposeNavigator.Destination destination = (ComposeNavigator.Destination) this.entry.getDestination();
            // The content gets 0 as its changed flags, so it receives no change information from
            // here and has to decide for itself whether to skip.
            destination.getContent$navigation_compose_release().invoke(this.scope, this.entry, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
