/*
 * Wraps one tracked object, such as an Activity, a platform or AndroidX Fragment, or a WebView,
 * and derives its Context, Window and WebView according to its type. Equality compares the wrapped
 * objects with ==. hashCode hashes the toString text, which is built from the target's class name
 * and its own hash code.
 */
package com.minevel.internal.aideal

import android.app.Activity
import android.app.Application
import android.app.Fragment
import android.content.Context
import android.view.Window
import android.webkit.WebView

internal class TrackTarget private constructor() {
    private lateinit var target: Any
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return target == (other as TrackTarget).target
    }

    override fun hashCode(): Int {
        // Built from the same class name and target hash as toString, so two wrappers around one
        // object hash alike.
        return toString().hashCode()
    }

    override fun toString() = "TrackTarget<${target.javaClass.name}>[${target.hashCode()}]"

    public constructor(activity: Activity) : this() {
        target = activity
    }

    public constructor(fragment: Fragment) : this() {
        target = fragment
    }

    public constructor(fragment: androidx.fragment.app.Fragment) : this() {
        target = fragment
    }

    public constructor(webView: WebView) : this() {
        target = webView
    }

    val context: Context get() {
        // requireContext throws IllegalStateException when the AndroidX fragment is not attached
        // to a context.
        return when (target) {
            is Application -> target as Application
            is Activity -> target as Activity
            is androidx.fragment.app.Fragment -> (target as androidx.fragment.app.Fragment).requireContext()
            is Fragment -> (target as Fragment).activity
            is WebView -> (target as WebView).context
            else -> throw IllegalArgumentException("Invalid target: $target")
        }
    }

    public val window: Window? get() {
        // Fragments resolve to their host activity's window, or null when they have no activity. A
        // WebView has a window only when its context is itself an Activity, so a wrapping context
        // gives null.
        return when (target) {
            is Application -> null
            is Activity -> (target as Activity).window
            is androidx.fragment.app.Fragment -> (target as androidx.fragment.app.Fragment).activity?.window
            is Fragment -> (target as Fragment).activity?.window
            is WebView -> {
                val ctx = (target as WebView).context
                if (ctx is Activity) {
                    ctx.window
                } else {
                    null
                }
            }
            else -> null
        }
    }

    val webView: WebView? get() {
        // Non-null only for WebView targets.
        return if (target is WebView) {
            target as WebView
        } else null
    }
}
