package app.ui.compose;

import app.base.UnitResult;

import app.runtime.ComposeContext;
import app.runtime.ComposeOps;

import app.functions.BiCallback;
import app.functions.Callback;

import app.typeface.TypefaceBase;

/**
 * Holds the arguments of one SwitchRow call and repeats that call for the given composer.
 */
public final class DurationLambda implements BiCallback {
   public final boolean $visible;
   public final long $durationMillis;
   public final Callback $onTimeout;
   public final int $changed;

   public DurationLambda(boolean visible, long durationMillis, Callback onTimeout, int changed) {
      this.$visible = visible;
      this.$durationMillis = durationMillis;
      this.$onTimeout = onTimeout;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The stored flags get the low bit set, so 8 becomes 9.
      TypefaceBase.SwitchRow(this.$visible, this.$durationMillis, this.$onTimeout, (ComposeContext)composer, ComposeOps.updateFlags(this.$changed | 1));
      return UnitResult.INSTANCE;
   }
}
