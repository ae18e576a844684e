package svg.model;

public final class SolidColor extends PaintValue
{
   public static final SolidColor   BLACK = new SolidColor(0xff000000);
   public static final SolidColor   TRANSPARENT = new SolidColor(0x00000000);

   public final int       argb;


   public SolidColor(int argb)
   {
      this.argb = argb;
   }

   @Override
   public final String toString()
   {
      // Eight zero-padded hex digits, e.g. BLACK prints "#ff000000".
      return String.format("#%08x", argb);
   }
}
