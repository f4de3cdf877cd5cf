// Stand-in for WorkManager's obfuscated WorkerWrapper: p is its result future.
package G2;

public class r_2 {
    public Q2.k p = new Q2.k();
}
