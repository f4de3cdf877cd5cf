// Stand-in for the obfuscated androidx.compose.runtime helpers (updateChangedFlags, currentCompositeKeyHash, Updater.set, mutableStateOf, rememberUpdatedState, effects, collectAsState): hand on to the real ones.
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class p_2 {
    private p_2() {
    }

    /** updateChangedFlags */
    public static int K(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** currentCompositeKeyHash (the composer's compoundKeyHash) */
    public static int u(o_2 composer) {
        return composer.real.getCompoundKeyHash();
    }

    /** Updater.set(value, block): applies block to the node when inserting or when value changed. */
    public static void H(o_2 composer, H0.h block, Object value) {
        Object real = value instanceof l0_2 ? ((l0_2) value).real : value;
        Composer c = composer.real;
        if (c.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(c.rememberedValue(), real)) {
            c.updateRememberedValue(real);
            c.apply(real, block.real);
        }
    }

    /** mutableStateOf(value) with the structural policy */
    public static <T> X_2<T> z(T value) {
        final androidx.compose.runtime.MutableState<T> real =
                androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        return new X_2<T>() {
            public T getValue() { return real.getValue(); }
            public void setValue(T v) { real.setValue(v); }
            public T component1() { return real.component1(); }
            public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() { return real.component2(); }
        };
    }

    /** rememberUpdatedState(value): a remembered state set to value at each composition */
    @SuppressWarnings("unchecked")
    public static <T> X_2<T> E(T value, o_2 composer) {
        Composer c = composer.real;
        Object state = c.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = z(value);
            c.updateRememberedValue(state);
        }
        ((X_2<T>) state).setValue(value);
        return (X_2<T>) state;
    }

    /** LaunchedEffect(key, block): block is the suspend lambda (scope, continuation) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(o_2 composer, b9.n_2 block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block, composer.real, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(Object key1, Object key2, b9.n_2 block, o_2 composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (kotlin.jvm.functions.Function2) block, composer.real, 0);
    }

    /** DisposableEffect(key, effect): effect answers a DisposableEffectResult */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Object key, kotlin.jvm.functions.Function1 effect, o_2 composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer.real, 0);
    }

    /** SideEffect(effect) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(kotlin.jvm.functions.Function0 effect, o_2 composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer.real, 0);
    }

    /** StateFlow.collectAsState() */
    public static <T> androidx.compose.runtime.State<T> o(kotlinx.coroutines.flow.StateFlow<T> flow, o_2 composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real, 0, 0);
    }

    /** rememberCoroutineScope's scope (createCompositionCoroutineScope with no extra context); the caller remembers it */
    public static ua.y_2 q(o_2 composer) {
        return new ua.y_2(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real));
    }

    /** flow.collectAsState(initial, context) with its defaults mask (bit 1 leaves context out) */
    public static <T> androidx.compose.runtime.State<T> n(kotlinx.coroutines.flow.Flow<? extends T> flow, T initial,
            kotlin.coroutines.CoroutineContext context, o_2 composer, int changed, int defaults) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial,
                context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real, changed, defaults & ~2);
    }

    /** LaunchedEffect(key1, key2, key3, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Object key1, Object key2, Object key3, b9.n_2 block, o_2 composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, (kotlin.jvm.functions.Function2) block, composer.real, 0);
    }

    /** mutableLongStateOf(value) */
    public static e0_2 y(long value) {
        return MutableLongStateOfKt.e0_2(value);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(p0_2 value, b9.n_2 content, o_2 composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value.real, provided(content), composer.real, 0);
    }

    /** CompositionLocalProvider(vararg values, content) */
    public static void b(p0_2[] values, b9.n_2 content, o_2 composer, int changed) {
        androidx.compose.runtime.ProvidedValue<?>[] real = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int k = 0; k < values.length; k++) {
            real[k] = values[k].real;
        }
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(real, provided(content), composer.real, 0);
    }

    /** The decompiled content called with the real composer wrapped as o_2. */
    private static kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> provided(b9.n_2 content) {
        return (c, ch) -> {
            content.invoke(new o_2(c), ch);
            return kotlin.Unit.INSTANCE;
        };
    }
}
