package app.datastore;

import W4.m_2;
import a5.d_2;
import b5.a_2;
import x5.e;
import x5.f_2;

// Collects the upstream flow through a settings mapper or reader picked by switchIndex.
public final class FlowMapperTwo implements e {
    /**
     * switchIndex picks the wrapper; upstream and owner are shared by every collection of this
     * flow.
     */
    public final int switchIndex;
    public final e upstream;
    public final GameEngine owner;

    public FlowMapperTwo(e upstream, GameEngine gameEngine, int switchIndex) {
        this.switchIndex = switchIndex;
        this.upstream = upstream;
        this.owner = gameEngine;
    }

    /**
     * Wraps flowCollector in a new SettingsMapper or SettingsReader on every call, then collects
     * upstream into it. switchIndex is fixed at construction, and any value outside 0 to 10 takes
     * the default branch.
     */
    @Override
    public final Object a(f_2 flowCollector, d_2 continuationCallback) {
        // Each case passes its own fixed number as the third argument; case 0 passes 3, case 1
        // passes 6 and case 8 passes 27. These numbers must match what SettingsMapper and
        // SettingsReader expect, so a change here belongs there as well.
        switch (this.switchIndex) {
            case 0: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 3);
                Object result = this.upstream.a(settingsMapper, continuationCallback);
                // If upstream finished without suspending, return m_2.a; if it suspended, hand
                // COROUTINE_SUSPENDED up so the caller suspends too and later resumes through
                // continuationCallback.
                return result != a_2.COROUTINE_SUSPENDED ? m_2.a : result;
            }
            case 1: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 6);
                Object result = this.upstream.a(settingsMapper, continuationCallback);
                return result != a_2.COROUTINE_SUSPENDED ? m_2.a : result;
            }
            case 2: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 9);
                Object result = this.upstream.a(settingsMapper, continuationCallback);
                return result != a_2.COROUTINE_SUSPENDED ? m_2.a : result;
            }
            case 3: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 12);
                Object result = this.upstream.a(settingsMapper, continuationCallback);
                return result != a_2.COROUTINE_SUSPENDED ? m_2.a : result;
            }
            case 4: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 15);
                Object result = this.upstream.a(settingsMapper, continuationCallback);
                return result != a_2.COROUTINE_SUSPENDED ? m_2.a : result;
            }
            case 5: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 18);
                Object result = this.upstream.a(settingsMapper, continuationCallback);
                return result != a_2.COROUTINE_SUSPENDED ? m_2.a : result;
            }
            case 6: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 21);
                Object result = this.upstream.a(settingsMapper, continuationCallback);
                return result != a_2.COROUTINE_SUSPENDED ? m_2.a : result;
            }
            case 7: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 24);
                Object result = this.upstream.a(settingsMapper, continuationCallback);
                return result != a_2.COROUTINE_SUSPENDED ? m_2.a : result;
            }
            case 8: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 27);
                Object result = this.upstream.a(settingsMapper, continuationCallback);
                return result != a_2.COROUTINE_SUSPENDED ? m_2.a : result;
            }
            case 9: {
                SettingsMapper settingsMapper = new SettingsMapper(flowCollector, this.owner, 22);
                Object result = this.upstream.a(settingsMapper, continuationCallback);
                return result != a_2.COROUTINE_SUSPENDED ? m_2.a : result;
            }
            case 10: {
                // Case 10 and the default use SettingsReader instead, passing 2 and 5.
                SettingsReader settingsReader = new SettingsReader(flowCollector, this.owner, 2);
                Object result = this.upstream.a(settingsReader, continuationCallback);
                return result != a_2.COROUTINE_SUSPENDED ? m_2.a : result;
            }
            default: {
                SettingsReader settingsReader = new SettingsReader(flowCollector, this.owner, 5);
                Object result = this.upstream.a(settingsReader, continuationCallback);
                return result != a_2.COROUTINE_SUSPENDED ? m_2.a : result;
            }
        }
    }
}
