package app.config;

import app.environment.AppEnvironment;

/** Gives the settings of each environment. */
public final class ConfigProvider {
    public static final ConfigProvider instance = new ConfigProvider();

    private ConfigProvider() {}

    /** Settings for env, or null when it has none (callers then use their defaults). */
    public static ConfigValues configFor(AppEnvironment env) {
        return env == AppEnvironment.PRODUCTION ? new ConfigValues(60) : new ConfigValues(30);
    }
}
