package app.data;

import java.util.Arrays;

public final class TruncatedBytes extends CrazyEightsCard {
    public final byte[] data;

    // The superclass only gets the first 25 bytes; the full array is kept here.
    public TruncatedBytes(byte[] bytes) {
        // A shorter array is zero-padded to 25 bytes; a null array throws.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.data = bytes;
    }

    @Override // app.data.CrazyEightsCard
    public final byte[] getBytes() {
        return this.data;
    }
}
