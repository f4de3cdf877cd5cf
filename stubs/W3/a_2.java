// Stand-in for the Facebook SDK's obfuscated GPS/AARA event forwarder (only its class is used here).
package W3;

public final class a_2 {
}
