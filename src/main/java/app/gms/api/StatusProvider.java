/*
 * Interface for objects that can report a Google Play services Status.
 */
package app.gms.api;

import com.google.android.gms.common.api.Status;

public interface StatusProvider {
    Status getStatus();
}
