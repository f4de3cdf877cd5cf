/*
 * Yields the view first, then all its descendants when it is a ViewGroup.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

internal suspend fun SequenceScope<View>.ViewTreeCollector(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
