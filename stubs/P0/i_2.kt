// Stand-in for the obfuscated androidx.compose.ui.semantics.Role (a value class): the role by its number, real gives the real one.
package P0

import androidx.compose.ui.semantics.Role

class i_2(@JvmField val a: Int) {
    /** The real Role with this number (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6). */
    val real: Role
        get() = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[a]
}
