// Stand-in for the obfuscated androidx.lifecycle.HasDefaultViewModelProviderFactory: the real interface under its short name.
package androidx.lifecycle

typealias j_2 = HasDefaultViewModelProviderFactory
