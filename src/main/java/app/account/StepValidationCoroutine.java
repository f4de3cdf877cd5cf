/*
 * One-shot coroutine body that settles a pending input reset. If pendingFlag is set it empties
 * fieldValue, then reacts to the current InputValidationState, and finally lowers pendingFlag.
 * Each run goes through create, which builds a fresh instance over the same five captured objects.
 * Invoke then runs that copy's body to completion without suspending.
 */
package app.account;


import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class StepValidationCoroutine extends SuspendLambda implements b9.n_2 {
   public final m0.v_2 keyboardController;

   public final MutableState pendingFlag;

   public final MutableState fieldValue;

   public final MutableState stepState;

   public final MutableState validState;

   public StepValidationCoroutine(m0.v_2 keyboardController, MutableState pendingFlag, MutableState fieldValue, MutableState stepState, MutableState validState, Continuation continuation) {
      super(2, continuation);
      this.keyboardController = keyboardController;
      this.pendingFlag = pendingFlag;
      this.fieldValue = fieldValue;
      this.stepState = stepState;
      this.validState = validState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new StepValidationCoroutine(this.keyboardController, this.pendingFlag, this.fieldValue, this.stepState, this.validState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A new instance per call keeps each run's continuation separate. The body never suspends,
      // so Unit is returned directly.
      StepValidationCoroutine coroutine = (StepValidationCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, before any state is touched.
      kotlin.ResultKt.throwOnFailure(result);
      if ((Boolean)this.pendingFlag.getValue()) {
         // Clearing comes before the step check, so for ordinal 1 the field is already empty and
         // validState becomes true whenever a pending reset just ran.
         this.fieldValue.setValue("");
      }

      InputValidationState step = (InputValidationState)this.stepState.getValue();
      // Ordinals 0, 2 and 3 clear the focus; ordinal 1 updates the validation state
      if (step != null) {
         int ordinal = step.ordinal();
         if (ordinal == 0 || ordinal == 2 || ordinal == 3) {
            this.keyboardController.getReal().freeFocus();
         } else if (ordinal == 1) {
            boolean isEmpty = android.text.TextUtils.isEmpty((String)this.fieldValue.getValue());
            this.validState.setValue(isEmpty);
         }
      }

      // Lowered last and in every case, even when step is null, so the next run clears the field
      // only if the flag is raised again.
      this.pendingFlag.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
