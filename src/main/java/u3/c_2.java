package u3;

import java.util.Set;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

/**
 * Every operation here is abstract, so all behavior comes from implementing classes.
 */
public interface c_2 {
    boolean a();

    void b(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

    void c(BaseGmsClient.SignOutCallbacks listener);

    Set d();

    void e(String value);

    int f();

    boolean g();

    Feature[] h();

    void i();

    void j(IAccountAccessor accessor, Set items);

    String k();

    void l();

    boolean m();
}
