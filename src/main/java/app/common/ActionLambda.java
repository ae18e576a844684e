package app.common;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import deck.TurnOption;

/**
 * This is a zero-argument action. Mode 0 forwards a choice to a Function2 handler; any other mode
 * does nothing.
 */
public final class ActionLambda extends Lambda implements Function0 {
   public final int mode;
   public final Object target;
   public final Object argument;
   public final Object handler;
   public final Enum option;

   public ActionLambda(Object target, Serializable argument, Object handler, Enum option, int mode) {
      super(0);
      this.mode = mode;
      this.target = target;
      this.argument = argument;
      this.handler = handler;
      this.option = option;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         case 0: {
            // areEqual treats a null target like FALSE, so nothing is invoked. A target that is
            // not a Boolean throws ClassCastException.
            Boolean expected = Boolean.TRUE;
            // only forwards the choice when the target flag is set
            if (Intrinsics.areEqual((Boolean) this.target, expected)) {
               Boolean argument = (Boolean) this.argument;
               // A null argument is sent as false, so the handler always receives a non-null
               // Boolean.
               Boolean value = argument != null ? argument.booleanValue() : false;
               TurnOption option = (TurnOption) this.option;
               ((Function2) handler).invoke(value, option);
            }
            return Unit.INSTANCE;
         }
         default:
            return Unit.INSTANCE;
      }
   }
}
