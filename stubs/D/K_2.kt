// Stand-in for the obfuscated HorizontalAlignElement: ColumnScope.align(alignment) through the real column scope.
package D

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

class K_2(alignment: h0.f_2) : h0.RealModifier(with(columnScope) { Modifier.align(alignment.real) }) {
    private companion object {
        /** The real ColumnScopeInstance (internal to foundation; its INSTANCE field is public in bytecode) */
        val columnScope = Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance")
            .getField("INSTANCE").get(null) as ColumnScope
    }
}
