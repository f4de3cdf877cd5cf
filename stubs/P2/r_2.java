// Stand-in for WorkManager's obfuscated WorkForegroundRunnable step: a is the outer future, d the source of the next value.
package P2;

public class r_2 {
    public Q2.k a = new Q2.k();
    public Source d;

    public interface Source {
        Object a();
    }
}
