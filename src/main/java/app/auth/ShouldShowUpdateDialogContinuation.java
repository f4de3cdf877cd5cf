/*
 * State for a suspended UpdatePromptChecker.shouldShowUpdateDialog call, with one checker slot.
 * invokeSuspend stores the resumed value and re-enters shouldShowUpdateDialog with this object as
 * its only argument.
 */
package app.auth;

public final class ShouldShowUpdateDialogContinuation extends T8.c_2 {
    public UpdatePromptChecker L$0;
    public Object result;
    public int label;
    /**
     * The checker whose method is re-entered on every resume. It is fixed at construction.
     */
    public final UpdatePromptChecker this$0;

    public ShouldShowUpdateDialogContinuation(UpdatePromptChecker updatePromptChecker, T8.c_2 continuation) {
        super(continuation);
        this.this$0 = updatePromptChecker;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shouldShowUpdateDialog(this);
    }
}
