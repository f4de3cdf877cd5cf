package app.account;

import functions.Callback;
import graphics.ColorDefaults;
import kotlin.Unit;
import systemui.SystemUiController;

/**
 * Every caseIndex, including values other than 0, sets the bars to ColorDefaults.SYSTEM_BAR with
 * identical arguments.
 */
public final class SystemBarsInitializer implements Callback {
   public final int caseIndex;
   public final SystemUiController systemUiController;

   public SystemBarsInitializer(SystemUiController systemUiController, int caseIndex) {
      this.caseIndex = caseIndex;
      this.systemUiController = systemUiController;
   }

   @Override
   public final Object invoke() {
      switch (this.caseIndex) {
         case 0: {
            SystemUiController controller = this.systemUiController;
            SystemUiController.setBarsColor(controller, ColorDefaults.SYSTEM_BAR, true, 4);
            return Unit.INSTANCE;
         }
         default: {
            SystemUiController controller = this.systemUiController;
            SystemUiController.setBarsColor(controller, ColorDefaults.SYSTEM_BAR, true, 4);
            return Unit.INSTANCE;
         }
      }
   }
}
