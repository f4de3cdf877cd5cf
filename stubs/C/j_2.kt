// Stand-in for the obfuscated androidx.compose.foundation.interaction.Interaction: the real type.
package C

typealias j_2 = androidx.compose.foundation.interaction.Interaction
