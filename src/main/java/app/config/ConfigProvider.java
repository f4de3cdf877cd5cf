package app.config;

import app.environment.AppEnvironment;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

/** Gives the settings of each environment. */
public final class ConfigProvider {
    public static final ConfigProvider instance = new ConfigProvider();

    private ConfigProvider() {}

    /** Settings for env, or null when it has none (callers then use their defaults). */
    public static ConfigValues configFor(AppEnvironment env) {
        return env == AppEnvironment.PRODUCTION ? new ConfigValues(60) : new ConfigValues(30);
    }

    /** The settings fetched for the app id (the Facebook SDK's app settings), or null when there are none yet. */
    public static ConfigValues getSettings(String appId, boolean forceRefresh) {
        FetchedAppSettings fetched = FetchedAppSettingsManager.queryAppSettings(appId, forceRefresh);
        if (fetched == null) {
            return null;
        }
        ConfigValues values = new ConfigValues(fetched.getSessionTimeoutInSeconds());
        values.parameterKeys = fetched.getProtectedModeStandardParamsSetting();
        values.parameterMappings = fetched.getRedactedEvents();
        values.parameterSets = fetched.getSensitiveParams();
        return values;
    }
}
