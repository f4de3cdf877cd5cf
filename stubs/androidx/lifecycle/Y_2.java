// Stand-in for the obfuscated androidx.lifecycle.ViewModelKt: i is the real viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class Y_2 {
    private Y_2() {
    }

    /** viewModel.viewModelScope */
    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
