// Stand-in for WorkManager's obfuscated ListenableWorker.Result.Retry.
package F2;

public final class l {
}
