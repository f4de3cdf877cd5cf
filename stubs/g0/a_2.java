// Stand-in for an obfuscated compose-tooling result (g0.a_2; plain): a the found data.
package g0;

import java.util.List;

public final class a_2 {
    public final List a;

    public a_2(List data) {
        this.a = data;
    }
}
