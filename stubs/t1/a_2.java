// Stand-in for the obfuscated androidx.core.content.ContextCompat: hands on to the real one.
package t1;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {
    }

    /** getMainExecutor */
    public static Executor a(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
