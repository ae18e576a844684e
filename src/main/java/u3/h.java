package u3;

import com.google.android.gms.common.ConnectionResult;

public interface h {
    void p0(ConnectionResult result);
}
