// Stand-in for the obfuscated PressInteraction.Press: the real type.
package C

typealias m_2 = androidx.compose.foundation.interaction.PressInteraction.Press
