// Stand-in for the obfuscated androidx.lifecycle.viewmodel.CreationExtras: the real class under its short name.
package e2

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
