// Stand-in for an obfuscated library item type that only appears as the argument of an accepts(...) filter; nothing reads it.
package K3;

public final class m0_2 {
}
