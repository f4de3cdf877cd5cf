// Stand-in for the Facebook SDK's obfuscated AccessToken: a plain value holder with the fields read here.
package L3;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    /** DEFAULT_EXPIRATION_TIME */
    public static final Date l = new Date(Long.MAX_VALUE);

    /** expires */
    public final Date a;
    /** permissions, declined permissions, expired permissions */
    public final Set<String> b;
    public final Set<String> c;
    public final Set<String> d;
    /** token */
    public final String e;
    /** source */
    public final Object f;
    /** lastRefresh */
    public final Date g;
    /** applicationId, userId */
    public final String h;
    public final String i;
    /** dataAccessExpirationTime */
    public final Date j;
    /** graphDomain */
    public final String k;

    public a_2(String token, String applicationId, String userId, Collection<String> permissions,
            Collection<String> declined, Collection<String> expired, Object source, Date expires,
            Date lastRefresh, Date dataAccessExpirationTime, String graphDomain) {
        // This stub stores the token, application id and user id unchecked, while the Facebook
        // SDK's AccessToken throws when any of them is null or empty.
        this.e = token;
        this.h = applicationId;
        this.i = userId;
        this.b = permissions == null ? new HashSet<>() : new HashSet<>(permissions);
        this.c = declined == null ? new HashSet<>() : new HashSet<>(declined);
        this.d = expired == null ? new HashSet<>() : new HashSet<>(expired);
        this.f = source;
        this.a = expires == null ? l : expires;
        this.g = lastRefresh == null ? new Date() : lastRefresh;
        this.j = dataAccessExpirationTime == null ? l : dataAccessExpirationTime;
        this.k = graphDomain;
    }
}
