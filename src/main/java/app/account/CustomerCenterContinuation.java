/*
 * Holds the saved state for resuming DeleteAccountController.deleteAccountWithFlag. invokeSuspend
 * stores the incoming result, sets label's sign bit and calls that method again with this object.
 */
package app.account;

import app.auth2.MemberDataSource;

public final class CustomerCenterContinuation extends T8.c_2 {
    public MemberDataSource dataSource;
    public int savedInt;
    public Object result;
    public int label;
    public final DeleteAccountController controller;

    public CustomerCenterContinuation(DeleteAccountController controller, T8.c_2 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return DeleteAccountController.deleteAccountWithFlag(this.controller, this);
    }
}
