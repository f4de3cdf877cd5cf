// Stand-in for the obfuscated androidx.lifecycle.LifecycleOwner: the real interface under its short name.
package androidx.lifecycle

typealias v_2 = LifecycleOwner
