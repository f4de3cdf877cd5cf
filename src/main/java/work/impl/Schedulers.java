/*
 * Hands pending work specs to a list of schedulers. Two lists are read and time-stamped between
 * workDatabase.c() and workDatabase.k(). Enabled schedulers then receive the first list, and
 * schedulers that are not enabled receive the second.
 */
package work.impl;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class Schedulers {

    public static final String TAG = F2.p_2.f("Schedulers");

    public static final void schedule(F2.b_2 configuration, WorkDatabase workDatabase,
            List<? extends WorkScheduler> list) {
        ArrayList<O2.o_2> arrayList;
        ArrayList<O2.o_2> e;
        // A null or empty list returns before the database is touched, so no stamp is written.
        if (list == null || list.size() == 0) {
            return;
        }
        O2.p_2 r = workDatabase.t();
        workDatabase.c();
        try {
            // The first list is read with configuration.h as its argument; the second list is read
            // with no argument.
            arrayList = r.f(configuration.h);
            e = r.e();
            if (arrayList.size() > 0) {
                // Stamp every picked work spec with the same time.
                long currentTimeMillis = System.currentTimeMillis();
                for (O2.o_2 workSpec : arrayList) {
                    r.l(currentTimeMillis, workSpec.a);
                }
            }
            workDatabase.o();
        } finally {
            // k() runs even when a read or stamp throws. In that case o() is skipped and the
            // exception propagates before any scheduler is called.
            workDatabase.k();
        }
        if (arrayList.size() > 0) {
            Object[] objArr = (O2.o_2[]) arrayList.toArray(new O2.o_2[arrayList.size()]);
            // A scheduler that is not enabled never sees this list.
            for (WorkScheduler workScheduler : list) {
                if (workScheduler.isEnabled()) {
                    workScheduler.schedule((O2.o_2[]) objArr);
                }
            }
        }
        if (e.size() > 0) {
            Object[] objArr2 = (O2.o_2[]) e.toArray(new O2.o_2[e.size()]);
            for (WorkScheduler workScheduler2 : list) {
                // The second list goes only to schedulers that report isEnabled() as false.
                if (!workScheduler2.isEnabled()) {
                    workScheduler2.schedule((O2.o_2[]) objArr2);
                }
            }
        }
    }
}
