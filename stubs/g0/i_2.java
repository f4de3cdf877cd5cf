// Stand-in for an obfuscated compose-tooling slot location (g0.i_2; plain): a the group, b the slot (null for the node).
package g0;

public final class i_2 {
    public final int a;
    public final Integer b;

    public i_2(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}
