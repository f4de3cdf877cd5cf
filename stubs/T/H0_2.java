// Stand-in for compose-runtime's obfuscated SlotTable helpers: c is dataAnchor(groups, group), the group's first slot.
package T;

public final class H0_2 {
    private H0_2() {
    }

    public static int c(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}
