/*
 * Wraps another b9.a_2 callback so it can be passed on as a b9.a_2 itself, with a fixed index
 * chosen at construction deciding how the call is made. Every branch of invoke forwards to the
 * wrapped callback and then returns N8.s_2.a. Indexes 1, 3, 8 and 9 skip the call when the
 * callback is null. Indexes 0, 2, 4 to 7, 11 and 13 first pass it with a name to c9.m_2.e. Indexes
 * 10, 12 and any other value call it directly.
 */
package app.auth;

// Invokes the wrapped callback; index picks the null handling and the checked parameter name.
public final class CallbackWrapper implements b9.a_2 {
    /**
     * Values outside 0 to 13 fall through to the default branch, which calls the callback
     * directly.
     */
    public final int index;
    /**
     * For a null callback, indexes 1, 3, 8 and 9 just return N8.s_2.a, while 10, 12 and the
     * default branch throw NullPointerException on invoke.
     */
    public final b9.a_2 $onClicked;

    public CallbackWrapper(b9.a_2 callback, int index) {
        this.index = index;
        this.$onClicked = callback;
    }

    @Override
    public final Object invoke() {
        b9.a_2 callback = this.$onClicked;
        switch(index) {
            case 0: {
                c9.m_2.e(callback, "$onMaxRetry");
                callback.invoke();
                return N8.s_2.a;
            }
            case 1: {
                if (callback != null) {
                    callback.invoke();
                }
                return N8.s_2.a;
            }
            case 2: {
                c9.m_2.e(callback, "$onClicked");
                callback.invoke();
                return N8.s_2.a;
            }
            case 3: {
                if (callback != null) {
                    callback.invoke();
                }
                return N8.s_2.a;
            }
            case 4: {
                c9.m_2.e(callback, "$onDismissRequest");
                callback.invoke();
                return N8.s_2.a;
            }
            case 5: {
                c9.m_2.e(callback, "$onDismissRequest");
                callback.invoke();
                return N8.s_2.a;
            }
            case 6: {
                c9.m_2.e(callback, "$onDismissRequest");
                callback.invoke();
                return N8.s_2.a;
            }
            case 7: {
                c9.m_2.e(callback, "$onDismissRequest");
                callback.invoke();
                return N8.s_2.a;
            }
            case 8: {
                if (callback != null) {
                    callback.invoke();
                }
                return N8.s_2.a;
            }
            case 9: {
                if (callback != null) {
                    callback.invoke();
                }
                return N8.s_2.a;
            }
            case 10: {
                callback.invoke();
                return N8.s_2.a;
            }
            case 11: {
                c9.m_2.e(callback, "$okClick");
                callback.invoke();
                return N8.s_2.a;
            }
            case 12: {
                callback.invoke();
                return N8.s_2.a;
            }
            case 13: {
                c9.m_2.e(callback, "$confirmClick");
                callback.invoke();
                return N8.s_2.a;
            }
            default: {
                callback.invoke();
                return N8.s_2.a;
            }
        }
    }
}
