/*
 * Callback that, when invoked, applies AppColors.background to the system bars through
 * SystemUiController.setBarsColor and returns Unit.
 */
package app.account;

import b9.a_2;
import app.ui.theme.AppColors;
import kotlin.Unit;
import systemui.SystemUiController;

/**
 * Every caseIndex, including values other than 0, sets the bars to AppColors.background with
 * identical arguments.
 */
public final class SystemBarsInitializer implements a_2 {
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
            // Nothing is cached between calls, so each invoke repeats the same setBarsColor
            // request, passing true and 4 unchanged.
            SystemUiController.setBarsColor(controller, AppColors.background, true, 4);
            return Unit.INSTANCE;
         }
         default: {
            SystemUiController controller = this.systemUiController;
            SystemUiController.setBarsColor(controller, AppColors.background, true, 4);
            return Unit.INSTANCE;
         }
      }
   }
}
