package app.datepicker;

/**
 * Wheel selection listener, chosen by kind. Kind 6 keeps the picked index in an int state (the
 * date picker's current item).
 */
public final class WheelCurrentItemListener implements W4.b_2 {
    public final int kind;
    public final Object target;

    public WheelCurrentItemListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void e(int index) {
        ((T.d0_2) this.target).h(index);
    }
}
