package app.ui.compose;

import app.base.UnitResult;

import app.runtime.ComposeContext;
import app.runtime.ComposeOps;

import app.functions.BiCallback;
import app.functions.Callback;

import app.typeface.TypefaceBase;

/**
 * Holds the arguments of one ErrorSnackbar call and repeats that call for the given composer.
 */
public final class MessageDismissLambda implements BiCallback {
   public final boolean $dismissible;
   public final String $message;
   public final Callback $onClick;
   public final int $changed;

   public MessageDismissLambda(boolean dismissible, String message, Callback onClick, int changed) {
      this.$dismissible = dismissible;
      this.$message = message;
      this.$onClick = onClick;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The stored flags get the low bit set, so 2 becomes 3.
      TypefaceBase.ErrorSnackbar(this.$dismissible, this.$message, this.$onClick, (ComposeContext)composer, ComposeOps.updateFlags(this.$changed | 1));
      return UnitResult.INSTANCE;
   }
}
