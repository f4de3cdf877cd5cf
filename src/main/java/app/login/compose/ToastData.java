/*
 * An immutable pair of a toast text and its type with value equality. Two instances are equal when
 * their texts match, compared null-safely, and their types are the same constant.
 */
package app.login.compose;

import kotlin.jvm.internal.Intrinsics;

public final class ToastData {
    public final String toast;
    public final ToastType type;

    public ToastData(String toast, ToastType type) {
        this.toast = toast;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastData)) {
            return false;
        }
        ToastData toastData = (ToastData) other;
        return Intrinsics.areEqual(this.toast, toastData.toast) && this.type == toastData.type;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the toast hash plus the type hash, using the same two
        // fields that equals compares.
        return this.type.hashCode() + (this.toast.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ToastData(toast=" + this.toast + ", type=" + this.type + ")";
    }
}
