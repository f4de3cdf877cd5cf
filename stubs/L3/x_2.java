// Stand-in for the Facebook SDK's obfuscated GraphRequest.Callback: a is onCompleted.
package L3;

public interface x_2 {
    void a(E_2 response);
}
