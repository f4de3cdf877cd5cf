package com.minevel.internal.aideal

import java.util.Locale

internal enum class VisibilityState {
    VISIBLE,
    HIDDEN, ;

    /**
     * Same rule as EventName, so "visible" and "hidden" never change with the device locale.
     */
    override fun toString(): String {
        return super.toString().lowercase(Locale.US)
    }
}
