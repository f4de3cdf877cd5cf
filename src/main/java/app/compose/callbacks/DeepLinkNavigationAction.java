/*
 * Runs once as a coroutine body that reads a deep-link URL held in Compose state and, when one is
 * present, clears the main view model's deep-link value and hands the URL with the home view model
 * to an ApiStore. invoke builds a fresh copy through create and runs invokeSuspend straight
 * through, so this body never suspends and always returns Unit.
 */
package app.compose.callbacks;

import app.home.tasks.ApiStore;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Y_2;

import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeepLinkNavigationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel mainViewModel;
    public final HomeECWebViewViewModel homeViewModel;
    /**
     * Read only in invokeSuspend, where its value is cast to String, so it must hold a String or
     * null.
     */
    public final MutableState deeplinkUrlState;

    public DeepLinkNavigationAction(MainViewModel mainViewModel, HomeECWebViewViewModel homeECWebViewViewModel, MutableState deeplinkUrlState, Continuation continuation) {
        super(2, continuation);
        this.mainViewModel = mainViewModel;
        this.homeViewModel = homeECWebViewViewModel;
        this.deeplinkUrlState = deeplinkUrlState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeECWebViewViewModel homeViewModel = this.homeViewModel;
        MutableState deeplinkUrlState = this.deeplinkUrlState;
        return new DeepLinkNavigationAction(mainViewModel, homeViewModel, deeplinkUrlState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not kept; create copies only the three captured fields into the
        // new instance.
        DeepLinkNavigationAction action = (DeepLinkNavigationAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);

        MutableState deeplinkUrl = (MutableState) deeplinkUrlState;
        String url = (String) deeplinkUrl.getValue();

        // A null or empty URL, e.g. "", skips logging, clearing and the ApiStore hand-off alike,
        // leaving every state unchanged.
        if (url != null && !url.isEmpty()) {
            Log.d("Robbb", "MainScreen_otherUrlDeeplink_deeplinkUrl: ".concat(url));
            // The view model's deep-link value is cleared before the hand-off below; the state
            // read above is not changed here.
            mainViewModel.deepLinkState.setValue(null);
            HomeECWebViewViewModel homeViewModel = this.homeViewModel;
            // ApiStore receives null first, then the home view model and the non-empty URL; this
            // body returns Unit right after.
            ua.A_2.u(Y_2.i(homeViewModel), null, null, new ApiStore(null, homeViewModel, url), 3);
        }
        return Unit.INSTANCE;
    }
}
