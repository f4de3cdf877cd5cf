/*
 * Maps LoginType ordinals to switch cases: PASSWORD's slot gets 1, and every other constant's slot
 * stays 0.
 */
package app.auth2;

public abstract class LoginTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LoginType.values().length];
        try {
            iArr[LoginType.PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
