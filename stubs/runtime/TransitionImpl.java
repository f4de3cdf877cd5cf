// Stand-in for the obfuscated androidx.compose.runtime.Recomposer: the state its close handler updates.
package runtime;

import flow.MemberUseCase;

public final class TransitionImpl {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final MemberUseCase stateFlow = new MemberUseCase(FragmentTransitions.Inactive);
}
