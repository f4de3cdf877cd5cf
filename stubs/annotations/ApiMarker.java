// Stand-in for the obfuscated marker of the SDK's public API (androidx.annotation.Keep): keeps the marked member.
package annotations;

import androidx.annotation.Keep;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.CLASS)
public @interface ApiMarker {
}
