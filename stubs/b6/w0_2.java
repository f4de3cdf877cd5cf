// Stand-in for the obfuscated SnapshotStateObserver (b6.w0_2; plain: internal): h the lock over its scope maps, j the
// scope map in use.
package b6;

public class w0_2 {
    public final Object h = new Object();
    public Object j;
}
