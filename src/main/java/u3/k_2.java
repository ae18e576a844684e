package u3;

import com.google.android.gms.common.Feature;

public final class k_2 extends UnsupportedOperationException {
    public final Feature m;

    public k_2(Feature feature) {
        this.m = feature;
    }

    @Override
    public final String getMessage() {
        // A null feature still produces a message: "Missing null".
        return "Missing ".concat(String.valueOf(this.m));
    }
}
