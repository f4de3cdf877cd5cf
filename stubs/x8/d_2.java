// Stand-in for the obfuscated dagger/javax.inject Provider: the real javax.inject.Provider, raw over Object.
package x8;

public interface d_2 extends javax.inject.Provider<Object> {
}
