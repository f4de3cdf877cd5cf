// Stand-in for Firebase Performance's obfuscated TraceMetric builder: h is build().
package L7;

public class x_2 {
    public Object h() {
        return new A_2();
    }
}
