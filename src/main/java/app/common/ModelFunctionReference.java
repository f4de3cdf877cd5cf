package app.common;

import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountIdentificationViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument reference to a view model step; kind picks the method called on the bound receiver.
 */
public final class ModelFunctionReference extends c9.j_2 implements Function0 {
    public final int kind;

    public ModelFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 2 are bound to the identification page's view model.
        if (kind == 1 || kind == 2) {
            DeleteAccountIdentificationViewModel identification = (DeleteAccountIdentificationViewModel) b;
            if (kind == 1) identification.startCallApi();
            else identification.removeAccountApiSuccess();
            return Unit.INSTANCE;
        }
        DeleteAccountTermsViewModel viewModel = (DeleteAccountTermsViewModel) b;
        switch (kind) {
            case 3:
                viewModel.startCallApi();
                break;
            case 4:
                viewModel.getMemberInfoApiSuccess();
                break;
            default:
                viewModel.removeAccountApiSuccess();
                break;
        }
        return Unit.INSTANCE;
    }
}
