package svg.model;

import android.graphics.Path;

public final class PathBuilder implements PathSink
{
   public final Path  path;

   /**
    * End point of the last segment, which arcTo needs as the arc's start. close leaves it
    * unchanged.
    */
   public float       lastX, lastY;


   public PathBuilder(PathDefinition pathDef) {
      path = new Path();
      // A null definition yields an empty Path.
      if (pathDef == null)
         return;
      pathDef.enumerate(this);
   }

   @Override
   public void moveTo(float x, float y) {
      path.moveTo(x, y);
      lastX = x;
      lastY = y;
   }

   @Override
   public void lineTo(float x, float y) {
      path.lineTo(x, y);
      lastX = x;
      lastY = y;
   }

   @Override
   public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
      path.cubicTo(x1, y1, x2, y2, x3, y3);
      lastX = x3;
      lastY = y3;
   }

   @Override
   public void quadTo(float x1, float y1, float x2, float y2) {
      path.quadTo(x1, y1, x2, y2);
      lastX = x2;
      lastY = y2;
   }

   @Override
   public void arcTo(float rx, float ry, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float x, float y) {
      // Segments emitted through this sink update lastX/lastY, which are then set to exactly the
      // arc's end point.
      SvgRenderer.arcToCurves(lastX, lastY, rx, ry, xAxisRotation, largeArcFlag, sweepFlag, x, y, this);
      lastX = x;
      lastY = y;
   }

   @Override
   public void close() {
      path.close();
   }
}
