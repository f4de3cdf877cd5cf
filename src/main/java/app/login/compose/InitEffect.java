/*
 * A coroutine body that builds a T5.b_2 client from the captured app context, issues one call
 * through it, and attaches a listener wrapped around the captured login state. Nothing is awaited:
 * invokeSuspend returns right after the listener is registered, so anything written to loginState
 * arrives later, when the task reports back. create and invoke give each launch a fresh instance
 * bound to its own continuation.
 */
package app.login.compose;

import android.content.Context;

import T.X_2;
import app.account.InputStateUpdater;
import app.tasks.SuccessListenerAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitEffect extends SuspendLambda implements b9.n_2 {
    public final Context $appContext;
    public final X_2 $loginState;

    public InitEffect(Context context, X_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.$appContext = context;
        this.$loginState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitEffect(this.$appContext, this.$loginState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        F5.a_2 noOptions = F5.b_2.d0;
        F5.e_2 settings = F5.e_2.c;
        O2.c_2 api = A5.a_2.k;
        Context context = this.$appContext;
        T5.b_2 client = new T5.b_2(context, api, noOptions, settings);
        // Build the write call for method key 1568 and run it on the client.
        B6.g_2 builder = new B6.g_2();
        builder.b = true;
        builder.d = new A6.e_2(client);
        builder.e = new E5.d_2[]{T5.c_2.a};
        builder.c = 1568;
        // The builder's fields are read back into locals and passed with the builder into a second
        // B6.g_2. Changing builder after this point would not alter the features, autoResolve or
        // methodKey arguments.
        E5.d_2[] features = (E5.d_2[]) builder.e;
        boolean autoResolve = builder.b;
        int methodKey = builder.c;
        // The returned task is not awaited here, so its outcome can reach loginState only through
        // the listener attached below.
        f6.s_2 task = client.b(1, new B6.g_2(builder, features, autoResolve, methodKey));
        X_2 loginState = this.$loginState;
        // The updater and the listener are both built with selector 14. The listener wraps the
        // updater, which holds loginState.
        InputStateUpdater stateUpdater = new InputStateUpdater(loginState, 14);
        SuccessListenerAdapter listener = new SuccessListenerAdapter(14, stateUpdater);
        // getClass() throws NullPointerException if task is null, so it works as a null check
        // before d is called.
        task.getClass();
        task.d(f6.k.a, listener);
        return Unit.INSTANCE;
    }
}
