// Stand-in for Hilt's obfuscated dagger.hilt.internal.GeneratedComponentManager: f() is generatedComponent().
package w8;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object f();

    @Override
    default Object generatedComponent() {
        return f();
    }
}
