package u3;

public final class k_2 extends UnsupportedOperationException {
    public final t3.d_2 m;

    public k_2(t3.d_2 feature) {
        this.m = feature;
    }

    @Override
    public final String getMessage() {
        // A null feature still produces a message: "Missing null".
        return "Missing ".concat(String.valueOf(this.m));
    }
}
