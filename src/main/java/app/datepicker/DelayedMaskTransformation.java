/*
 * Password-style transformation that, on every text change, calls a(null) on the previous job and
 * stores a new one started by ua.A_2.u with a DelayedMaskJob in its own scope. It then returns
 * output at once: text that grew or kept its length goes through maskAllButLast, and shorter text
 * through maskAll.
 */
package app.datepicker;

import T.X_2;

import ua.j0_2;
import ua.q0_2;

public final class DelayedMaskTransformation extends PasswordTransformationBase {
    public q0_2 job;
    public final X_2 transformState;
    public final za.c_2 scope = ua.A_2.a(ua.I_2.a);

    public DelayedMaskTransformation(X_2 transform, String currentText) {
        super(currentText);
        c9.m_2.e(transform, "transform");
        c9.m_2.e(currentText, "currentText");
        this.transformState = transform;
    }

    @Override
    public final X0.D_2 transform(S0.g_2 text) {
        c9.m_2.e(text, "text");
        // Cancel the pending job and start a new one on every change.
        j0_2 previousJob = this.job;
        if (previousJob != null) {
            previousJob.a(null);
        }
        this.job = ua.A_2.u(this.scope, null, null, new DelayedMaskJob(this, null), 3);
        // lastText still holds the previous text here, because the base class updates it only
        // after transform returns. For example, 'ab' to 'abc' takes maskAllButLast, while 'abc' to
        // 'ab' takes maskAll.
        if (text.b.length() >= this.lastText.length()) {
            return PasswordTransformationBase.maskAllButLast(text);
        }
        return PasswordTransformationBase.maskAll(text);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other && other instanceof DelayedMaskTransformation;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
