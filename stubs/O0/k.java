// Stand-in for the obfuscated scrollable-node record of the compose ui (unreachable here): plain.
package O0;

public class k {
    public final P0.p_2 node;
    public final int depth;
    public final e1.k bounds;
    public final H0.i0_2 coordinator;

    public k(P0.p_2 node, int depth, e1.k bounds, H0.i0_2 coordinator) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinator = coordinator;
    }
}
