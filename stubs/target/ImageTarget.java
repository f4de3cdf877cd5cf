// Stand-in for coil's Target under an invented name: the real interface.
package target;

public interface ImageTarget extends coil3.target.Target {
}
