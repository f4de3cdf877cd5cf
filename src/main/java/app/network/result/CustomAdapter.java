/*
 * Runtime-retained annotation that names an adapter class through its single adapterClass element.
 */
package app.network.result;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CustomAdapter {
    Class adapterClass();
}
