package app.compose.nav;

/**
 * A destination inside the bottom-page graph; a missing url there leads to that graph's own
 * not-found page.
 */
public final class BottomPageDestination extends BaseRoute {
    public BottomPageDestination(String route) {
        super(route, 2);
    }
}
