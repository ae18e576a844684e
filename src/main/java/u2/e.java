package u2;

import o2.n_2;
import app.model.i_2;

public final class e extends c_2 {
    static {
        n_2.m("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean b(Object state) {
        t2.a_2 networkState = (t2.a_2) state;
        return !networkState.a || !networkState.d;
    }

    @Override
    public final boolean a(i_2 item) {
        // Only items whose j.a equals 4 apply.
        return item.j.a == 4;
    }

    public e(v2.d_2 tracker) {
        super(tracker);
    }
}
