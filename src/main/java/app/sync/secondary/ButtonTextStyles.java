package app.sync.secondary;

public abstract class ButtonTextStyles
{
   /**
    * Built once at class load around the shared ButtonContentLambda.INSTANCE.
    */
   public static final S.a_2 buttonTextStyle = new S.a_2( -70871916, ButtonContentLambda.INSTANCE, false );
}
