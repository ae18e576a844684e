package svg.model;

/**
 * A container that is itself not rendered, marked by NonRenderedElement.
 */
public final class DefsTag extends ContainerElement implements NonRenderedElement
{
   @Override
   public final String getTagName()
   {
      return "defs";
   }
}
