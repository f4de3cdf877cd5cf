// Stand-in for the obfuscated androidx.compose.foundation context-menu state (internal, unreachable): a is its status.
package A;

public class q_2 {
    public final androidx.compose.runtime.MutableState<Object> a = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null,
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
