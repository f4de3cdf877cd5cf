// Stand-in for the obfuscated HoverInteraction.Exit: the real type.
package C

typealias i_2 = androidx.compose.foundation.interaction.HoverInteraction.Exit
