// Stand-in for an obfuscated library holder (S7.D_2) keeping the latest S7.n_2 in an atomic reference c. Plain.
package S7;

import java.util.concurrent.atomic.AtomicReference;

public class D_2 {
    public final AtomicReference<n_2> c = new AtomicReference<>();
}
