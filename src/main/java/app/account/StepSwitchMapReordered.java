package app.account;

/** Switch map of LoginActionTask over InputValidationState: BIRTHDAY is branch 1, the others 2 to 4. */
final class StepSwitchMapReordered {
    private StepSwitchMapReordered() {}

    static final int[] $SwitchMap$I4$a_2 = new int[InputValidationState.values().length];

    static {
        $SwitchMap$I4$a_2[InputValidationState.BIRTHDAY.ordinal()] = 1;
        $SwitchMap$I4$a_2[InputValidationState.EMAIL.ordinal()] = 2;
        $SwitchMap$I4$a_2[InputValidationState.TRANSACTION_PASSWORD.ordinal()] = 3;
        $SwitchMap$I4$a_2[InputValidationState.NAME.ordinal()] = 4;
    }
}
