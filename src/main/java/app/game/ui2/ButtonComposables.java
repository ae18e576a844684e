package app.game.ui2;

import composable.ComposableLambda;

public abstract class ButtonComposables {
    public static final ComposableLambda buttonContent;

    static {
        ButtonTextLambda textLambda = ButtonTextLambda.INSTANCE;
        // Built once when the class loads, so every use shares this one wrapper around the
        // singleton text lambda.
        buttonContent = new ComposableLambda(-1953553014, textLambda, false);
    }
}
