// Stand-in for the obfuscated com.google.android.gms.tasks.TaskExecutors (a = MAIN_THREAD): the real executor.
package f6;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class k {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
