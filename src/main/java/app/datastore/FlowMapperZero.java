/*
 * Adapts one upstream flow into a new flow. Each collect call wraps the downstream collector in a
 * fresh SettingsMapper or SettingsReader, along with the owning GameEngine and an integer code
 * chosen by switchIndex, and collects upstream into that wrapper. The wrapper receives every
 * upstream emission, and the downstream collector is reached only through it. Nothing is
 * remembered between calls, so each collect restarts upstream with its own wrapper. The caller's
 * continuation goes straight through, so any suspension is the caller's, not a state machine of
 * this class.
 */
package app.datastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the upstream flow through a settings mapper or reader picked by switchIndex.
public final class FlowMapperZero implements Flow {
    /**
     * Picks the branch in collect. Values 0 to 9 build a SettingsMapper, 10 builds a
     * SettingsReader, and anything else, including negatives, reaches the default reader branch.
     */
    public final int switchIndex;
    /**
     * Collected afresh on each collect call and never held between collections.
     */
    public final Flow upstream;
    /**
     * Handed unchanged to every wrapper this class creates.
     */
    public final GameEngine owner;

    public FlowMapperZero(Flow upstream, GameEngine gameEngine, int switchIndex) {
        this.switchIndex = switchIndex;
        this.upstream = upstream;
        this.owner = gameEngine;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuationCallback) {
        // For example, switchIndex 1 builds SettingsMapper(collector, owner, 4), while switchIndex
        // 7 builds one with 11, breaking the step of 3 between neighbouring cases. The codes
        // differ from FlowMapperOne and FlowMapperTwo.
        switch (this.switchIndex) {
            case 0: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 1);
                Object result = this.upstream.collect(settingsMapper, continuationCallback);
                // If upstream finished without suspending, return Unit.INSTANCE; if it suspended, hand
                // COROUTINE_SUSPENDED up so the caller suspends too and later resumes through
                // continuationCallback.
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            // Each branch below reuses case 0's suspension check, so the result is always
            // Unit.INSTANCE or the suspension marker.
            case 1: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 4);
                Object result = this.upstream.collect(settingsMapper, continuationCallback);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 2: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 7);
                Object result = this.upstream.collect(settingsMapper, continuationCallback);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 3: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 10);
                Object result = this.upstream.collect(settingsMapper, continuationCallback);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 4: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 13);
                Object result = this.upstream.collect(settingsMapper, continuationCallback);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 5: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 16);
                Object result = this.upstream.collect(settingsMapper, continuationCallback);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 6: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 19);
                Object result = this.upstream.collect(settingsMapper, continuationCallback);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 7: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 11);
                Object result = this.upstream.collect(settingsMapper, continuationCallback);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 8: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 25);
                Object result = this.upstream.collect(settingsMapper, continuationCallback);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 9: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 28);
                Object result = this.upstream.collect(settingsMapper, continuationCallback);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            // Index 10 moves to SettingsReader with code 0, a different wrapper type than indices
            // 0 to 9 use.
            case 10: {
                SettingsReader settingsReader = new SettingsReader(flowCollector, this.owner, 0);
                Object result = this.upstream.collect(settingsReader, continuationCallback);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            // Handles every index outside 0 to 10, such as 11 or -5, by building SettingsReader
            // with code 3 instead of failing.
            default: {
                SettingsReader settingsReader = new SettingsReader(flowCollector, this.owner, 3);
                Object result = this.upstream.collect(settingsReader, continuationCallback);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
        }
    }
}
