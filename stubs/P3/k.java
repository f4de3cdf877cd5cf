// Stand-in for the Facebook SDK's obfuscated ViewIndexer: c is the indexing timer, d the last payload hash, b sends a request.
package P3;

import java.util.Timer;

public class k {
    public static final String e = "ViewIndexer";

    public Timer c;
    public String d;

    public void b(Object request, String hash) {
        this.d = hash;
    }
}
