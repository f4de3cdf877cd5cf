// Stand-in for the Facebook SDK's ProtectedModeManager default-parameter initializer under an invented name: hands on to it.
package app.params;

import com.facebook.appevents.integrity.ProtectedModeManager;
import java.util.HashSet;
import kotlin.jvm.functions.Function0;

public final class DefaultKeysFactory implements Function0<HashSet<String>> {
    public static final DefaultKeysFactory DEFAULT_KEYS = new DefaultKeysFactory();

    @Override
    public HashSet<String> invoke() {
        return ProtectedModeManager.INSTANCE.getDefaultStandardParameterNames();
    }
}
