/*
 * Exposes one shared DefaultHolder instance, created when the interface is initialized.
 */
package app.gms.api;

public interface SharedDefaults {
    public static final DefaultHolder defaultInstance = new DefaultHolder();
}
