// Stand-in for the obfuscated VectorPainterKt: a is createGroupComponent (internal to compose, reached by reflection).
package u0

import androidx.compose.ui.graphics.vector.VectorGroup

object a_2 {
    /** groupComponent.createGroupComponent(group): fills the component from the real VectorGroup */
    @JvmStatic
    fun a(groupComponent: b_2, group: Any) {
        val groupComponentClass = Class.forName("androidx.compose.ui.graphics.vector.GroupComponent")
        Class.forName("androidx.compose.ui.graphics.vector.VectorPainterKt")
            .getMethod("createGroupComponent", groupComponentClass, VectorGroup::class.java)
            .invoke(null, groupComponent.real, group as VectorGroup)
    }
}
