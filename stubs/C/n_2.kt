// Stand-in for the obfuscated PressInteraction.Release: the real type.
package C

typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Release
