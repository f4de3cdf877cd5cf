// Stand-in for the obfuscated FocusInteraction.Unfocus: the real type.
package C

typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
