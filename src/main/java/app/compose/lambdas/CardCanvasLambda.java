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
 * Canvas content that draws the captured image with its top left corner at (width, height).
 */
public final class CardCanvasLambda extends Lambda implements Function1 {
    public final ImageBitmap painter;
    public final float width;
    public final float height;

    /**
     * alpha is stored as width and brush as height. Both are packed by CardGameComposables.packFloats, width
     * first, on every draw.
     */
    public CardCanvasLambda(ImageBitmap modifier, float alpha, float brush) {
        super(1);
        this.painter = modifier;
        this.width = alpha;
        this.height = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        ComposeCalls.drawImage(drawScope, this.painter, CardGameComposables.Companion.packFloats(this.width, this.height), 1.0f, Fill.INSTANCE, null);
        return Unit.INSTANCE;
    }
}
