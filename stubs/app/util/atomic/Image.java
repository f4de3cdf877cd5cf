// Stand-in for coil's Image under an invented name (app.util.atomic.Image): the real interface.
package app.util.atomic;

public interface Image extends coil3.Image {
}
