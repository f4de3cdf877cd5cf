// Stand-in for the obfuscated reflective field accessor: holds the field, made accessible.
package M7

import java.lang.reflect.Field

class c_2(@JvmField val a: Field) {
    init { a.isAccessible = true }
}
