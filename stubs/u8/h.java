// Stand-in for Hilt's obfuscated HiltViewModelFactory.ActivityCreatorEntryPoint: the real entry point.
package u8;

public interface h extends dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
