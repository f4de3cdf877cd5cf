// Stand-in for the obfuscated androidx.navigation.NavBackStackEntry: the real one under its short name, with the short
// member names the decompiled Kotlin reads (b = destination, c() = savedStateHandle; NavDestination.g = route,
// SavedStateHandle.b(key, value) = set).
package androidx.navigation

import androidx.lifecycle.SavedStateHandle

typealias j_2 = NavBackStackEntry

/** destination */
val NavBackStackEntry.b: NavDestination get() = destination

/** savedStateHandle */
fun NavBackStackEntry.c(): SavedStateHandle = savedStateHandle

/** route */
val NavDestination.g: String? get() = route

/** set(key, value) */
fun SavedStateHandle.b(key: String, value: Any?) = set(key, value)
