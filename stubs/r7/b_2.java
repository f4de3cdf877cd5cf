// Stand-in for Firebase's obfuscated inject.Provider: get() gives the value.
package r7;

public interface b_2 {
    Object get();
}
