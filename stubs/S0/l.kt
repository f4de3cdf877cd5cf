// Stand-in for the obfuscated androidx.compose.ui.text.LinkAnnotation.Url (wrapped): a clickable url span.
package S0

import androidx.compose.ui.text.LinkAnnotation

class l(val real: LinkAnnotation.Url) {
    /** LinkAnnotation.Url(url, styles, linkInteractionListener) */
    constructor(url: String, styles: O_2?, listener: n_2?) : this(LinkAnnotation.Url(url, styles?.real, listener))
}
