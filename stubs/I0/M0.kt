// Stand-in for the obfuscated androidx.compose.ui.platform.SoftwareKeyboardController: extends the real one.
package I0

interface M0 : androidx.compose.ui.platform.SoftwareKeyboardController
