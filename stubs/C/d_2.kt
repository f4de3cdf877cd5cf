// Stand-in for the obfuscated FocusInteraction.Focus: the real type.
package C

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
