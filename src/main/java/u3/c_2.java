package u3;

import java.util.Set;

/**
 * Every operation here is abstract, so all behavior comes from implementing classes.
 */
public interface c_2 {
    boolean a();

    void b(w3.d_2 callbacks);

    void c(r.h0_2 listener);

    Set d();

    void e(String value);

    int f();

    boolean g();

    t3.d_2[] h();

    void i();

    void j(w3.i_2 accessor, Set items);

    String k();

    void l();

    boolean m();
}
