package observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountCustomerServiceViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel;

/**
 * Lifecycle observer of the delete-account screens. Kind 1: the customer-service list is loaded
 * again whenever the screen resumes. Kind 2: the terms are loaded when the screen resumes.
 */
public final class ObserverWrapper implements LifecycleEventObserver {
    public final int kind;
    public final Object viewModel;

    public ObserverWrapper(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 1 && event == Lifecycle.Event.ON_RESUME) {
            ((DeleteAccountCustomerServiceViewModel) viewModel).refresh();
        } else if (kind == 2 && event == Lifecycle.Event.ON_RESUME) {
            ((DeleteAccountTermsViewModel) viewModel).loadTerms();
        }
    }
}
