// Stand-in for coil's Image under an invented name (app.util.atomic.SocketHandler): the real interface.
package app.util.atomic;

public interface SocketHandler extends coil3.Image {
}
