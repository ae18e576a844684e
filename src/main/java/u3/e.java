package u3;

import android.os.Looper;

public final class e {
    /**
     * Shared instance, built once at class load on the main looper.
     */
    public static final e b = new e(new i4.b_2(), Looper.getMainLooper());
    public final i4.b_2 a;

    public e(i4.b_2 a, Looper looper) {
        this.a = a;
    }
}
