// Stand-in for the obfuscated javax.inject.Provider: extends the real one.
package M8;

public interface a_2 extends javax.inject.Provider<Object> {
}
