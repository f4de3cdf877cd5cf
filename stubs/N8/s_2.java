// Stand-in for the obfuscated kotlin.Unit: shares the real singleton.
package N8;

public final class s_2 {
    private s_2() {
    }

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
