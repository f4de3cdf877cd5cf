// Stand-in for Firebase Performance's obfuscated TraceMetric (Firebase Performance is not served here).
package L7;

public class A_2 {
}
