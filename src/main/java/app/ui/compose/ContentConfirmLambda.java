/*
 * A Function2 that repeats a TypefaceBase.ConfirmCancelDialog call with the nine values captured
 * at construction, using the composer passed to invoke. Fields follow the dialog's parameter
 * order.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.typeface.TypefaceBase;

public final class ContentConfirmLambda implements Function2 {
   public final String content;
   public final String $title;
   public final String $confirmText;
   public final boolean $cancelable;
   public final Function0 $dismissClick;
   public final Function0 $cancelClick;
   public final Function0 $confirmClick;
   public final int $changed;
   public final int $default;

   public ContentConfirmLambda(String content, String title, String confirmText, boolean cancelable, Function0 dismissClick, Function0 cancelClick, Function0 confirmClick, int changed, int defaults) {
      this.content = content;
      this.$title = title;
      this.$confirmText = confirmText;
      this.$cancelable = cancelable;
      this.$dismissClick = dismissClick;
      this.$cancelClick = cancelClick;
      this.$confirmClick = confirmClick;
      this.$changed = changed;
      this.$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed argument of invoke is ignored. Only the stored $changed is used, with bit 0
      // set before T.p_2.K, so 4 becomes 5, while $default is passed unchanged.
      TypefaceBase.ConfirmCancelDialog(this.content, this.$title, this.$confirmText, this.$cancelable, this.$dismissClick, this.$cancelClick, this.$confirmClick, (T.o_2)composer, T.p_2.K(this.$changed | 1), this.$default);
      return kotlin.Unit.INSTANCE;
   }
}
