// Stand-in for a compose runtime node type under an invented name (plain marker; nothing else names it).
package app.util.persistent;

public interface RuntimeNode {
}
