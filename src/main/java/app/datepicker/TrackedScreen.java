package app.datepicker;

/** Whether the tracked picker screen is shown; written into its state by StateResetAction. */
public enum TrackedScreen {
    HIDE,
    SHOW
}
