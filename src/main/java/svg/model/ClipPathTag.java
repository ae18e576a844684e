package svg.model;

public final class ClipPathTag extends ContainerElement implements NonRenderedElement
{
   /**
    * Boxed, so it can be null as well as true or false.
    */
   public Boolean  hasClip;


   @Override
   public final String getTagName()
   {
      return "clipPath";
   }
}
