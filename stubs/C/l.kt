// Stand-in for the obfuscated PressInteraction.Cancel: the real type.
package C

typealias l = androidx.compose.foundation.interaction.PressInteraction.Cancel
