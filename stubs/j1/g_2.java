// Stand-in for the obfuscated task completion source: j is setResult, k setException (handed on to the real TaskCompletionSource).
package j1;

import com.google.android.gms.tasks.TaskCompletionSource;

public class g_2 {
    public final TaskCompletionSource<Object> real = new TaskCompletionSource<>();

    public void j(Object result) {
        real.setResult(result);
    }

    public void k(Exception e) {
        real.setException(e);
    }
}
