package app.account;

/** The end state of a delete-account step, reported to the screen when the step is done. */
public interface ToggleState {
}
