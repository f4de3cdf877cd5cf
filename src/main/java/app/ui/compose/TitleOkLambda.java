package app.ui.compose;

import app.base.UnitResult;

import app.runtime.ComposeContext;
import app.runtime.ComposeOps;

import app.functions.BiCallback;
import app.functions.Callback;

import app.typeface.TypefaceBase;

/**
 * Holds the arguments of one ConfirmDialog call and repeats that call with whatever composer it is
 * given.
 */
public final class TitleOkLambda implements BiCallback {
   public final String $message;
   public final String $title;
   public final String $okText;
   public final String $cancelText;
   public final Callback $okClick;
   public final Callback $cancelClick;
   public final int $changed;
   public final int $default;

   public TitleOkLambda(String message, String title, String okText, String cancelText, Callback okClick, Callback cancelClick, int changed, int defaults) {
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
      // The stored flags get the low bit set, so 4 becomes 5. The changed argument of invoke is
      // not used.
      TypefaceBase.ConfirmDialog(this.$message, this.$title, this.$okText, this.$cancelText, this.$okClick, this.$cancelClick, (ComposeContext)composer, ComposeOps.updateFlags(this.$changed | 1), this.$default);
      return UnitResult.INSTANCE;
   }
}
