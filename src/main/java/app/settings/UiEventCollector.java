/*
 * Handles one UI event per run: create stores the incoming value in event on the new instance, and
 * invokeSuspend dispatches on its subtype. NavigationToPay sends its tag to
 * AppHelpers.navigateToTag with navController. GetMemberInfoFailed, UpdateAllowPushFailed and
 * UpdateAllowSendEmailFailed each set doneState to true and messageState to their errMsg. Any
 * other CheckOldPasswordContinuation falls through, and only Unit is returned.
 */
package app.settings;

import app.util.AppHelpers;

public final class UiEventCollector extends T8.i_2 implements b9.n_2 {
    /**
     * Not final because create assigns it after construction. invoke makes a new instance per
     * event, so values never mix between runs.
     */
    public Object event;
    public final androidx.navigation.A_2 navController;
    public final T.X_2 doneState;
    public final T.X_2 messageState;

    public UiEventCollector(
            androidx.navigation.A_2 controller,
            T.X_2 done,
            T.X_2 message,
            R8.e_2 continuation
    ) {
        super(2,continuation);
        this.navController = controller;
        this.doneState = done;
        this.messageState = message;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        UiEventCollector uiEventCollector = new UiEventCollector(navController, doneState, messageState, continuation);
        uiEventCollector.event = obj;
        return uiEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CheckOldPasswordContinuation or null; anything else throws
        // before create runs. Null is accepted and matches no branch below.
        UiEventCollector uiEventCollector = (UiEventCollector) create((CheckOldPasswordContinuation) obj, R8.e_2.of((kotlin.coroutines.Continuation) obj2));
        kotlin.Unit unit = N8.s_2.a;
        uiEventCollector.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(result);
        CheckOldPasswordContinuation ev = (CheckOldPasswordContinuation)this.event;
        if (ev instanceof NavigationToPay) {
            String tag = ((NavigationToPay) ev).tag;
            AppHelpers.navigateToTag(this.navController, tag);
        } else if (ev instanceof GetMemberInfoFailed) {
            this.doneState.setValue(true);
            this.messageState.setValue(((GetMemberInfoFailed) ev).errMsg);
        } else if (ev instanceof UpdateAllowPushFailed) {
            this.doneState.setValue(true);
            this.messageState.setValue(((UpdateAllowPushFailed) ev).errMsg);
        } else if (ev instanceof UpdateAllowSendEmailFailed) {
            this.doneState.setValue(true);
            this.messageState.setValue(((UpdateAllowSendEmailFailed) ev).errMsg);
        }

        return N8.s_2.a;
    }
}
