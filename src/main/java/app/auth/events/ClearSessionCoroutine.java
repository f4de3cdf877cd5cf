/*
 * Coroutine body that opens the stored URL through AppHelpers.openUrl. create copies the URL into
 * a new instance for the given continuation, and invoke creates one and runs it immediately with
 * Unit. invokeSuspend does not suspend; it opens the URL and returns Unit.
 */
package app.auth.events;

import app.support.AppHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;

    public ClearSessionCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSessionCoroutine(this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSessionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resume value is a failure, so the URL is opened only on
        // a successful start.
        ResultKt.throwOnFailure(obj);
        AppHelpers.openUrl(url);
        return Unit.INSTANCE;
    }
}
