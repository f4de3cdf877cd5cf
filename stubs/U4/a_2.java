// Stand-in for the wheel picker library's obfuscated ArrayWheelAdapter: a wheel adapter over a list.
package U4;

import java.util.List;

public final class a_2 implements b_2 {
    public final List items;

    public a_2(List items) {
        this.items = items;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }
}
