package app.compose.lambdas;

import app.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Canvas content that fills the area with the captured brush.
 */
public final class CardCanvasLambda extends Lambda implements Function1 {
    public final d0.i_2 painter;
    public final float width;
    public final float height;

    /**
     * alpha is stored as width and brush as height. Both are packed by AppUtils.packFloats, width
     * first, on every draw.
     */
    public CardCanvasLambda(d0.i_2 modifier, float alpha, float brush) {
        super(1);
        this.painter = modifier;
        this.width = alpha;
        this.height = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        f0.d_2 drawScope = (f0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        drawScope.h0(this.painter, AppUtils.packFloats(this.width, this.height), 1.0f, f0.f_2.b, null, 3);
        return Unit.INSTANCE;
    }
}
