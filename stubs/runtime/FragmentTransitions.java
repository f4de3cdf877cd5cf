// Stand-in for the obfuscated androidx.compose.runtime.Recomposer.State: the recomposer's life states.
package runtime;

public enum FragmentTransitions {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
