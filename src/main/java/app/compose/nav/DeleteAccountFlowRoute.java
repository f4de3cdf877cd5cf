/*
 * Supplies one shared NavRoute whose route is always the constant deleteAccountFlowHost.
 */
package app.compose.nav;

public final class DeleteAccountFlowRoute implements NavRoute {
    public static final DeleteAccountFlowRoute instance = new DeleteAccountFlowRoute();

    @Override
    public String getRoute() {
        return "deleteAccountFlowHost";
    }
}
