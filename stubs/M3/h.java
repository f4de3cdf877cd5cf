// Stand-in for the Facebook SDK's obfuscated AppEventQueue: a is the pending collection, b the queue's executor,
// c the pending timed flush, d the flush task; d(reason) is flushAndWait (handed on to the real queue).
package M3;

import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class h {
    public static final C5.j_2 a = new C5.j_2(new AppEventCollection());
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor();
    public static volatile ScheduledFuture<?> c;
    public static final Runnable d = () -> {
        c = null;
        AppEventQueue.flushAndWait(FlushReason.TIMER);
    };

    private h() {
    }

    public static void d(o_2 reason) {
        AppEventQueue.flushAndWait(FlushReason.valueOf(reason.name()));
    }
}
