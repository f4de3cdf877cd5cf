package app.settings;

/**
 * A one-off event of the settings screen (a navigation to pay or a failed call), as the view model
 * sends it and UiEventCollector handles it.
 */
public abstract class CheckOldPasswordContinuation {
}
