// Stand-in for the obfuscated androidx.compose.runtime.snapshots SnapshotIdSet argument (internal, unreachable): plain.
package f0;

public class j_2 {
}
