// Stand-in for the obfuscated ListenableFuture a worker's inner work returns.
package H6;

public class b_2 {
}
