/*
 * A suspend lambda that checks the current input text when run. If isValidInput rejects the text,
 * $selectedInvalid$delegate is set to false. If it is valid and differs from $selectedCity, the
 * text goes to onInputChanged. If it equals $selectedCity, validateInput's result with the context
 * is stored in $selectedInvalid$delegate instead. create copies all captured values into a new
 * instance, and invoke runs it at once and returns Unit.
 */
package app.login.compose;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.gc.pxgo.login.LoginViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoginSubmitAction2 extends SuspendLambda implements b9.n_2 {
    public final Context $context;
    public final MutableState $inputValue$delegate;
    public final String $selectedCity;
    public final MutableState $selectedInvalid$delegate;
    public final LoginViewModel $viewModel;

    public LoginSubmitAction2(
        LoginViewModel loginViewModel,
        String selectedCity,
        Context context,
        MutableState inputValue,
        MutableState selectedInvalid,
        Continuation continuation
    ) {
        super(2, continuation);
        this.$viewModel = loginViewModel;
        this.$selectedCity = selectedCity;
        this.$context = context;
        this.$inputValue$delegate = inputValue;
        this.$selectedInvalid$delegate = selectedInvalid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState selectedInvalid = this.$selectedInvalid$delegate;
        return new LoginSubmitAction2(this.$viewModel, this.$selectedCity, this.$context, this.$inputValue$delegate, selectedInvalid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginSubmitAction2 action = (LoginSubmitAction2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState inputValue = this.$inputValue$delegate;
        boolean isValid = this.$viewModel.isValidInput((String) inputValue.getValue());
        MutableState selectedInvalid = this.$selectedInvalid$delegate;
        if (isValid) {
            // Intrinsics.areEqual is null-safe, so a null $selectedCity never matches a non-null
            // text. For example, input "A" with $selectedCity "A" goes to validateInput, while
            // input "B" goes to onInputChanged.
            if (!Intrinsics.areEqual((String) inputValue.getValue(), this.$selectedCity)) {
                this.$viewModel.onInputChanged((String) inputValue.getValue());
            } else {
                // This branch stores whatever validateInput returns, but the invalid branch stores
                // Boolean.FALSE. The state therefore holds values of different kinds depending on
                // the path taken.
                selectedInvalid.setValue(this.$viewModel.validateInput(this.$context, (String) inputValue.getValue()));
            }
        } else {
            selectedInvalid.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
