package u3;

public interface g_2 {
    void T(int code);

    void W();
}
