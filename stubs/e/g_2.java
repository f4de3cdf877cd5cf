// Stand-in for the obfuscated androidx.activity.result.ActivityResultLauncher: extends the real one over a real launcher; a is launch(input).
package e;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class g_2<I> extends ActivityResultLauncher<I> {
    public final ActivityResultLauncher<I> real;

    public g_2(ActivityResultLauncher<I> real) {
        this.real = real;
    }

    /** launch(input) */
    public void a(I input) {
        real.launch(input);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }

    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return real.getContract();
    }
}
