// Stand-in for the obfuscated com.google.android.gms.tasks.Task implementation (d = addOnSuccessListener): wraps the real task.
package f6;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class s_2 {
    public final Task<?> real;

    public s_2(Task<?> real) {
        this.real = real;
    }

    public s_2 d(Executor executor, f_2 listener) {
        real.addOnSuccessListener(executor, listener);
        return this;
    }
}
