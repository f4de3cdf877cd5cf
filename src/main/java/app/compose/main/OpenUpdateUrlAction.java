/*
 * Coroutine body that passes one fixed url to AppHelpers.openUrl; UpdateDialogAction launches it
 * with the non-null link from a hard or soft update.
 */
package app.compose.main;

import app.support.AppHelpers;

public final class OpenUpdateUrlAction extends T8.i_2 implements b9.n_2 {
    public final String $url;

    public OpenUpdateUrlAction(String str, R8.e_2 continuation) {
        super(2, continuation);
        this.$url = str;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        // The url is carried into each new instance, so every run opens the same address.
        return new OpenUpdateUrlAction(this.$url, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((OpenUpdateUrlAction) create((ua.y_2) coroutineScope, (R8.e_2) continuation)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        O5.a_2.I(obj);
        AppHelpers.openUrl(this.$url);
        return N8.s_2.a;
    }
}
