package svg.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class TextOnPathLayout extends TextLayout
{
   public final SvgRenderer parent2;
   public final Path path;

   public TextOnPathLayout(SvgRenderer parent2, Path path, float x) {
      // y starts at 0, so the text sits on the path with no vertical offset, and x is the distance
      // along it.
      super(parent2, x, 0.0f);
      this.parent2 = parent2;
      this.path = path;
   }

   @Override
   public final void showMessage(String text) {
      SvgRenderer parent = parent2;
      if (parent.isVisible()) {
         RenderState state = parent.state;
         if (state.hasFill) {
            Canvas canvas = parent.canvas;
            Paint fill = state.fillPaint;
            canvas.drawTextOnPath(text, path, x, y, fill);
         }
         state = parent.state;
         if (state.hasStroke) {
            Canvas canvas = parent.canvas;
            Paint stroke = state.strokePaint;
            canvas.drawTextOnPath(text, path, x, y, stroke);
         }
      }
      // Advances even when nothing was drawn, measured with the fill paint, so later text keeps
      // its place.
      x += parent.state.fillPaint.measureText(text);
   }
}
