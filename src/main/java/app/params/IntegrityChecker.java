/*
 * Asks the native MTML_INTEGRITY_DETECT model to label one text input and returns whether that
 * label differs from "none". A null result array, a null first label or a failed prediction all
 * count as "none" and so give false. Each throwable is passed to CrashHandler, and nothing is
 * predicted while CrashHandler reports this instance as suppressed.
 */
package app.params;

import app.support.CrashHandler;

import app.util.NativeBridge;
import app.util.NativeFeature;

public final class IntegrityChecker {
   public static boolean checking;
   public static boolean initialized;
   public static final IntegrityChecker INSTANCE = new IntegrityChecker();

   public final boolean checkIntegrity(String input) {
      if (CrashHandler.isSuppressed(this)) {
         return false;
      }

      boolean suppressed;
      Throwable error;
      try {
         suppressed = CrashHandler.isSuppressed(this);
      } catch (Throwable e) {
         error = e;
         CrashHandler.report(error, this);
         return false;
      }

      String result = null;
      if (!suppressed) {
         try {
            // the integrity model only looks at the text, so the dense features stay zero
            float[] features = new float[30];
            for (int i = 0; i < 30; i++) {
               features[i] = 0.0F;
            }

            NativeBridge bridge = NativeBridge.INSTANCE;
            // predict takes parallel rows: one 30-float row goes with one string, so only
            // results[0] belongs to this input.
            String[] results = NativeBridge.predict(NativeFeature.MTML_INTEGRITY_DETECT, new float[][]{features}, new String[]{input});
            if (results != null) {
               result = results[0];
               if (result == null) {
                  result = "none";
               }
            } else {
               result = "none";
            }
         } catch (Throwable e) {
            // A failed prediction counts as "none", so once the error is reported the method
            // returns false.
            result = "none";
            try {
               CrashHandler.report(e, this);
            } catch (Throwable reportError) {
               error = reportError;
               CrashHandler.report(error, this);
               return false;
            }
         }
      }

      try {
         // Both null cases were turned into "none" above and give false; any other label string
         // gives true.
         return !"none".equals(result);
      } catch (Throwable e) {
         error = e;
      }

      CrashHandler.report(error, this);
      return false;
   }
}
