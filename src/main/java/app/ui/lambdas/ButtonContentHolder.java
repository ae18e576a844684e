package app.ui.lambdas;

public abstract class ButtonContentHolder {
    public static final S.a_2 buttonContent;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.Instance;
        // Built once at class load. Every user shares this one wrapper and its fixed key.
        buttonContent = new S.a_2(-185245754, buttonContentLambda, false);
    }
}
