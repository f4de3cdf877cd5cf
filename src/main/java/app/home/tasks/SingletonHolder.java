/*
 * Holds one shared instance in INSTANCE, created when the class initializes; it has no other
 * fields or methods.
 */
package app.home.tasks;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
