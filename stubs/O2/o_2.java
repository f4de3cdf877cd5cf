// Stand-in for WorkManager's obfuscated WorkSpec (O2.o_2): wraps the real spec; a is its id.
package O2;

import androidx.work.impl.model.WorkSpec;

public final class o_2 {
    public final WorkSpec real;
    public final String a;

    public o_2(WorkSpec real) {
        this.real = real;
        this.a = real.id;
    }
}
