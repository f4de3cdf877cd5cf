// Stand-in for WorkManager's obfuscated Processor: c is onExecuted(id, needsReschedule).
package G2;

public class f_2 {
    public void c(O2.j_2 id, boolean needsReschedule) {
    }
}
