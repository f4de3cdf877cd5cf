// Stand-in for an obfuscated result consumer: hands on to androidx.core.util.Consumer (accept).
package collection;

public interface ResultCallback extends androidx.core.util.Consumer<Object> {
}
