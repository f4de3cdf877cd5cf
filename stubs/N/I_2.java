// Stand-in for the obfuscated centring measure policy of a decompiled box (unreachable here): plain.
package N;

public final class I_2 {
    public static final I_2 a = new I_2();

    private I_2() {
    }
}
