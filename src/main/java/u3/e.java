package u3;

import android.os.Looper;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public final class e {
    /**
     * Shared instance, built once at class load on the main looper.
     */
    public static final e b = new e(new ApiExceptionMapper(), Looper.getMainLooper());
    public final ApiExceptionMapper a;

    public e(ApiExceptionMapper a, Looper looper) {
        this.a = a;
    }
}
