package app.gms.api;

/** The shared default instance SharedDefaults keeps; it carries no state. */
public final class DefaultHolder {
}
