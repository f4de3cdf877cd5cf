// Stand-in for an obfuscated result holder read by isEmptyResult (unreachable here): b is its value.
package s9;

public class J_2 {
    public Object value;

    /** the held value */
    public Object b() {
        return value;
    }
}
