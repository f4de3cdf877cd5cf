// Stand-in for the obfuscated androidx.compose.ui.graphics.vector.GroupComponent (internal to compose): real is a new one.
package u0

class b_2 {
    val real: Any = Class.forName("androidx.compose.ui.graphics.vector.GroupComponent").getConstructor().newInstance()
}
