package svg.model;

import app.ui.game.GameUiHelpers;

public class TextLayout extends GameUiHelpers
{
   public final SvgRenderer parent;
   public float          x;
   public float          y;

   /**
    * x and y are the pen position, and showMessage moves only x.
    */
   public TextLayout(SvgRenderer parent2, float x, float y) {
      this.parent = parent2;
      this.x = x;
      this.y = y;
   }

   @Override
   public void showMessage(String text) {
      SvgRenderer parent = this.parent;
      // Hidden text is not drawn, but the pen still advances below.
      if (parent.isVisible()) {
         RenderState state = parent.state;
         if (state.hasFill) {
            parent.canvas.drawText(text, x, y, state.fillPaint);
         }
         state = parent.state;
         if (state.hasStroke) {
            parent.canvas.drawText(text, x, y, state.strokePaint);
         }
      }
      // Advance the pen position by the width of the drawn text
      x += parent.state.fillPaint.measureText(text);
   }
}
