package app.sync.secondary;

public final class CardPredicateLambda extends k5.k_2 implements j5.c_2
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
   public final Object i( Object param ){
      switch (kind){
         case 0:
         {
            c0.b_2 it = (c0.b_2) param;
            long keyId = it.a;
            return W4.m_2.a;
         }
         case 1:
         {
            ((Number)param).intValue();
            return W4.m_2.a;
         }
         default:
         {
            ((Number)param).intValue();
            return W4.m_2.a;
         }
      }
   }
}
