// Stand-in for an obfuscated holder of a pending-work counter (O2.m_2; plain): b is the counter.
package O2;

public class m_2 {
    public final b0.a_2 b = new b0.a_2();
}
