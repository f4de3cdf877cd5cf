// Stand-in for Hilt's obfuscated ApplicationComponentManager: wraps the real one; f() is generatedComponent().
package dagger.hilt.android.internal.managers;

public final class g_2 implements w8.b_2 {
    private final ApplicationComponentManager manager;

    public g_2(ComponentSupplier componentCreator) {
        manager = new ApplicationComponentManager(componentCreator);
    }

    @Override
    public Object f() {
        return manager.generatedComponent();
    }
}
