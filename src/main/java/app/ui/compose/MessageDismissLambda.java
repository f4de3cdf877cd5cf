/*
 * A Function2 that stores the arguments of a TypefaceBase.ErrorSnackbar call and replays them with
 * the composer it is given.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.typeface.TypefaceBase;

public final class MessageDismissLambda implements Function2 {
   public final boolean $dismissible;
   public final String $message;
   public final Function0 $onClick;
   public final int $changed;

   public MessageDismissLambda(boolean dismissible, String message, Function0 onClick, int changed) {
      this.$dismissible = dismissible;
      this.$message = message;
      this.$onClick = onClick;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only the stored $changed is used, with bit 0 forced on, so 2 becomes 3.
      TypefaceBase.ErrorSnackbar(this.$dismissible, this.$message, this.$onClick, (T.o_2)composer, T.p_2.K(this.$changed | 1));
      return kotlin.Unit.INSTANCE;
   }
}
