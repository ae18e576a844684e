/*
 * One Function1 class acts as three do-nothing one-argument callbacks, told apart by kind. FIRST
 * reads its argument as an Offset, while SECOND and THIRD read it as a Number. Every call returns
 * Unit.INSTANCE, so callers can use any of them where a Kotlin (T) -> Unit is expected.
 */
package app.sync.zhengshangyou;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreArgumentLambda extends Lambda implements Function1
{
   /**
    * Each instance has arity 1 to match Function1, and FIRST's kind 0 selects the Offset branch of
    * invoke.
    */
   public static final IgnoreArgumentLambda FIRST = new IgnoreArgumentLambda( 1, 0);
   public static final IgnoreArgumentLambda SECOND = new IgnoreArgumentLambda( 1, 1);
   public static final IgnoreArgumentLambda THIRD = new IgnoreArgumentLambda( 1, 2);

   public final int kind;

   /**
    * Lambda keeps arity as the function's parameter count. Any kind other than 0 or 1 falls to the
    * default branch.
    */
   public IgnoreArgumentLambda(int arity, int kind){
      super(arity);
      this.kind = kind;
   }

   /**
    * Every kind returns the same result, but the casts still throw if kind 0 gets no Offset or
    * other kinds get no Number.
    */
   @Override
   public final Object invoke( Object param ){
      switch (kind){
         case 0:
         {
            Offset offset = (Offset) param;
            long packedValue = offset.getPackedValue();
            return Unit.INSTANCE;
         }
         case 1:
         {
            ((Number)param).intValue();
            return Unit.INSTANCE;
         }
         default:
         {
            ((Number)param).intValue();
            return Unit.INSTANCE;
         }
      }
   }
}
