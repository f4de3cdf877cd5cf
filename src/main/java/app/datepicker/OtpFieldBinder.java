/*
 * Captures the arguments of ECResultMapper.renderClickableLabel and replays that call with a
 * composer on each invoke, returning N8.s_2.a.
 */
package app.datepicker;

import S0.Q_2;

import app.ec.ECResultMapper;

public final class OtpFieldBinder implements b9.n_2 {
    public final long timestamp;
    public final int length;
    public final String text;
    public final Q_2 textStyle;
    public final b9.a_2 onClick;
    /**
     * Used as the changed-flags argument rather than as a colour: invoke sets its lowest bit and
     * passes the result through T.p_2.K.
     */
    public final int color;
    public final int index;

    public OtpFieldBinder(long timestamp, int length, String text, Q_2 textStyle, b9.a_2 onClick, int color, int index) {
        this.timestamp = timestamp;
        this.length = length;
        this.text = text;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.color = color;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        ((Integer) changedArg).getClass();
        long timestamp = this.timestamp;
        int length = this.length;
        String text = this.text;
        Q_2 textStyle = this.textStyle;
        b9.a_2 onClick = this.onClick;
        int changed = T.p_2.K(this.color | 1);
        int index = this.index;
        // Argument order matters: timestamp, length, text, style and click callback come first,
        // then the composer and the flags, with index last.
        ECResultMapper.renderClickableLabel(timestamp, length, text, textStyle, onClick, composer, changed, index);
        return N8.s_2.a;
    }
}
