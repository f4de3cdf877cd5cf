// Stand-in for datastore-core's obfuscated Final state (N1.S_2): the store's closed/failed end state. Plain: an internal type.
package N1;

public final class S_2 {
    public final Throwable a;

    public S_2(Throwable finalException) {
        this.a = finalException;
    }
}
