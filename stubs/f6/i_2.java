// Stand-in for the obfuscated com.google.android.gms.tasks.Task (k = isSuccessful, h = getResult): wraps the real task.
package f6;

import com.google.android.gms.tasks.Task;

public final class i_2 {
    public final Task<?> real;

    public i_2(Task<?> real) {
        this.real = real;
    }

    public boolean k() {
        return real.isSuccessful();
    }

    public Object h() {
        return real.getResult();
    }
}
