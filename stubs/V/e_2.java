// Stand-in for the obfuscated androidx.compose.runtime.collection.MutableVector: a list over an array.
package V;

import java.util.Arrays;
import java.util.List;

public class e_2 {
    public Object[] a;
    /** size */
    public int c;

    public e_2(Object[] content) {
        this.a = content;
    }

    /** addAll(index, list) */
    public void e(int index, List list) {
        // Returns nothing, unlike Compose's addAll, which returns whether any element was added.
        int n = list.size();
        if (c + n > a.length) a = Arrays.copyOf(a, Math.max(c + n, a.length * 2));
        System.arraycopy(a, index, a, index + n, c - index);
        for (int i = 0; i < n; i++) a[index + i] = list.get(i);
        c += n;
    }

    /** removeAt(index) */
    public Object m(int index) {
        Object removed = a[index];
        System.arraycopy(a, index + 1, a, index, c - index - 1);
        a[--c] = null;
        return removed;
    }

    /** add(element) */
    public void c(Object element) {
        if (c == a.length) a = Arrays.copyOf(a, Math.max(16, a.length * 2));
        a[c++] = element;
    }
}
