// Stand-in for the obfuscated androidx.compose.runtime.RecomposeScopeImpl as endRestartGroup returns it: d is the block the real scope re-runs.
package T;

public final class q0_2 {
    /** The block that recomposes this group (set after endRestartGroup; read when the real scope re-runs). */
    public b9.n_2 d;

    q0_2(androidx.compose.runtime.ScopeUpdateScope real) {
        real.updateScope((c, changed) -> {
            if (d != null) d.invoke(new o_2(c), changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** release: drops the block, so the scope no longer recomposes */
    public void d() {
        d = null;
    }
}
