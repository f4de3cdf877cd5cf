/*
 * Lazily supplies one of three values from a LoginActivity, with the value picked by a selector
 * fixed at construction.
 */
package app.auth.events;

import com.gc.pxgo.login.LoginActivity;

import c9.o_2;

public final class LoginActivityGetter extends o_2 implements b9.a_2 {
    public final LoginActivity activity;

    /**
     * The selector is kept and checked on every invoke, so one instance always returns the same
     * kind of value.
     */
    public LoginActivityGetter(LoginActivity activity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = activity;
    }

    public final int selector;

    @Override
    public final Object invoke() {
        // Selector 0 returns j(), selector 1 returns s(), and any other number, whether negative
        // or 5, falls through to k().
        switch (selector) {
            case 0:
                return this.activity.j();
            case 1:
                return this.activity.s();
            default:
                return this.activity.k();
        }
    }
}
