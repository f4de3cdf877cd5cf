package screens;

import java.util.List;

/**
 * Click callback of a picker's confirm button; kind 3 hands the option under the wheel (options at
 * the currentItem position) to onConfirm.
 */
public final class ScreenActionCallbackPlaceholder implements b9.a_2 {
    public final List options;
    public final b9.k onConfirm;
    public final T.d0_2 currentItem;
    public final int kind;

    public ScreenActionCallbackPlaceholder(List options, b9.k onConfirm, T.d0_2 currentItem, int kind) {
        this.options = options;
        this.onConfirm = onConfirm;
        this.currentItem = currentItem;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onConfirm.invoke(this.options.get(this.currentItem.f()));
        return N8.s_2.a;
    }
}
