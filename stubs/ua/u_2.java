// Stand-in for the obfuscated kotlinx.coroutines context element type a polymorphic key picks out of a context: a plain marker.
package ua;

public interface u_2 extends kotlin.coroutines.CoroutineContext.Element {
}
