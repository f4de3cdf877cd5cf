/*
 * Starts one of three token tasks on the ECFlowController given at construction. Each task is
 * built with that controller and a null second argument, then handed to ua.A_2.u. invoke returns
 * the Unit value from N8.s_2.a.
 */
package app.auth2;

public final class CacheLambda implements b9.a_2 {
    public final int caseIndex;
    public final ECFlowController owner;

    public CacheLambda(ECFlowController ecFlowController, int i) {
        this.caseIndex = i;
        this.owner = ecFlowController;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = N8.s_2.a;
        ECFlowController ecFlowController = this.owner;

        // caseIndex 0 builds TokenManagerRefreshJob, 1 builds TokenManagerRefreshTask, and any
        // other value, such as 2 or -5, builds TokenWarmUpAction. All three branches pass the same
        // other arguments to ua.A_2.u.
        switch (caseIndex) {
            case 0: {
                c9.m_2.e(ecFlowController, "this$0");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
                ua.A_2.u(ua.A_2.a(Ba.d_2.c), null, null, new TokenManagerRefreshJob(ecFlowController, null), 3);
                return unit;
            }
            case 1: {
                c9.m_2.e(ecFlowController, "this$0");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
                ua.A_2.u(ua.A_2.a(Ba.d_2.c), null, null, new TokenManagerRefreshTask(ecFlowController, null), 3);
                return unit;
            }
            default: {
                c9.m_2.e(ecFlowController, "this$0");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
                ua.A_2.u(ua.A_2.a(Ba.d_2.c), null, null, new TokenWarmUpAction(ecFlowController, null), 3);
                return unit;
            }
        }
    }
}
