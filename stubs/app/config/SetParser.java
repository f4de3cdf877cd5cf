// Stand-in for the Facebook SDK's Utility.convertJSONArrayToHashSet under an invented name: hands on to it.
package app.config;

import com.facebook.internal.Utility;
import java.util.HashSet;
import org.json.JSONArray;

public final class SetParser {
    private SetParser() {
    }

    public static HashSet parse(JSONArray values) {
        return Utility.convertJSONArrayToHashSet(values);
    }
}
