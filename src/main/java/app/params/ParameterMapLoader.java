/*
 * Rebuilds the shared mapping, from a string key to a set of values, out of the parameterMappings
 * array in the app's settings. Each entry needs both "key" and a "value" array, and SetParser
 * turns that array into a HashSet. Entries that lack a field or get null from SetParser are
 * skipped. Throwables outside the inner try go to CrashHandler.
 */
package app.params;

import app.env.AppEnvironment;

import app.config.SetParser;
import app.config.ConfigProvider;
import app.config.ConfigValues;

import app.support.CrashHandler;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParameterMapLoader {
   public static boolean initialized;
   public static final ParameterMapLoader INSTANCE = new ParameterMapLoader();
   /**
    * Replaced by a new map on each load that finds settings; the old map object is not edited
    * afterwards.
    */
   public static HashMap mapping = new HashMap<>();

   public final void loadMapping() {
      if (CrashHandler.isSuppressed(this)) {
         return;
      }

      try {
         ConfigProvider provider = ConfigProvider.instance;
         String appId = AppEnvironment.getAppId();
         int index = 0;
         ConfigValues settings = ConfigProvider.getSettings(appId, false);
         // Without settings, the old mapping is kept. With settings, the mapping is emptied even
         // when parameterMappings is missing.
         if (settings == null) {
            return;
         }

         try {
            mapping = new HashMap<>();
            JSONArray entries = settings.parameterMappings;
            if (entries != null && entries.length() != 0) {
               int length = entries.length();
               if (length > 0) {
                  while (true) {
                     int next = index + 1;
                     JSONObject entry = entries.getJSONObject(index);
                     boolean hasKey = entry.has("key");
                     boolean hasValue = entry.has("value");
                     if (hasKey && hasValue) {
                        String key = entry.getString("key");
                        JSONArray values = entry.getJSONArray("value");
                        if (key != null) {
                           HashSet valueSet = SetParser.parse(values);
                           if (valueSet != null) {
                              mapping.put(key, valueSet);
                           }
                        }
                     }

                     // For [{"key":"a","value":["x"]},{"key":"b"}], the map ends as {a → set
                     // parsed from ["x"]}. The second entry lacks "value" and is skipped, and the
                     // method returns after index 1.
                     if (next >= length) {
                        return;
                     }

                     index = next;
                  }
               }
            }
         } catch (Exception e) {
            // malformed settings leave the mapping as far as it was read
         }
      } catch (Throwable e) {
         CrashHandler.report(e, this);
      }
   }
}
