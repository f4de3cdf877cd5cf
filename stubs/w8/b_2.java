// Stand-in for Hilt's obfuscated dagger.hilt.internal.GeneratedComponentManager (inject.ComponentOwner): f() is generatedComponent().
package w8;

public interface b_2 extends inject.ComponentOwner {
    Object f();

    @Override
    default Object generatedComponent() {
        return f();
    }
}
