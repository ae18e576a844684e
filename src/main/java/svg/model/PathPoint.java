/*
 * Keeps a fixed point with a direction built up from neighbouring points. The constructor stores
 * the given direction scaled to unit length. advance and add then sum in further directions,
 * setting cusp when one arrives exactly reversed.
 */
package svg.model;

public final class PathPoint
{
   public final float  x;
   public final float  y;
   public float  dirX = 0f;
   public float  dirY = 0f;
   public boolean cusp = false;


   public PathPoint(float x, float y, float dirX, float dirY)
   {
      this.x = x;
      this.y = y;
      // A zero direction stays (0, 0) instead of being divided by zero.
      double len = Math.sqrt(dirX * dirX + dirY * dirY);
      if (len != 0) {
         this.dirX = (float) (dirX / len);
         this.dirY = (float) (dirY / len);
      }
   }

   @Override
   public final String toString()
   {
      return "("+x+","+y+" "+dirX+","+dirY+")";
   }

   public final void advance(float nextX, float nextY)
   {
      float ndirX = nextX - x;
      float ndirY = nextY - y;
      double len = Math.sqrt(ndirX * ndirX + ndirY * ndirY);
      if (len != 0) {
         ndirX = (float) (ndirX / len);
         ndirY = (float) (ndirY / len);
      }
      // Opposite directions: turn the vector by 90 degrees instead of cancelling it out
      if (ndirX == -dirX && ndirY == -dirY) {
         // For example, with dir (1, 0), a next point straight behind gives ndir (-1, 0), so dir
         // becomes (0, -1). A next point equal to this one gives (0, 0), which counts as opposite
         // only when dir is zero too.
         cusp = true;
         dirX = -ndirY;
         dirY = ndirX;
      } else {
         // Sums are not rescaled, so after one step dir (1, 0) plus (0, 1) is (1, 1), of length
         // about 1.41.
         dirX += ndirX;
         dirY += ndirY;
      }
   }

   public final void add(PathPoint other)
   {
      // Unlike advance, add uses the other point's direction as stored, without rescaling it.
      if (other.dirX == -dirX && other.dirY == -dirY) {
         cusp = true;
         dirX = -other.dirY;
         dirY = other.dirX;
      } else {
         dirX += other.dirX;
         dirY += other.dirY;
      }
   }
}
