package u2;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class d_2 extends c_2 {
    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    /**
     * Blocks unless the network is both connected and metered.
     */
    @Override
    public final boolean b(Object state) {
        NetworkState networkState = (NetworkState) state;
        return !networkState.isConnected() || !networkState.isMetered();
    }

    @Override
    public final boolean a(WorkSpec item) {
        // Only items that require a metered network apply.
        return item.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    public d_2(ConstraintTracker tracker) {
        super(tracker);
    }
}
