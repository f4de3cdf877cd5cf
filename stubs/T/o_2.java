// Stand-in for the obfuscated androidx.compose.runtime.Composer: wraps the real composer (currentComposer).
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public final class o_2 {
    /** The real composer every call hands on to. */
    public final Composer real;

    public o_2(Composer real) {
        this.real = real;
    }

    /** getSkipping */
    public boolean E() {
        return real.getSkipping();
    }

    /** skipToGroupEnd */
    public void V() {
        real.skipToGroupEnd();
    }

    /** getInserting */
    public boolean D() {
        return real.getInserting();
    }

    /** startReplaceGroup */
    public void b0(int key) {
        real.startReplaceGroup(key);
    }

    /** startReplaceableGroup (libraries compiled against older Compose) */
    @SuppressWarnings("deprecation")
    public void c0(int key) {
        real.startReplaceableGroup(key);
    }

    /** end(isNode): false closes a replace group, true a node. */
    public void p(boolean isNode) {
        if (isNode) real.endNode();
        else real.endReplaceGroup();
    }

    /** startRestartGroup */
    public o_2 d0(int key) {
        real.startRestartGroup(key);
        return this;
    }

    /** rememberedValue */
    public Object P() {
        return real.rememberedValue();
    }

    /** updateRememberedValue */
    public void m0(Object value) {
        real.updateRememberedValue(value);
    }

    /** changed(Any?) */
    public boolean f(Object value) {
        return real.changed(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return real.changedInstance(value);
    }

    /** changed(Int) */
    public boolean d(int value) {
        return real.changed(value);
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return real.changed(value);
    }

    /** changed(Float) */
    public boolean c(float value) {
        return real.changed(value);
    }

    /** changed(Long) */
    public boolean e(long value) {
        return real.changed(value);
    }

    /** getDefaultsInvalid */
    public boolean B() {
        return real.getDefaultsInvalid();
    }

    /** startDefaults */
    public void X() {
        real.startDefaults();
    }

    /** endDefaults */
    public void q() {
        real.endDefaults();
    }

    /** consume(CompositionLocal) */
    public <T> T j(CompositionLocal<T> local) {
        return real.consume(local);
    }

    /** currentCompositionLocalMap */
    public l0_2 l() {
        return new l0_2(real.getCurrentCompositionLocalMap());
    }

    /** startReusableNode */
    public void f0() {
        real.startReusableNode();
    }

    /** createNode(factory) */
    public <T> void k(kotlin.jvm.functions.Function0<T> factory) {
        real.createNode(factory);
    }

    /** useNode */
    public void p0() {
        real.useNode();
    }

    /** endRestartGroup: null when the group needs no recomposition block */
    public q0_2 t() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        return scope == null ? null : new q0_2(scope);
    }

    /** The slot table (compose's private one is out of reach, so an empty stand-in) */
    public final F0_2 c = F0_2.EMPTY;

    /** The composition's parent contexts' data (none reachable here) */
    public java.util.List<Object> I() {
        return java.util.Collections.emptyList();
    }

    /** changeListWriter (internal, plain) */
    public U.b_2 M = new U.b_2();
    /** reader (internal, plain) */
    public E0_2 G;
    /** groupNodeCounts */
    public int[] o;
    /** groupNodeCountsMap */
    public v.v_2 v_3;
}
