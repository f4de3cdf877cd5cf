// Stands in for Material's SnackbarDuration: the real Material 3 enum.
package O

typealias M0 = androidx.compose.material3.SnackbarDuration
