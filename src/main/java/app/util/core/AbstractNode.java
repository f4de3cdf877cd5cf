/*
 * Base type with no members of its own for RuntimeNode implementations; subclasses supply all
 * behaviour.
 */
package app.util.core;

import app.util.persistent.RuntimeNode;

public abstract class AbstractNode implements RuntimeNode {
}
