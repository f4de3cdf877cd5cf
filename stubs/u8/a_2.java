// Stand-in for Hilt's obfuscated DefaultViewModelFactories.ActivityEntryPoint: the real entry point.
package u8;

public interface a_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
