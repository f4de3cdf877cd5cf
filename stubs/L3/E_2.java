// Stand-in for the Facebook SDK's obfuscated GraphResponse (plain; no Graph API here).
package L3;

public class E_2 {
}
