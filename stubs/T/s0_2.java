// Stand-in for the obfuscated androidx.compose.runtime.Recomposer.State (an enum, so mirrored in the same order).
package T;

public enum s0_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
