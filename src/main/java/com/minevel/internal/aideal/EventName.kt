/*
 * Event names serialize in lowercase, so SCROLL becomes scroll.
 */
package com.minevel.internal.aideal

import java.util.Locale

internal enum class EventName {
    SCROLL,
    VISIBILITY, ;

    override fun toString(): String {
        return super.toString().lowercase(Locale.US)
    }
}
