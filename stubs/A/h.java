// Stand-in for the obfuscated context-menu pointer key (internal, unreachable): a is the key.
package A;

public final class h {
    private h() {
    }

    public static final Object a = new Object();
}
