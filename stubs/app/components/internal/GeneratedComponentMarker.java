// Stand-in for Hilt's GeneratedComponent under an invented name: the real interface.
package app.components.internal;

public interface GeneratedComponentMarker extends dagger.hilt.internal.GeneratedComponent {
}
