package app.compose.lambdas;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import app.common.CardGameComposables;
import app.common.ComposeCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Canvas content that draws the captured image with its top left corner at (left, top).
 */
public final class CardCanvasLambda extends Lambda implements Function1 {
    public final ImageBitmap image;
    public final float left;
    public final float top;

    /**
     * left and top are packed by CardGameComposables.packFloats, left
     * first, on every draw.
     */
    public CardCanvasLambda(ImageBitmap image, float left, float top) {
        super(1);
        this.image = image;
        this.left = left;
        this.top = top;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        ComposeCalls.drawImage(drawScope, this.image, CardGameComposables.Companion.packFloats(this.left, this.top), 1.0f, Fill.INSTANCE, null);
        return Unit.INSTANCE;
    }
}
