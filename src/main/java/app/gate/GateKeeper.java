/*
 * Named boolean setting; the constructor rejects a null name. equals requires both name and value
 * to match, and hashCode is 31 times the name's hash plus 1 for true or 0 for false. For example,
 * ("a", true) hashes to 97 * 31 + 1 = 3008. toString passes the value and ')' to
 * ValueUtils.appendValue.
 */
package app.gate;

import app.util.hash.ValueUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GateKeeper)) {
            return false;
        }
        GateKeeper other2 = (GateKeeper) other;
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        if (this.value != other2.value) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.name.hashCode();
        result *= 31;
        return result + (this.value ? 1 : 0);
    }

    public String toString() {
        return ValueUtils.appendValue(new StringBuilder("GateKeeper(name=").append(this.name).append(", value="), this.value, ')');
    }
}
