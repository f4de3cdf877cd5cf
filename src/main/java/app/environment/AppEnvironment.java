package app.environment;

/** The backend environment the app runs against. */
public enum AppEnvironment {
    DEVELOPMENT, PRODUCTION;

    /** This build always runs against the production settings. */
    public static AppEnvironment current() {
        return PRODUCTION;
    }
}
