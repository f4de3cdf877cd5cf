/*
 * Name and value pair shown in a wheel picker, compared and hashed on both fields.
 */
package app.datepicker;

public final class MenuOption implements com.contrarywind.interfaces.IPickerViewData {
    public final String name;
    /**
     * May be null; hashCode then counts 0 for it.
     */
    public final Object value;

    public MenuOption(String name, Object value) {
        c9.m_2.e(name, "name");
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    /** The wheel shows the name. */
    @Override
    public final String getPickerViewText() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuOption)) {
            return false;
        }
        MenuOption option = (MenuOption) other;
        // Two options are equal only when c9.m_2.a accepts both the two names and the two values.
        if (!c9.m_2.a(this.name, option.name)) {
            return false;
        }
        if (!c9.m_2.a(this.value, option.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int valueHash;
        // The hash is the name hash times 31 plus the value hash; for example, name hash 10 and
        // value hash 3 give 313.
        int nameHash = this.name.hashCode() * 31;
        Object value = this.value;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }
        return nameHash + valueHash;
    }

    @Override
    public final String toString() {
        String name = this.name;
        // Output looks like MenuOption(name=..., value=...), with a null value printed as "null".
        return "MenuOption(name=" + name + ", value=" + this.value + ")";
    }
}
