// Stand-in for the obfuscated com.google.android.gms.common.util.concurrent.NamedThreadFactory: extends the real one.
package N5;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

public class a_2 extends NamedThreadFactory {
    public a_2(String name) {
        super(name);
    }
}
