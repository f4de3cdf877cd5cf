// Stand-in for a shared executor holder under an invented name (plain): executors.background runs on kotlinx's IO
// dispatcher.
package graph;

import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public final class AppGraph {
    private static final AppGraph INSTANCE = new AppGraph();

    public final Executors executors = new Executors();

    public static AppGraph getInstance() {
        return INSTANCE;
    }

    public static final class Executors {
        public final Executor background = ExecutorsKt.asExecutor(Dispatchers.getIO());
    }
}
