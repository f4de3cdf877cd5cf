/*
 * Declares the contract of a connectable API client: wiring for connections and listeners,
 * readiness checks, and the features, scopes, priority and package name it reports.
 */
package app.gms.api;

import java.util.Set;

public interface ApiClient {
    void addListener(H5.d_2 listener);

    void connect(H5.i_2 connection, Set set);

    void disconnect();

    E5.d_2[] getFeatures();

    String getPackageName();

    int getPriority();

    Set getScopes();

    boolean isConnected();

    boolean isInitialized();

    boolean isReady();

    void reset();

    void setAccountName(String str);

    void setListener(M7.c_2 callback);
}
