/*
 * Coroutine body that turns the epoch-millisecond value from datePickerState.f() into display text
 * and writes it to formattedDate. invoke makes a fresh copy bound to the same two fields through
 * create and runs invokeSuspend at once. The body has no suspension point, so the whole update
 * finishes in that one call and returns Unit.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DateFormatUpdater extends SuspendLambda implements b9.n_2 {
    public final T.e0_2 datePickerState;
    public final MutableState formattedDate;

    public DateFormatUpdater(T.e0_2 datePickerState, MutableState<String> mutableState, Continuation continuation) {
        super(2, continuation);
        this.datePickerState = datePickerState;
        this.formattedDate = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DateFormatUpdater(this.datePickerState, this.formattedDate, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DateFormatUpdater dateFormatUpdater = (DateFormatUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dateFormatUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        T.e0_2 datePickerState = this.datePickerState;
        // A value of -1 means there is nothing to show, and the text state keeps whatever it held
        // before. Any other value is read again below and used as milliseconds for java.util.Date.
        if (datePickerState.f() != -1L) {
            // The pattern gives a four-digit year, a two-digit month and a two-digit day joined by
            // " / ". SimpleDateFormat uses the default time zone, so the day shown follows the
            // device's zone. A new formatter is built on each run.
            this.formattedDate.setValue(new SimpleDateFormat("yyyy / MM / dd", Locale.getDefault()).format(new Date(datePickerState.f())));
        }
        return Unit.INSTANCE;
    }
}
