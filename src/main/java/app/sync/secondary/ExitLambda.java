package app.sync.secondary;

public final class ExitLambda extends k5.k_2 implements j5.a_2
{
   public static final ExitLambda FIRST = new ExitLambda(0, 0);
   public static final ExitLambda SECOND = new ExitLambda(0, 1);
   public static final ExitLambda THIRD = new ExitLambda(0, 2);
   public static final ExitLambda FOURTH = new ExitLambda(0, 3);

   public final int kind;


   public ExitLambda(int i, int kind)
   {
      super( i );
      this.kind = kind;
   }

   @Override
   public final Object c(){
      // Kinds 0 to 2 do nothing, and any other kind ends the process.
      switch (kind){
         case 0:
         {
            return W4.m_2.a;
         }
         case 1:
         {
            return W4.m_2.a;
         }
         case 2:
         {
            return W4.m_2.a;
         }
         default:
         {
            System.exit( 0 );
            // System.exit does not return normally, and the throw gives this branch the terminal
            // statement the method needs.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
         }
      }
   }
}
