// Stand-in for the obfuscated com.google.android.gms.tasks.OnCompleteListener (r = onComplete): is the real listener.
package f6;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2 extends OnCompleteListener<String> {
    void r(i_2 task);

    @Override
    default void onComplete(Task<String> task) {
        r(new i_2(task));
    }
}
