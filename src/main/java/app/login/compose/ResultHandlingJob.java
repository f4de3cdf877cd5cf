/*
 * A suspend lambda that, when run, empties $selectedInvalid$delegate if the reset flag is true. It
 * then acts on the selected RecommendationClient through FocusOptionSwitchMap and finally clears
 * the reset flag. create copies the captured states into a fresh instance, and invoke runs it at
 * once and returns Unit. No step suspends.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResultHandlingJob extends SuspendLambda implements b9.n_2 {
    /**
     * Whatever is stored here is the value passed to m0.v_2.b for cases 1 to 3.
     */
    public final m0.v_2 $navController;
    public final MutableState $resetTrigger$delegate;
    public final MutableState $selectedInvalid$delegate;
    public final MutableState $selectedState$delegate;
    public final MutableState $showCitiesWheelView$delegate;

    public ResultHandlingJob(
        m0.v_2 focusRequester,
        MutableState resetTrigger,
        MutableState selectedInvalid,
        MutableState selectedState,
        MutableState showCitiesWheelView,
        Continuation continuation
    ) {
        super(2, continuation);
        this.$navController = focusRequester;
        this.$resetTrigger$delegate = resetTrigger;
        this.$selectedInvalid$delegate = selectedInvalid;
        this.$selectedState$delegate = selectedState;
        this.$showCitiesWheelView$delegate = showCitiesWheelView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState selectedState = this.$selectedState$delegate;
        MutableState showCitiesWheelView = this.$showCitiesWheelView$delegate;
        return new ResultHandlingJob(this.$navController, this.$resetTrigger$delegate, this.$selectedInvalid$delegate, selectedState, showCitiesWheelView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultHandlingJob job = (ResultHandlingJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState resetTrigger = this.$resetTrigger$delegate;
        // Read before the flag is cleared at the end, so a true flag empties the text once for
        // this run.
        if (((Boolean) resetTrigger.getValue()).booleanValue()) {
            this.$selectedInvalid$delegate.setValue("");
        }
        RecommendationClient recommendationClient = (RecommendationClient) this.$selectedState$delegate.getValue();
        // A null selection gives -1, which matches neither branch, so only the flag reset below
        // runs. Otherwise the ordinal indexes the table: ordinal 1 maps to 4 and sets the city
        // wheel flag, and ordinal 2 maps to 2 and calls m0.v_2.b.
        int i = recommendationClient == null ? -1 : FocusOptionSwitchMap.$SwitchMap$loginui$RecommendationClient[recommendationClient.ordinal()];
        if (i == 1 || i == 2 || i == 3) {
            m0.v_2.b(this.$navController);
        } else if (i == 4) {
            this.$showCitiesWheelView$delegate.setValue(Boolean.TRUE);
        }
        // Cleared on every run whatever the selection, so the text is emptied again only after the
        // flag is set to true again.
        resetTrigger.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
