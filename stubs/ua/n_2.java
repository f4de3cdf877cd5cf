// Stand-in for the obfuscated kotlinx.coroutines.ChildHandle: wraps the parent job the real handle leads to.
package ua;

public final class n_2 {
    private final kotlinx.coroutines.Job parent;

    public n_2(kotlinx.coroutines.Job parent) {
        this.parent = parent;
    }

    public kotlinx.coroutines.Job getParent() {
        return parent;
    }
}
