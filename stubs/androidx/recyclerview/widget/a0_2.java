// Stand-in for the obfuscated RecyclerView.State: wraps the real state.
package androidx.recyclerview.widget;

public final class a0_2 {
    public final RecyclerView.State real;

    public a0_2(RecyclerView.State real) {
        this.real = real;
    }

    /** getItemCount */
    public int b() {
        return real.getItemCount();
    }
}
