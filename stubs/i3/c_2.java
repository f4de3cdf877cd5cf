// Stand-in for coil3's obfuscated OkHttp network fetcher service-loader target.
package i3;

public class c_2 {
}
