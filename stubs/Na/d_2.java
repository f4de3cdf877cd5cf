// Stand-in for the obfuscated facade Na.d_2: u is hilt-navigation-compose's createHiltViewModelFactory and hands on to it.
package Na;

import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class d_2 {
    private d_2() {
    }

    /** createHiltViewModelFactory(owner): the Hilt factory for a NavBackStackEntry owner, null for others */
    public static ViewModelProvider.Factory u(ViewModelStoreOwner owner, T.o_2 composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer.real, 0);
    }
}
