// Stand-in for the obfuscated handler executor (Retrofit's main-thread callback executor): posts to the given Handler.
package B1;

import android.os.Handler;
import java.util.concurrent.Executor;

public final class f_2 implements Executor {
    public final int kind;
    public final Handler handler;

    public f_2(int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
