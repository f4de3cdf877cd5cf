// Stand-in for the obfuscated androidx.compose.ui.text.LinkInteractionListener: the real interface under its short name.
package S0

import androidx.compose.ui.text.LinkInteractionListener

interface n_2 : LinkInteractionListener
