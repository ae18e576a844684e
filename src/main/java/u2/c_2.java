package u2;

import java.util.ArrayList;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.ConstraintController.OnConstraintUpdatedCallback;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * Matches items against a constraint and shares state through tracker c. A b(state) result of true
 * means the constraint is not met.
 */
public abstract class c_2 implements ConstraintListener {
    public Object b;
    public OnConstraintUpdatedCallback d;
    public final ArrayList a = new ArrayList<>();
    public final ConstraintTracker c;

    public c_2(ConstraintTracker tracker) {
        this.c = tracker;
    }

    public abstract boolean a(WorkSpec item);

    public abstract boolean b(Object state);

    /**
     * Rebuilds the id list on every call. If nothing matched, this is removed from tracker c;
     * otherwise the first listener added makes the tracker load and start its initial state.
     */
    public final void c(Iterable items) {
        this.a.clear();
        for (WorkSpec item : (Iterable<WorkSpec>) items) {
            if (a(item)) {
                this.a.add(item.id);
            }
        }
        if (this.a.isEmpty()) {
            this.c.removeListener(this);
        } else {
            // add returns false when this is already registered, so b keeps its earlier state
            // and is reported again below; the first listener starts the tracker with its
            // initial state, and the tracker hands its state to onConstraintChanged.
            this.c.addListener(this);
        }
        d(this.d, this.b);
    }

    // Called by the tracker with its current state when this is added and on every change.
    @Override
    public final void onConstraintChanged(Object state) {
        this.b = state;
        d(this.d, state);
    }

    // Reports the matched ids to the callback as met or not met for the given state.
    public final void d(OnConstraintUpdatedCallback callback, Object state) {
        if (!this.a.isEmpty() && callback != null) {
            // A null state counts as unmet, so every id is reported as not met without a check.
            if (state != null && !b(state)) {
                callback.onConstraintMet(this.a);
            } else {
                callback.onConstraintNotMet(this.a);
            }
        }
    }
}
