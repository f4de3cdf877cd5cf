/*
 * Holds state for a suspended MemberDataSource.fetchMemberInfo call. invokeSuspend saves its
 * argument in result, sets label's sign bit, and passes only this object back.
 */
package app.auth2;

import T8.c_2;

public final class UseCaseDContinuation extends c_2 {
    public Object result;
    public final MemberDataSource owner;
    public int label;

    public UseCaseDContinuation(MemberDataSource memberDataSource, c_2 continuation) {
        super(continuation);
        this.owner = memberDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMemberInfo(this);
    }
}
