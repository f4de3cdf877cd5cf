// Stand-in for Hilt's obfuscated supertypes of the view-model component: ViewModelComponent and
// HiltViewModelFactory.ViewModelFactoriesEntryPoint, the real ones.
package u8;

public interface f_2 extends dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
