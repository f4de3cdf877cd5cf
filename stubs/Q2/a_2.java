// Stand-in for WorkManager's obfuscated AbstractFuture.Cancellation: the value a cancelled future holds.
package Q2;

public final class a_2 {
}
