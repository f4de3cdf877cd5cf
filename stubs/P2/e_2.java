// Stand-in for the obfuscated androidx.work.impl.utils.EnqueueRunnable (unreachable here): marks the continuation enqueued.
package P2;

public class e_2 implements Runnable {
    public final G2.k continuation;

    public e_2(G2.k continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.m = true;
    }
}
