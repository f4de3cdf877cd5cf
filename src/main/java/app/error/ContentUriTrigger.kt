/*
 * Value type pairing a URI with a descendants flag; equality requires both fields to match.
 */
package app.error

import android.net.Uri

public class ContentUriTrigger(val uri: Uri, val forDescendants: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return forDescendants == other.forDescendants
    }

    /**
     * Mixes both fields, so equal triggers always hash alike.
     */
    override fun hashCode(): Int = uri.hashCode() * 31 + forDescendants.hashCode()
}
