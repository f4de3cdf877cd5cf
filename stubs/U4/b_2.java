// Stand-in for the wheel picker library's obfuscated WheelAdapter: the items a wheel shows.
package U4;

public interface b_2 {
    /** getItemsCount */
    int a();

    /** getItem(index) */
    Object getItem(int index);
}
