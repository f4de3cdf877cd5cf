// Stand-in for the obfuscated compose ui API-31 helper: m reads the text value of a view translation response.
package F1

import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse

class c_2 {
    companion object {
        /** response.getValue("android:text") */
        @JvmStatic
        fun m(response: ViewTranslationResponse): TranslationResponseValue? = response.getValue("android:text")
    }
}
