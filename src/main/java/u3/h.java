package u3;

public interface h {
    void p0(t3.b_2 result);
}
