/*
 * Keeps an allow-list of parameter keys taken from the app's settings and strips every other key
 * from a Bundle. loadAllowedKeys has to run before filterBundle can do anything, because filtering
 * is skipped while allowedKeys is null or enabled is false. When the settings carry no usable key
 * array, the allow-list falls back to the lazily held defaultKeys set. Both methods send
 * throwables to CrashHandler instead of letting them escape.
 */
package app.params;

import app.support.CrashHandler;

import app.base.LazyValue;

import app.lazy.LazyFactory;

import app.config.ConfigProvider;
import app.config.ConfigValues;

import app.env.AppEnvironment;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;

public final class ParameterFilter {
   public static boolean enabled;
   /**
    * Written only by loadAllowedKeys and always replaced as a whole set. It is null until settings
    * are found, and it becomes null again when neither the settings nor defaultKeys yield a set.
    */
   public static HashSet allowedKeys;
   public static final ParameterFilter INSTANCE = new ParameterFilter();
   /**
    * This is the fallback set, cast to HashSet when read. It is used when the settings array is
    * missing, empty or fails to parse.
    */
   public static final LazyValue defaultKeys = LazyFactory.create(DefaultKeysFactory.DEFAULT_KEYS);

   public static final void filterBundle(Bundle bundle) {
      if (CrashHandler.isSuppressed(ParameterFilter.class)) {
         return;
      }

      try {
         // A null or empty bundle is left untouched and does not get the "pm" marker.
         if (enabled && bundle != null && !bundle.isEmpty() && allowedKeys != null) {
            // drop every parameter that is not allowed and mark the bundle as filtered
            ArrayList<String> removedKeys = new ArrayList<>();
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
               HashSet currentKeys = allowedKeys;
               if (!currentKeys.contains(key)) {
                  removedKeys.add(key);
               }
            }

            // Keys are removed in this second pass because removing them inside the keySet loop
            // would change the set while it is being iterated.
            Iterator iterator = removedKeys.iterator();
            while (iterator.hasNext()) {
               bundle.remove((String) iterator.next());
            }

            // The marker is added after filtering, so "pm" stays even when it is not allowed. For
            // example, keys {a, b, x} with allowed keys {a, b} leave {a, b, pm}.
            bundle.putString("pm", "1");
         }
      } catch (Throwable e) {
         CrashHandler.report(e, ParameterFilter.class);
      }
   }

   public final void loadAllowedKeys() {
      if (CrashHandler.isSuppressed(this)) {
         return;
      }

      try {
         ConfigProvider provider = ConfigProvider.instance;
         String appId = AppEnvironment.getAppId();
         int index = 0;
         ConfigValues settings = ConfigProvider.getSettings(appId, false);
         // Without settings, the previous allowedKeys are kept as they were.
         if (settings == null) {
            return;
         }

         JSONArray keyArray = settings.parameterKeys;
         boolean suppressed = CrashHandler.isSuppressed(this);
         HashSet fallbackKeys = null;
         HashSet parsedKeys;
         if (!suppressed && keyArray != null) {
            try {
               // An empty array counts as no list and falls back to the defaults; an empty
               // allow-list would otherwise strip every key.
               if (keyArray.length() != 0) {
                  parsedKeys = new HashSet<>();
                  int length = keyArray.length();
                  if (length > 0) {
                     // Reads indices 0 to length-1, and duplicate strings collapse into one set
                     // entry. If getString throws on any entry, the whole list is dropped in
                     // favour of the defaults.
                     while (true) {
                        int next = index + 1;
                        String key = keyArray.getString(index);
                        parsedKeys.add(key);
                        if (next >= length) {
                           break;
                        }

                        index = next;
                     }
                  }
               } else {
                  parsedKeys = null;
               }
            } catch (Throwable e) {
               CrashHandler.report(e, this);
               parsedKeys = null;
            }
         } else {
            parsedKeys = null;
         }

         // Null here means the settings gave no list. If reading defaultKeys also fails,
         // allowedKeys becomes null and filterBundle stops filtering.
         if (parsedKeys == null) {
            if (!CrashHandler.isSuppressed(this)) {
               try {
                  fallbackKeys = (HashSet) defaultKeys.getValue();
               } catch (Throwable e) {
                  CrashHandler.report(e, this);
               }
            }

            parsedKeys = fallbackKeys;
         }

         allowedKeys = parsedKeys;
      } catch (Throwable e) {
         CrashHandler.report(e, this);
      }
   }
}
