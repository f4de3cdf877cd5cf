package app.runtime;

/** An event whose object goes back for reuse once it has been recorded. */
public class RecycleEvent {
    public boolean recycled;

    public void recycle() {
        recycled = true;
    }
}
