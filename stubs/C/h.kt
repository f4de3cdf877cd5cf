// Stand-in for the obfuscated HoverInteraction.Enter: the real type.
package C

typealias h = androidx.compose.foundation.interaction.HoverInteraction.Enter
