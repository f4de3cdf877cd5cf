// Stand-in for Firebase's obfuscated Deferred.DeferredHandler: h is handle(provider).
package r7;

public interface a_2 {
    void h(b_2 provider);
}
