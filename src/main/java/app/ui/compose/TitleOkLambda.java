/*
 * A Function2 that keeps the arguments of a TypefaceBase.ConfirmDialog call and replays them with
 * the composer it receives. Both $changed and $default come from the original call.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.typeface.TypefaceBase;

public final class TitleOkLambda implements Function2 {
   public final String $message;
   public final String $title;
   public final String $okText;
   public final String $cancelText;
   public final Function0 $okClick;
   public final Function0 $cancelClick;
   public final int $changed;
   public final int $default;

   public TitleOkLambda(String message, String title, String okText, String cancelText, Function0 okClick, Function0 cancelClick, int changed, int defaults) {
      this.$message = message;
      this.$title = title;
      this.$okText = okText;
      this.$cancelText = cancelText;
      this.$okClick = okClick;
      this.$cancelClick = cancelClick;
      this.$changed = changed;
      this.$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only $changed gets bit 0 forced on, so 6 becomes 7. $default is passed exactly as stored,
      // and the second invoke argument is ignored.
      TypefaceBase.ConfirmDialog(this.$message, this.$title, this.$okText, this.$cancelText, this.$okClick, this.$cancelClick, (T.o_2)composer, T.p_2.K(this.$changed | 1), this.$default);
      return kotlin.Unit.INSTANCE;
   }
}
