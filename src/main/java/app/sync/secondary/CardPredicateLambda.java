package app.sync.secondary;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardPredicateLambda extends Lambda implements Function1
{
   public static final CardPredicateLambda FIRST = new CardPredicateLambda( 1, 0);
   public static final CardPredicateLambda SECOND = new CardPredicateLambda( 1, 1);
   public static final CardPredicateLambda THIRD = new CardPredicateLambda( 1, 2);

   public final int kind;

   public CardPredicateLambda(int i, int kind){
      super(i);
      this.kind = kind;
   }

   /**
    * Every kind returns the same result, but the casts still throw if kind 0 gets no c0.b_2 or
    * other kinds get no Number.
    */
   @Override
   public final Object invoke( Object param ){
      switch (kind){
         case 0:
         {
            Offset it = (Offset) param;
            long keyId = it.getPackedValue();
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
