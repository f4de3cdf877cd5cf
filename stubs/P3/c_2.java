// Stand-in for the Facebook SDK's obfuscated CodelessManager-side logger class (only its class is used here).
package P3;

public final class c_2 {
}
