package u2;

import o2.n_2;
import app.model.i_2;

public final class d_2 extends c_2 {
    static {
        n_2.m("NetworkMeteredCtrlr");
    }

    /**
     * Blocks unless both the a and c flags of the state are true.
     */
    @Override
    public final boolean b(Object state) {
        t2.a_2 networkState = (t2.a_2) state;
        return !networkState.a || !networkState.c;
    }

    @Override
    public final boolean a(i_2 item) {
        // Only items whose j.a equals 5 apply.
        return item.j.a == 5;
    }

    public d_2(v2.d_2 tracker) {
        super(tracker);
    }
}
