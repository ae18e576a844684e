package ui.behavior;

import L.H_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends b1.a_2
{
   public H_2  offsetHelper;

   public int  pendingOffset = 0;


   public ViewOffsetBehavior()
   {}

   /**
    * The argument is not used, so this behaves like the no-argument constructor.
    */
   public ViewOffsetBehavior(int ignored)
   {}

   @Override
   public boolean g(CoordinatorLayout parent, View child, int layoutDirection)
   {
      // Layout runs first so the top and left read below are the laid-out position.
      layoutChild(parent, child, layoutDirection);
      if (offsetHelper==null)
         offsetHelper = new H_2(child);
      H_2 helper = offsetHelper;
      View view = (View) helper.d;
      helper.a = view.getTop();
      helper.b = view.getLeft();
      helper.b();
      // Apply an offset that was requested before the view was laid out
      if (pendingOffset!=0) {
         if (helper.c_3 != pendingOffset) {
            helper.c_3 = pendingOffset;
            helper.b();
         }
         // Cleared so the pending value is applied once, not on every later layout.
         pendingOffset = 0;
      }
      return true;
   }

   public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection)
   {
      parent.q(child, layoutDirection);
   }
}
