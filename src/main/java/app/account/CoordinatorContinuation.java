/*
 * Keeps the state of DeleteAccountController.deleteAccountWithId while it is suspended. On each
 * resume it stores the incoming value in lastInput, sets the top bit of state, and calls
 * deleteAccountWithId again with this same object so the method can carry on from its saved point.
 */
package app.account;

import app.auth2.MemberDataSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoordinatorContinuation extends ContinuationImpl {
    public final DeleteAccountController coordinator;
    public MemberDataSource result;
    public Object lastInput;
    public int state;

    public CoordinatorContinuation(DeleteAccountController coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        return DeleteAccountController.deleteAccountWithId(coordinator, this);
    }
}
