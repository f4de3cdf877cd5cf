// Stand-in for compose ui's obfuscated PointerEvent helpers: a = changedToDownIgnoreConsumed, c = changedToUpIgnoreConsumed.
package B0

object v_2 {
    @JvmStatic fun a(change: x_2): Boolean = change.pressed && !change.previousPressed
    @JvmStatic fun c(change: x_2): Boolean = !change.pressed && change.previousPressed
}
