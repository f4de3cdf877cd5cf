// Stand-in for the obfuscated androidx.compose.runtime.BroadcastFrameClock.FrameAwaiter (internal): the frame callback and its waiting continuation.
package T;

public final class d_2 {
    /** continuation */
    public ua.k a;
    /** onFrame */
    public b9.k b;

    public d_2(b9.k onFrame, ua.k continuation) {
        this.b = onFrame;
        this.a = continuation;
    }
}
