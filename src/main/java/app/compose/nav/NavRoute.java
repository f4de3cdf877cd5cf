package app.compose.nav;

/**
 * A destination of the app's navigation graph: its route pattern, where "{name}" segments are the
 * arguments filled in when navigating.
 */
public interface NavRoute {
    String getRoute();
}
