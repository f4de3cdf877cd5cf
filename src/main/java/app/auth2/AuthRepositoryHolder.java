/*
 * Groups the auth data store, the EC API, the session manager and the token refresh manager in
 * four final fields. AuthLambda's reset tasks receive all four through this one object.
 */
package app.auth2;

import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager;
import app.ec.api.EcApi;
import app.auth.TokenRefreshManager;

public final class AuthRepositoryHolder {
    public final AuthDataStoreManager authDataStore;
    public final EcApi ecRepository;
    public final AuthSessionManager memberUseCase;
    public final TokenRefreshManager tokenManager;

    public AuthRepositoryHolder(AuthDataStoreManager authDataStoreManager, EcApi eCRepository, AuthSessionManager authSessionManager, TokenRefreshManager tokenRefreshManager) {
        // Each argument goes to c9.m_2.e with its own label, and all four calls run before any
        // field is assigned.
        c9.m_2.e(authDataStoreManager, "authDataStoreManager");
        c9.m_2.e(eCRepository, "eCRepository");
        c9.m_2.e(authSessionManager, "memberUseCase");
        c9.m_2.e(tokenRefreshManager, "tokenManager");
        this.authDataStore = authDataStoreManager;
        this.ecRepository = eCRepository;
        this.memberUseCase = authSessionManager;
        this.tokenManager = tokenRefreshManager;
    }
}
