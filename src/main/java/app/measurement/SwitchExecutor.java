package app.measurement;

import java.util.concurrent.Executor;

import graph.AppGraph;

/**
 * Behaviour is fixed by mode at construction. MeasurementClient always passes 0, so its platform
 * callbacks run on the delivering thread.
 */
public final class SwitchExecutor implements Executor {
    public final int mode;

    public SwitchExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Mode 0 runs the task on the calling thread; any other mode hands it to the shared executor.
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            default:
                AppGraph.getInstance().executors.background.execute(runnable);
                return;
        }
    }
}
