// Stand-in for compose's ValueHolder under an invented name: the real interface.
package app.util.persistent;

public interface PersistentValue extends androidx.compose.runtime.ValueHolder<Object> {
}
