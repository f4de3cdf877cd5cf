// Stand-in for the Facebook SDK's obfuscated AccessTokenManager.RefreshResult: what a token refresh answered.
package F;

public final class U_2 {
    /** expiresAt (absolute seconds, 0 when absent) */
    public int a;
    /** expiresIn (seconds from now, 0 when absent) */
    public int b;
    /** accessToken */
    public Object c;
    /** dataAccessExpirationTime (seconds) */
    public Object d;
    /** graphDomain */
    public Object e;
}
