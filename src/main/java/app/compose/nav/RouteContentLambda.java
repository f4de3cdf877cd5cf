/*
 * Packs three captured values, a flags word and a kind selector into one n_2 callback. Its invoke
 * receives a composer and an Integer and, depending on kind, forwards the captured values and
 * composer to a rendering call, with the flags run through p_2.K.
 */
package app.compose.nav;

import kotlin.Unit;

import T.o_2;
import T.p_2;

import nav.NavHostKt;
import app.support.AppHelpers;

import androidx.navigation.A_2;

import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainViewModel;

import java.util.List;

import b9.Function0;
import b9.n_2;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 renders the app nav host, kind 1 renders the options dialog, and kinds 2 and 3 forward to
 * b0.d_2.f and e0.d_2.b.
 */
public final class RouteContentLambda implements n_2 {
    public final int kind;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Flags come fourth and kind last, unlike the field order, so callers must pass them in those
     * positions.
     */
    public RouteContentLambda(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        o_2 composer = (o_2) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                // The Integer is only dereferenced, so a null second argument throws
                // NullPointerException; its value is otherwise unused.
                num.intValue();
                A_2 rootNavController = (A_2) this.first;
                Intrinsics.checkNotNullParameter(rootNavController, "$rootNavController");
                MainViewModel mainViewModel = (MainViewModel) this.second;
                Intrinsics.checkNotNullParameter(mainViewModel, "$mainViewModel");
                LoginStateViewModel loginStateViewModel = (LoginStateViewModel) this.third;
                Intrinsics.checkNotNullParameter(loginStateViewModel, "$loginStateViewModel");
                NavHostKt.AppNavHost(rootNavController, mainViewModel, loginStateViewModel, composer, p_2.K(flags | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                List options = (List) this.first;
                Intrinsics.checkNotNullParameter(options, "$options");
                b9.a_2 onDismissRequest = (b9.a_2) this.second;
                Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
                AppHelpers.renderOptionsDialog(options, onDismissRequest, (b9.k) this.third, composer, p_2.K(flags | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                // Here the OR with 1 is applied to p_2.K's result, whereas the other kinds OR the
                // flags with 1 before calling p_2.K.
                int updatedFlags = p_2.K(flags) | 1;
                ((b0.d_2) this.first).f(this.second, this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 lands here, including out-of-range values.
            default:
                num.getClass();
                int restartFlags = p_2.K(flags | 1);
                b0.d_2 content = (b0.d_2) this.third;
                ((e0.d_2) this.first).b(this.second, content, composer, restartFlags);
                return Unit.INSTANCE;
        }
    }
}
