/*
 * A Function2 that holds the arguments of a TypefaceBase.SwitchRow call and repeats that call with
 * whatever composer it receives.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.typeface.TypefaceBase;

public final class DurationLambda implements Function2 {
   public final boolean $visible;
   public final long $durationMillis;
   public final Function0 $onTimeout;
   public final int $changed;

   public DurationLambda(boolean visible, long durationMillis, Function0 onTimeout, int changed) {
      this.$visible = visible;
      this.$durationMillis = durationMillis;
      this.$onTimeout = onTimeout;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The second argument is unused. $changed | 1 turns 0 into 1 and leaves odd values
      // unchanged.
      TypefaceBase.SwitchRow(this.$visible, this.$durationMillis, this.$onTimeout, (T.o_2)composer, T.p_2.K(this.$changed | 1));
      return kotlin.Unit.INSTANCE;
   }
}
