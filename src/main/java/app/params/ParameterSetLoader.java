/*
 * Rebuilds a default value set and a set per key from the parameterSets array in the app's
 * settings. Each entry needs "key" and "value". The entry whose key equals the reserved default
 * name fills defaultSet, and every other entry goes into setsByKey. Both fields are reset to empty
 * before parsing, so no entry from an earlier load survives a load that found settings.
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

public final class ParameterSetLoader {
   public static boolean initialized;
   public static final ParameterSetLoader INSTANCE = new ParameterSetLoader();
   /**
    * Stays empty unless the settings contain the default entry. A later default entry replaces an
    * earlier one.
    */
   public static HashSet defaultSet = new HashSet<>();
   /**
    * A repeated key keeps the set from its last entry, because put overwrites the earlier value.
    */
   public static HashMap setsByKey = new HashMap<>();

   public final void loadSets() {
      if (CrashHandler.isSuppressed(this)) {
         return;
      }

      try {
         ConfigProvider provider = ConfigProvider.instance;
         String appId = AppEnvironment.getAppId();
         int index = 0;
         ConfigValues settings = ConfigProvider.getSettings(appId, false);
         if (settings == null) {
            return;
         }

         try {
            defaultSet = new HashSet<>();
            setsByKey = new HashMap<>();
            JSONArray entries = settings.parameterSets;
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
                        // If SetParser returns null below, the entry is skipped and neither field
                        // is changed.
                        if (key != null && values != null) {
                           HashSet valueSet = SetParser.parse(values);
                           if (valueSet != null) {
                              // the default entry applies to every key without its own set
                              if (key.equals("_MTSDK_Default_")) {
                                 defaultSet = valueSet;
                              } else {
                                 setsByKey.put(key, valueSet);
                              }
                           }
                        }
                     }

                     // For two entries, the default one and one keyed "k", defaultSet holds the
                     // first set and setsByKey becomes {k → second set} before the return after
                     // index 1.
                     if (next >= length) {
                        return;
                     }

                     index = next;
                  }
               }
            }
         } catch (Exception e) {
            // malformed settings leave the sets as far as they were read
         }
      } catch (Throwable e) {
         CrashHandler.report(e, this);
      }
   }
}
