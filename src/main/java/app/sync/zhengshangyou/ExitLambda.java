/*
 * Supplies four shared no-argument callbacks. FIRST, SECOND and THIRD do nothing and return Unit,
 * while FOURTH, and any instance made with a kind above 2, ends the process with status 0.
 */
package app.sync.zhengshangyou;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitLambda extends Lambda implements Function0
{
   public static final ExitLambda FIRST = new ExitLambda(0, 0);
   public static final ExitLambda SECOND = new ExitLambda(0, 1);
   public static final ExitLambda THIRD = new ExitLambda(0, 2);
   public static final ExitLambda FOURTH = new ExitLambda(0, 3);

   public final int kind;


   public ExitLambda(int arity, int kind)
   {
      super( arity );
      this.kind = kind;
   }

   @Override
   public final Object invoke(){
      switch (kind){
         case 0:
         {
            return Unit.INSTANCE;
         }
         case 1:
         {
            return Unit.INSTANCE;
         }
         case 2:
         {
            return Unit.INSTANCE;
         }
         default:
         {
            System.exit( 0 );
            // The throw lets this branch end without a return value. It runs only if System.exit
            // returns.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
         }
      }
   }
}
