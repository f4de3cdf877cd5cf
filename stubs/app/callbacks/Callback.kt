// Stand-in for coil's animation callback type (() -> Unit) under an invented name.
package app.callbacks

typealias Callback = () -> Unit
