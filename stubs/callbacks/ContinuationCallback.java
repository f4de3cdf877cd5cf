// Stand-in for androidx.core's continuation OutcomeReceiver under an invented name: hands on to asOutcomeReceiver.
package callbacks;

import android.os.OutcomeReceiver;

import androidx.core.os.OutcomeReceiverKt;

import kotlin.coroutines.Continuation;

public final class ContinuationCallback implements OutcomeReceiver {
    private final OutcomeReceiver<Object, Throwable> real;

    public ContinuationCallback(Continuation<Object> continuation) {
        this.real = OutcomeReceiverKt.asOutcomeReceiver(continuation);
    }

    @Override
    public void onResult(Object result) {
        real.onResult(result);
    }

    @Override
    public void onError(Throwable error) {
        real.onError(error);
    }
}
