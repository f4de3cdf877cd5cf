/*
 * A two-minute countdown that writes the remaining whole seconds into tickState on each tick, then
 * writes 0 and sets isRunning to false when it ends.
 */
package app.login.compose;

import android.os.CountDownTimer;

import T.X_2;

// Counts down two minutes, ticking once per second.
public final class OtpCountdownTimer extends CountDownTimer {
    public final X_2 $isRunning;
    public final T.d0_2 $tickState;

    public OtpCountdownTimer(T.d0_2 tickState, X_2 mutableState) {
        super(120000L, 1000L);
        this.$tickState = tickState;
        this.$isRunning = mutableState;
    }

    @Override
    public final void onFinish() {
        this.$tickState.h(0);
        this.$isRunning.setValue(Boolean.FALSE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 119500 ms remaining shows as 119.
        this.$tickState.h((int) (millisUntilFinished / 1000));
    }
}
