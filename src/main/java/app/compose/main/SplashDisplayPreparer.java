/*
 * Decides which splash config to show and starts background work for the rest. It reads the view
 * model's config list and consentShown, which it logs as isFallback. Outside fallback it picks the
 * first config whose time window holds the current moment. A SplashDisplayResolver is launched
 * with that pick (or null), the flag and the timestamp. Outside fallback it then launches one
 * SplashPreloadTask per other config and a ClearSplashCacheTask over the whole list. In fallback
 * only the resolver is launched, so neither the preload nor the cleanup task runs.
 */
package app.compose.main;

import android.util.Log;

import com.gc.pxgo.compose.application.data.model.splash.SplashConfigResponse;
import com.gc.pxgo.compose.application.ui.MainViewModel;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

public final class SplashDisplayPreparer extends T8.i_2 implements b9.n_2 {
    public Object scope;
    public final MainViewModel this$0;

    public SplashDisplayPreparer(MainViewModel mainViewModel, R8.e_2 continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        SplashDisplayPreparer splashDisplayPreparer = new SplashDisplayPreparer(this.this$0, continuation);
        // The scope passed to create is kept so invokeSuspend can build its launch scope from it.
        splashDisplayPreparer.scope = obj;
        return splashDisplayPreparer;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SplashDisplayPreparer) create((ua.y_2) coroutineScope, (R8.e_2) continuation)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        O5.a_2.I(obj);
        ua.y_2 coroutineScope = new ua.y_2((kotlinx.coroutines.CoroutineScope) this.scope);
        MainViewModel mainViewModel = this.this$0;
        List<SplashConfigResponse> list = (List) mainViewModel.configs.getValue();
        boolean booleanValue = ((Boolean) this.this$0.consentShown.getValue()).booleanValue();
        Log.d("Splash Page可以在後台調整測試", "prepareSplashDisplay: isFallback=" + booleanValue + ", configCount=" + list.size());
        // One timestamp serves both the window check and the resolver, so they agree on the
        // current moment.
        long currentTimeMillis = System.currentTimeMillis();
        SplashConfigResponse splashConfigResponse = null;
        if (!booleanValue) {
            // first config whose display window contains now; configs with unparsable times are skipped
            SplashConfigResponse splashConfigResponse2 = null;
            for (SplashConfigResponse splashConfigResponse3 : list) {
                try {
                    String startTime = splashConfigResponse3.getStartTime();
                    // A missing start counts as 0 and a missing end as Long.MAX_VALUE, so a config
                    // with neither always matches. Both bounds are inclusive, and each is parsed
                    // as a local date-time in the device's default zone.
                    long epochMilli = startTime != null ? LocalDateTime.parse(startTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() : 0L;
                    String endTime = splashConfigResponse3.getEndTime();
                    long epochMilli2 = endTime != null ? LocalDateTime.parse(endTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() : Long.MAX_VALUE;
                    if (epochMilli <= currentTimeMillis && currentTimeMillis <= epochMilli2) {
                        splashConfigResponse2 = splashConfigResponse3;
                        break;
                    }
                } catch (Exception unused) {
                }
            }
            splashConfigResponse = splashConfigResponse2;
        }
        // Gets null when in fallback or when no window matches.
        ua.A_2.u(coroutineScope, null, null, new SplashDisplayResolver(splashConfigResponse, this.this$0, booleanValue, currentTimeMillis, null), 3);
        if (!booleanValue) {
            MainViewModel mainViewModel2 = this.this$0;
            List<SplashConfigResponse> list2 = list;
            for (SplashConfigResponse splashConfigResponse4 : list2) {
                // Matching is by id, so with no pick every config is preloaded, and any config
                // sharing the pick's id is left out.
                if (splashConfigResponse != null && splashConfigResponse4.getId() == splashConfigResponse.getId()) {
                    continue;
                }
                ua.A_2.u(coroutineScope, null, null, new SplashPreloadTask(mainViewModel2, splashConfigResponse4, null), 3);
            }
            // The cleanup task receives the full list, including the picked config.
            ua.A_2.u(coroutineScope, null, null, new ClearSplashCacheTask(list2, mainViewModel2, null), 3);
        } else {
            T8.f_2.a(Log.d("Splash Page可以在後台調整測試", "Fallback 模式：跳過任務 2 與任務 3，避免清空現有快取"));
        }
        return N8.s_2.a;
    }
}
