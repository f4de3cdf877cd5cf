/*
 * Serves as a DisposableEffect body that, when run, registers a PageLogObserver on the lifecycle
 * owner's lifecycle and returns a value built from that owner, the new observer and a number
 * chosen by kind. The constructor's kind picks the branch and is passed on to the observer, so
 * kind 0, 1 and any other value line up with the observer's three page labels. Each call adds one
 * new observer; nothing is removed here.
 */
package app.compose.callbacks;

import F.P_2;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final String url;
    /**
     * 0 and 1 select their own branches; every other value, e.g. 7, takes the default branch and
     * creates an observer of kind 2.
     */
    public final int kind;

    public LifecycleObserverEffect(LifecycleOwner lifecycleOwner, String url, int kind) {
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LifecycleOwner owner = this.lifecycleOwner;
                // The null checks come first, so a null owner fails before any observer is
                // registered.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "$lifecycleOwner");
                final String pageUrl = this.url;
                // The argument must be a non-null DisposableEffectScope; it is only checked, not
                // used further.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                final PageLogObserver pageLogObserver = new PageLogObserver(pageUrl, 0);
                owner.getLifecycle().addObserver(pageLogObserver);
                // Kind 0 pairs with 9, kind 1 with 11 and the default with 12, each together with
                // the owner and the observer just added.
                return new P_2(owner, 9, pageLogObserver);
            }
            case 1: {
                LifecycleOwner owner2 = this.lifecycleOwner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner2, "$lifecycleOwner");
                final String pageUrl2 = this.url;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                final PageLogObserver pageLogObserver2 = new PageLogObserver(pageUrl2, 1);
                owner2.getLifecycle().addObserver(pageLogObserver2);
                return new P_2(owner2, 11, pageLogObserver2);
            }
            default: {
                LifecycleOwner owner3 = this.lifecycleOwner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner3, "$lifecycleOwner");
                final String pageUrl3 = this.url;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                final PageLogObserver pageLogObserver3 = new PageLogObserver(pageUrl3, 2);
                owner3.getLifecycle().addObserver(pageLogObserver3);
                return new P_2(owner3, 12, pageLogObserver3);
            }
        }
    }
}
