package u2;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class e extends c_2 {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean b(Object state) {
        NetworkState networkState = (NetworkState) state;
        return !networkState.isConnected() || !networkState.isNotRoaming();
    }

    @Override
    public final boolean a(WorkSpec item) {
        // Only items that require a not-roaming network apply.
        return item.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    public e(ConstraintTracker tracker) {
        super(tracker);
    }
}
