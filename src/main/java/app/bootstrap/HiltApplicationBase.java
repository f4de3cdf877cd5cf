/*
 * Application base that, on the first onCreate, takes dependencies from the Hilt singleton
 * component and stores them on the ECApplication instance before the superclass onCreate runs. The
 * component is reached through componentManager and exposed by f(). The injected flag limits this
 * wiring to one pass even if onCreate is called again.
 */
package app.bootstrap;

import app.activity.BaseApplication;
import app.auth2.EcPayLinkHandler;
import app.auth2.ECFlowController;
import app.component.ApplicationComponentSupplier;
import app.logging.PendingLogManager;
import app.toast.ToastUtil;
import app.util2.AppHelpersKt;

import android.app.Application;
import android.content.Context;

import com.gc.pxgo.compose.application.ECApplication;

import dagger.hilt.android.internal.managers.g_2;

/**
 * Application onCreate 時初始化依賴與生命週期觀察者。
 *
 * <p>首次 onCreate 時從 Hilt 元件取得 MainUseCase、建立 [AppLifecycleObserver]，並將其與 PendingLogManager 設定至 [ECApplication]。
 */
public abstract class HiltApplicationBase extends BaseApplication implements w8.b_2 {
    /**
     * f() returns whatever this manager's f() returns; the supplier it wraps is given this
     * application.
     */
    public final g_2 componentManager = new g_2(new ApplicationComponentSupplier(this));
    public boolean injected = false;

    @Override
    public final Object f() {
        return componentManager.f();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            // Set before any wiring, so a repeated onCreate skips the whole block.
            injected = true;
            // Get Hilt generated component
            SingletonComponentImpl hiltComponent = (SingletonComponentImpl) ((ApplicationInjector) f());

            // Get MainUseCase and other dependencies from the component
            ECApplication app = (ECApplication) this;
            // The cast just above requires the concrete application to be an ECApplication; any
            // other subclass fails with ClassCastException before a field is assigned.
            app.mainUseCase = hiltComponent.createLoginUseCase();
            Context context = (Context) hiltComponent.applicationContextHolder.context;
            Application applicationContext = ToastUtil.getApplication(context);
            AppHelpersKt.checkReturnNotNull(applicationContext);
            EcPayLinkHandler linkHandler = hiltComponent.createLoginUseCase();
            ECFlowController paymentUseCase = (ECFlowController) hiltComponent.paymentUseCaseProvider.get();
            PendingLogManager pendingLogManager = (PendingLogManager) hiltComponent.webProvider.get();
            // The observer receives the application context, the link handler from
            // createLoginUseCase and the results of the payment and web providers.
            app.appLifecycleObserver = new AppLifecycleObserver(applicationContext, linkHandler, paymentUseCase, pendingLogManager);
            app.pendingLogManager = (PendingLogManager) hiltComponent.webProvider.get();
        }

        // Runs only after mainUseCase, appLifecycleObserver and pendingLogManager are set on app,
        // so the superclass onCreate can already see them.
        super.onCreate();
    }
}
