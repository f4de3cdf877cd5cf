// Stand-in for an obfuscated holder of the latest value handed to a callback.
package runtime;

public class ValueHolder {
    public volatile Object value;

    public void update(Object value) {
        this.value = value;
    }
}
