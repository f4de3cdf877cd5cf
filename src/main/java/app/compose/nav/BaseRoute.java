/*
 * Stores a route string and a kind for NavRoute implementations; getRoute returns the stored
 * string unchanged whatever the kind.
 */
package app.compose.nav;

public abstract class BaseRoute implements NavRoute {

    public final int kind;
    public final String route;

    public BaseRoute(String route, int kind) {
        this.kind = kind;
        this.route = route;
    }

    @Override
    public final String getRoute() {
        switch (kind) {
            case 0:
                return route;
            default:
                return route;
        }
    }
}
