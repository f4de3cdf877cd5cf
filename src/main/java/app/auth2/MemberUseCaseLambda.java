/*
 * Starts one of three member-refresh tasks for the MemberDataSource given at construction. Each
 * branch wraps the task in a two-argument b9.n_2 function that ignores its first argument and
 * forwards the second as a Continuation. It hands that function to ua.A_2.u and returns the Unit
 * value from N8.s_2.a.
 */
package app.auth2;

public final class MemberUseCaseLambda implements b9.a_2 {
    public final int caseIndex;
    public final MemberDataSource owner;

    public MemberUseCaseLambda(MemberDataSource memberDataSource, int i) {
        this.caseIndex = i;
        this.owner = memberDataSource;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = N8.s_2.a;
        MemberDataSource memberDataSource = this.owner;

        // caseIndex 0 runs MemberUseCaseRefreshTaskKt.memberUseCaseRefresh, 1 runs
        // MemberUseCaseRefreshJobKt.refreshMemberUseCase, and any other value, such as 7, runs
        // SecondaryWarmUpAction.
        switch (caseIndex) {
            case 0: {
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
                ua.A_2.u(ua.A_2.a(Ba.d_2.c), null, null, (b9.n_2) (s, c) -> MemberUseCaseRefreshTaskKt.memberUseCaseRefresh(memberDataSource, (kotlin.coroutines.Continuation) c), 3);
                return unit;
            }
            case 1: {
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
                ua.A_2.u(ua.A_2.a(Ba.d_2.c), null, null, (b9.n_2) (s, c) -> MemberUseCaseRefreshJobKt.refreshMemberUseCase(memberDataSource, (kotlin.coroutines.Continuation) c), 3);
                return unit;
            }
            default: {
                c9.m_2.e(memberDataSource, "this$0");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
                ua.A_2.u(ua.A_2.a(Ba.d_2.c), null, null, (b9.n_2) (s, c) -> new SecondaryWarmUpAction(memberDataSource).invoke((kotlin.coroutines.Continuation) c), 3);
                return unit;
            }
        }
    }
}
