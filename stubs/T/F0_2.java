// Stand-in for compose-runtime's obfuscated SlotTable (private to the composer, so plain): b groups size, j opens a reader.
package T;

public class F0_2 {
    public static final F0_2 EMPTY = new F0_2();

    public int b;
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];

    /** openReader() */
    public E0_2 j() {
        return new E0_2(this);
    }
}
