// Stand-in for the obfuscated block that HandlerContext posts with a delay: resumes its continuation.
package tasks;

public final class PendingRunnable implements Runnable {
    public final Runnable block;

    public PendingRunnable(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
