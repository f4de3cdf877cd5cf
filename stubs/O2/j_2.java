// Stand-in for WorkManager's obfuscated WorkGenerationalId.
package O2;

public final class j_2 {
    public final String a;
    public final int b;

    public j_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
