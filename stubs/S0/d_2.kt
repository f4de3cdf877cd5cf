// Stand-in for the obfuscated androidx.compose.ui.text.AnnotatedString.Builder (wrapped): c = append, e = pushLink,
// d = pop(index), f = toAnnotatedString.
package S0

import androidx.compose.ui.text.AnnotatedString

class d_2 {
    val real = AnnotatedString.Builder()

    /** append(text) */
    fun c(text: String) = real.append(text)

    /** pushLink(link): the index to pop it with */
    fun e(link: l): Int = real.pushLink(link.real)

    /** pop(index) */
    fun d(index: Int) = real.pop(index)

    /** toAnnotatedString() */
    fun f(): g_2 = g_2(real.toAnnotatedString())
}
