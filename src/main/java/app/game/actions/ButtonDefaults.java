package app.game.actions;

import composables.ComposableLambda;

public abstract class ButtonDefaults {
    /**
     * Wrapped once at class load so every button reuses the same composable lambda instance.
     */
    public static final ComposableLambda ButtonStyle = new ComposableLambda(-1041347514, ButtonTextComposable.INSTANCE, false);
}
