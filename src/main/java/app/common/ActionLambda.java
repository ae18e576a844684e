package app.common;

import java.io.Serializable;
import j5.Function0;
import j5.Function2;
import k5.Intrinsics;
import k5.Lambda;
import W4.Unit;
import deck.TurnOption;
import pager.outline.OutlineHost;
import pager.outline.OutlineNode;
import P0.j_2;

/**
 * This is a zero-argument action with two modes. Mode 0 forwards a choice to a Function2 handler,
 * and any other value attaches to an OutlineHost.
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
         // Outside mode 0 the fields are read differently: argument must also be a Function0,
         // handler an OutlineNode, and option a j_2. Any mismatch throws ClassCastException.
         default:
            ((OutlineHost) this.target).attach((Function0) this.argument, (OutlineNode) handler, (j_2) this.option);
            return Unit.INSTANCE;
      }
   }
}
