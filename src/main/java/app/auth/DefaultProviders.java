/*
 * Gives one b9.a_2 type many behaviours, chosen by a fixed index. Several branches return T.p_2.z
 * of null or an empty string, and 3 and 6 call finishAffinity on MainActivity.instance. Indexes 13
 * and 25 throw IllegalStateException. Others build a disk cache, a ColorDrawable, an e0.d_2 over a
 * new map, an i3.b_2 over a new Fa.y_2, or lists from fixed arrays. Any index outside 0 to 25
 * returns a fixed start date as epoch milliseconds.
 */
package app.auth;

import T.Y0_2;

import android.graphics.drawable.ColorDrawable;
import android.os.StatFs;
import android.util.Log;

import app.datepicker.PickerDates;
import app.ui.theme.ScreenColors;

import com.gc.pxgo.compose.application.ui.MainActivity;

import java.io.File;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

// One function object for many default values and actions; index picks which one.
public final class DefaultProviders implements b9.a_2 {
    /**
     * Fixed at construction, so every invoke on one instance takes the same branch.
     */
    public final int index;

    public DefaultProviders(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch(index) {
            case 0:
                return N8.s_2.a;
            case 1:
                return T.p_2.z(null);
            case 2:
                return T.p_2.z(null);
            case 3: {
                // The static MainActivity.instance is dereferenced directly, so a null value there
                // throws NullPointerException.
                MainActivity.instance.finishAffinity();
                return N8.s_2.a;
            }
            case 4:
                return T.p_2.z("");
            case 5:
                Log.d("Dexxx", "onFailed");
                return N8.s_2.a;
            case 6: {
                MainActivity.instance.finishAffinity();
                return N8.s_2.a;
            }
            case 7:
                T.q_2.b("Unexpected call to default provider");
                // Case 7 never returns a value: T.q_2.b receives the message, then C3.a_2 is
                // thrown.
                throw new C3.a_2(0);
            case 8: {
                // the field is read only so that its class gets initialized
                Y0_2 local = U2.A_2.a;
                return U2.d_2.a;
            }
            case 9:
                return U2.u_2.a;
            case 10: {
                okio.FileSystem fileSystem = Ta.q_2.a;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = ua.I_2.a;
                kotlinx.coroutines.CoroutineDispatcher scheduler = Ba.d_2.c;
                // maxSize starts at 10485760 bytes (10 MB), and the try block only replaces it
                // when every step succeeds.
                Ta.A_2 directory = Ta.q_2.b.e("coil3_disk_cache");
                long maxSize = 10485760L;
                try {
                    File cacheDir = directory.f();
                    cacheDir.mkdir();
                    String absolutePath = cacheDir.getAbsolutePath();
                    StatFs stats = new StatFs(absolutePath);
                    // Example: 8,000,000 blocks of 4096 bytes is 32,768,000,000 bytes, and 2% of
                    // that is 655,360,000, which is clamped to 262144000. A 200 MB volume gives 4
                    // MB, which is raised to 10485760.
                    long blockCount = stats.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = kotlin.ranges.RangesKt.coerceIn((long) (0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // keep the 10 MB fallback
                }
                return new X2.h(maxSize, scheduler, fileSystem, directory);
            }
            case 11: {
                int color = o0.x_2.H(ScreenColors.pageBackground);
                return new ColorDrawable(color);
            }
            case 12: {
                Y0_2 local = c0.b_2.a;
                return c0.a_2.a;
            }
            case 13: {
                String message = "CompositionLocal LocalLifecycleOwner not present";
                throw new IllegalStateException(message.toString());
            }
            case 14: {
                return T.p_2.z(null);
            }
            case 15: {
                return T.p_2.z(null);
            }
            case 16: {
                // Each call builds a new empty LinkedHashMap, so separate results never share one
                // map.
                return new e0.d_2(new LinkedHashMap<>());
            }
            case 17: {
                Y0_2 local = e0.i_2.a;
                // Cases 17, 18, 20 and 21 only read a static field and then return null.
                return null;
            }
            case 18: {
                T.z_2 local = f2.a_2.a;
                return null;
            }
            case 19: {
                return f3.c_2.a;
            }
            case 20: {
                Y0_2 local = g0.e_2.a;
                return null;
            }
            case 21: {
                Y0_2 local = g0.g_2.a;
                return null;
            }
            case 22: {
                Fa.y_2 client = new Fa.y_2();
                return new i3.b_2(client);
            }
            case 23: {
                Iterator iterator$iv;
                try {
                    // Any Throwable while building the iterator is rethrown as
                    // ServiceConfigurationError with the same message and cause.
                    iterator$iv = Arrays.asList(new i3.c_2[]{new i3.c_2()}).iterator();
                } catch (Throwable throwable$iv) {
                    throw new ServiceConfigurationError(throwable$iv.getMessage(), throwable$iv);
                }
                return O2.f_2.R(ra.k.i0(ra.k.Z(iterator$iv)));
            }
            case 24: {
                Iterator iterator$iv;
                try {
                    // Same as case 23, but over two entries: a3.b_2, then m3.a_2.
                    iterator$iv = Arrays.asList(new p3.b_2[]{new a3.b_2(), new m3.a_2()}).iterator();
                } catch (Throwable throwable$iv) {
                    throw new ServiceConfigurationError(throwable$iv.getMessage(), throwable$iv);
                }
                return O2.f_2.R(ra.k.i0(ra.k.Z(iterator$iv)));
            }
            case 25: {
                String message = "CompositionLocal LocalSavedStateRegistryOwner not present";
                throw new IllegalStateException(message.toString());
            }
        }
        // Reached for every index not matched above, including negatives. The long is boxed
        // because invoke returns Object.
        LocalDate startDate = LocalDate.of(1920, 1, 1);
        long epochMillis = startDate.atStartOfDay(PickerDates.ZONE).toInstant().toEpochMilli();
        return epochMillis;
    }
}
