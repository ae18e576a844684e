package u2;

import java.util.ArrayList;

import o2.n_2;
import app.model.i_2;

/**
 * Matches items against a constraint and shares state through tracker c. A b(state) result of true
 * means the constraint is not met.
 */
public abstract class c_2 {
    public Object b;
    public b_2 d;
    public final ArrayList a = new ArrayList<>();
    public final v2.d_2 c;

    public c_2(v2.d_2 tracker) {
        this.c = tracker;
    }

    public abstract boolean a(i_2 item);

    public abstract boolean b(Object state);

    /**
     * Rebuilds the id list on every call. If nothing matched, this is handed to c.b; otherwise the
     * first listener added makes the tracker load and start its initial state.
     */
    public final void c(Iterable items) {
        this.a.clear();
        for (i_2 item : (Iterable<i_2>) items) {
            if (a(item)) {
                this.a.add(item.a);
            }
        }
        if (this.a.isEmpty()) {
            this.c.b(this);
        } else {
            v2.d_2 tracker = this.c;
            synchronized (tracker.c) {
                // add returns false when this is already registered, so b keeps its earlier state
                // and is reported again below.
                if (tracker.d.add(this)) {
                    // the first listener starts the tracker with its initial state
                    if (tracker.d.size() == 1) {
                        tracker.e = tracker.a();
                        n_2.h().d(v2.d_2.f, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.e));
                        tracker.d();
                    }
                    Object state = this.b = tracker.e;
                    d(this.d, state);
                }
            }
        }
        d(this.d, this.b);
    }

    // Reports the matched ids to the callback as met or not met for the given state.
    public final void d(b_2 callback, Object state) {
        if (!this.a.isEmpty() && callback != null) {
            // A null state counts as unmet, so every id goes to c instead of being checked.
            if (state != null && !b(state)) {
                ArrayList ids = this.a;
                // The callback must be a t2.c_2; any other b_2 throws ClassCastException here.
                t2.c_2 tracker = (t2.c_2) callback;
                synchronized (tracker.c) {
                    ArrayList met = new ArrayList<>();
                    for (String id : (ArrayList<String>) ids) {
                        if (tracker.a(id)) {
                            n_2.h().d(t2.c_2.d, "Constraints met for " + id);
                            met.add(id);
                        }
                    }
                    t2.b_2 listener = tracker.a;
                    if (listener != null) {
                        listener.e(met);
                    }
                }
            } else {
                ArrayList ids = this.a;
                t2.c_2 tracker = (t2.c_2) callback;
                synchronized (tracker.c) {
                    t2.b_2 listener = tracker.a;
                    if (listener != null) {
                        listener.c(ids);
                    }
                }
            }
        }
    }
}
