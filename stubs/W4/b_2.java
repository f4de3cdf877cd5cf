// Stand-in for the wheel picker's obfuscated selection listener (a library's fun interface); e is the selected-index callback.
package W4;

public interface b_2 {
    void e(int index);
}
