package app.config;

/** Settings of one environment. */
public final class ConfigValues {
    /** How long a cached payment-token entry lives, in seconds. */
    public final int cacheSeconds;

    public ConfigValues(int cacheSeconds) {
        this.cacheSeconds = cacheSeconds;
    }

    /** Fetched settings only: the protected-mode parameter names; the redacted-event and sensitive-parameter lists, entries {key, value: [..]}. */
    public org.json.JSONArray parameterKeys;
    public org.json.JSONArray parameterMappings;
    public org.json.JSONArray parameterSets;
}
