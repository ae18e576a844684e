package svg.model;

public final class DefaultStyle extends PaintValue
{
   /**
    * Carries no data, and a single shared instance serves every use.
    */
   public static final DefaultStyle   INSTANCE = new DefaultStyle();

}
