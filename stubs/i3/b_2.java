// Stand-in for coil3's obfuscated OkHttp network fetcher factory: a is the OkHttp client it fetches with.
package i3;

public class b_2 {
    public final Fa.y_2 a;

    public b_2(Fa.y_2 client) {
        this.a = client;
    }
}
